package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class GameActivity extends AppCompatActivity {

    RelativeLayout gameArenaRelLeyout;

    TextView tvX1fail, tvXX2fail, tvXXX3fail;

    TextView countGold;

    int a;

    int goldNamber = 10,
            addCount = 9, coinsAdditionCount = 0,
            recSanta = R.drawable.santa_anime,
            goldCountEnemiFails = 0, lossCount = 0;

    TextView santa0, santa1, santa2, santa3, santa4, santa5, santa6;

    int wt;
    int ht;

    /**
     * These arrays are built in declaration order, so goldNamber must stay declared above them to
     * hold 10 here. addCount and coinsAdditionCount index tvArrayEnemi and tvArrayCoins and must
     * not exceed enemiNamber.
     */
    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    TextView[] tvGoldsRain = new TextView[goldNamber];
    TextView[] tvCandyRain = new TextView[goldNamber];
    TextView[] tvFireRain = new TextView[goldNamber];
    TextView[] tvArrayCoins = new TextView[enemiNamber];
    TextView[] tvXXXfail = new TextView[7];

    int[] resCandyRein =
            {
                    R.drawable.candyb, R.drawable.candyc,
                    R.drawable.candyd, R.drawable.candye
            };

    /**
     * One full round trip is 20 s: flipped and sliding left by 2*wt for 10 s, then unflipped and
     * sliding back for 10 s, then it calls itself again. Each call adds new animators and a new
     * update listener.
     */
    void santaAnime(final TextView tv, final int recsanta, final int h) {
        tv.setRotationY(180);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv, "translationX", 0, -wt * 2);
        animator1.setRepeatCount(0);
        animator1.setDuration(10000);
        animator1.start();

        // Handler() binds to the calling thread's Looper, so this must run on the UI thread. The
        // Timer fires on its own thread, and the view may only be touched from the posted
        // Runnable.
        final Handler handlerB = new Handler();
        Timer tB = new Timer();
        tB.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB.post(new Runnable() {
                    public void run() {
                        tv.setRotationY(0);
                    }
                });
            }
        }, 10000);

        // The start delay matches animator1's 10 s duration, so the return leg starts when the
        // outgoing leg ends.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(tv, "translationX", -wt * 2, 0);
        animator3.setStartDelay(10000);
        animator3.setRepeatCount(0);
        animator3.setDuration(10000);
        animator3.start();


        final Handler handler = new Handler();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        santaAnime(tv, recsanta, h);
                    }
                });
            }
        }, 20000);


        final ObjectAnimator finalAnimator = animator1;
        final ObjectAnimator finalAnimator2 = animator3;

        // The listener is on animator1 only, so pickups and enemy checks run only during the
        // outgoing leg.
        finalAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int acuracy, acuracyA, acuracyC, i;

                for (i = 0; i < goldNamber; i++)
                    {

                    int[] goldsRainPoint = getPoint(tvGoldsRain[i]);
                    int rainXpoint = goldsRainPoint[0];
                    int rainYpoint = goldsRainPoint[1];

                    acuracyA = wt / 8;

                    int[] targetPointSanta = getPoint(tv);
                    int santaXpoint = targetPointSanta[0];
                    int santaYpoint = targetPointSanta[1];

                    // A hit means both axis distances are below wt/8; with wt = 800 that is 100 px
                    // each way.
                    boolean over = Math.abs(Math.abs(rainXpoint) - Math.abs(santaXpoint)) < acuracyA;
                    boolean overY = Math.abs(Math.abs(rainYpoint) - Math.abs(santaYpoint)) < acuracyA;

                    if (over & overY)
                        {
                        pozitiveSound();
                        gameArenaRelLeyout.removeView(tvGoldsRain[i]);
                        goldCountEnemiFails = goldCountEnemiFails + 1;
                        countGold.setText(String.valueOf(goldCountEnemiFails));

                        }
                    }

                for (i = 0; i < goldNamber; i++)
                {
                    int[] goldsRainPoint = getPoint(tvCandyRain[i]);
                    int rainXpoint = goldsRainPoint[0];
                    int rainYpoint = goldsRainPoint[1];

                    acuracyA = wt / 8;

                    int[] targetPointSanta = getPoint(tv);
                    int santaXpoint = targetPointSanta[0];
                    int santaYpoint = targetPointSanta[1];

                    boolean over = Math.abs(Math.abs(rainXpoint) - Math.abs(santaXpoint)) < acuracyA;
                    boolean overY = Math.abs(Math.abs(rainYpoint) - Math.abs(santaYpoint)) < acuracyA;

                    if (over & overY)
                    {
                        pozitiveSound();
                        gameArenaRelLeyout.removeView(tvCandyRain[i]);
                        goldCountEnemiFails = goldCountEnemiFails + 1;
                        countGold.setText(String.valueOf(goldCountEnemiFails));

                    }
                }

                // Coins use the wider wt/5 window and are worth 10, while rain pieces are worth 1.
                for (i = 0; i < coinsAdditionCount; i++) {

                    int[] goldCointsPoint = getPoint(tvArrayCoins[i]);
                    int cointXpoint = goldCointsPoint[0];
                    int cointYpoint = goldCointsPoint[1];

                    acuracyC = wt / 5;

                    int[] targetPointSanta = getPoint(tv);
                    int santaXpoint = targetPointSanta[0];
                    int santaYpoint = targetPointSanta[1];


                    boolean over = Math.abs(Math.abs(cointXpoint) - Math.abs(santaXpoint)) < acuracyC;
                    boolean overY = Math.abs(Math.abs(cointYpoint) - Math.abs(santaYpoint)) < acuracyC;

                    if (over & overY) {
                        pozitiveSound();
                        gameArenaRelLeyout.removeView(tvArrayCoins[i]);
                        goldCountEnemiFails = goldCountEnemiFails + 10;
                        countGold.setText(String.valueOf(goldCountEnemiFails));
                    }

                }

                for (i = 0; i < addCount; i++) {

                    int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                    int targetXpoint = targetPointEnemi[0];
                    int targetYpoint = targetPointEnemi[1];

                    int[] targetPointSanta = getPoint(tv);
                    int santaXpoint = targetPointSanta[0];
                    int santaYpoint = targetPointSanta[1];

                    // An enemy past the right edge costs one life. The checks run 3, 2, 1, 0 in
                    // that order, so one pass raises lossCount by one at most; in ascending order
                    // a single pass would fall through every block.
                    if (targetXpoint > wt) {

                        gameArenaRelLeyout.removeView(tv);


                        if (lossCount == 3) {

                            failxxxSound();
                            failxxxSound();
                            tvX1fail.setBackgroundResource(R.drawable.fail_true);
                            gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                            lossCount = lossCount + 1;
                            failLevel();
                        }

                        // lossCount 2 and 3 both mark tvX1fail and call failLevel; at 4 or more no
                        // block matches.
                        if (lossCount == 2) {

                            failxxxSound();
                            failxxxSound();
                            tvX1fail.setBackgroundResource(R.drawable.fail_true);
                            gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                            lossCount = lossCount + 1;
                            failLevel();
                        }

                        if (lossCount == 1) {

                            failxxxSound();
                            failxxxSound();
                            tvXX2fail.setBackgroundResource(R.drawable.fail_true);
                            gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                            lossCount = lossCount + 1;
                        }
                        if (lossCount == 0) {

                            failxxxSound();
                            failxxxSound();
                            tvXXX3fail.setBackgroundResource(R.drawable.fail_true);
                            gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                            lossCount = lossCount + 1;
                        }
                    }

                    acuracy = wt / 20;

                    // Santa's x is shifted left by wt/5 before comparing, with a tight wt/20
                    // window. With wt = 800 that is an offset of 160 and a window of 40.
                    boolean overA = Math.abs(Math.abs(targetXpoint) - Math.abs(santaXpoint - wt / 5)) < acuracy;
                    boolean overB = Math.abs(Math.abs(targetYpoint) - Math.abs(santaYpoint)) < acuracy;

                    if (overA & overB) {

                        finalAnimator.cancel();
                        finalAnimator2.cancel();
                        tv.setRotationY(0);
                        // wt / 10 is integer division first; with wt = 800 the target x is 80 * 19
                        // = 1520, past the right edge.
                        tv.animate().x(wt / 10 * (9 + 10)).setDuration(2000).start();
                    }
                }
            }
        });
    }

    /**
     * Santas enter in three waves at 3, 4 and 5 s; the last argument is the row, 1 to 7.
     */
    void addAllSantas(){

        final Handler handlerB = new Handler();
        Timer tB = new Timer();
        tB.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB.post(new Runnable() {
                    public void run() {

                        addSanta(santa0, recSanta, 2);
                        addSanta(santa1, recSanta, 5);
                    }
                });
            }
        }, 3000);

        final Handler handlerB1 = new Handler();
        Timer tB1 = new Timer();
        tB1.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB1.post(new Runnable() {
                    public void run() {

                        addSanta(santa2, recSanta, 3);
                        addSanta(santa3, recSanta, 6);
                    }
                });
            }
        }, 4000);

        final Handler handlerB2 = new Handler();
        Timer tB2 = new Timer();
        tB2.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB2.post(new Runnable() {
                    public void run() {

                        addSanta(santa6, recSanta, 1);
                        addSanta(santa4, recSanta, 4);
                        addSanta(santa5, recSanta, 7);
                    }
                });
            }
        }, 5000);
    }

    void addXfail(final TextView tv, int rec, int h) {

        // With wt = 1000 each marker is 200 x 142 and starts at x = 900; the row h puts its top at
        // h tenths of ht.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(wt / 5, wt / 7);

        params.setMargins(wt / 10 * 9, (ht / 10) * h, 0, 0);


        TextView tv1 = new TextView(this);
        tv1.setBackgroundColor(Color.RED);
        tv1.setLayoutParams(params);
        gameArenaRelLeyout.addView(tv1);

    }

    void addAllXXXfail() {

        addXfail(tvXXXfail[0], 0, 1);
        addXfail(tvXXXfail[1], 0, 2);
        addXfail(tvXXXfail[2], 0, 3);
        addXfail(tvXXXfail[3], 0, 4);
        addXfail(tvXXXfail[4], 0, 5);
        addXfail(tvXXXfail[5], 0, 6);
        addXfail(tvXXXfail[6], 0, 7);
    }

    /**
     * Every slot of all three arrays gets the same TextView, so they hold a view before any rain
     * runs. goldRain and candyRain later replace their own slots; tvFireRain keeps the shared
     * view.
     */
    void forReinStart() {

        for (int i = 0; i < goldNamber; i++) {

            TextView tvGolds = new TextView(this);
            tvGoldsRain[i] = tvGolds;
            tvCandyRain[i] = tvGolds;
            tvFireRain [i] = tvGolds;
        }
    }

    void goldRain() {

        int i;
        Random randB = new Random();

        for (i = 0; i < goldNamber; i++) {

            TextView tvGolds = new TextView(this);
            tvGoldsRain[i] = tvGolds;

            // Each piece gets its own fall time in ms, shared by rotation, fall and shake so all
            // three end together.
            int timefail = randInt(1000, 10000);


            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(wt / 15, wt / 15);

            // wt / 10 is an int before the float multiply; with wt = 1000 the left margin lands
            // between 100 and 950.
            params.setMargins(
                    (int) (wt / 10 * randFloat(1f, 9.5f)),
                    -ht / 10, // add new textviews above the screen (negative value for margin top)
                    0, 0);

            int rndInt = randB.nextInt(resGoldRein.length);

            tvGoldsRain[i].setBackgroundResource(resGoldRein[rndInt]);

            tvGoldsRain[i].setLayoutParams(params); // causes layout update
            gameArenaRelLeyout.addView(tvGoldsRain[i]);

            tvGoldsRain[i].animate().rotation(randInt(360, 460)).setDuration(timefail).start();

            // The fall stops between 2.5 and 8.5 tenths of ht below the starting point above the
            // screen.
            ObjectAnimator translateY = ObjectAnimator.ofFloat
                    (tvGoldsRain[i],
                            "translationY",
                            0,
                            ht / 10 * randFloat(2.5f, 8.5f));

            // Eleven keyframes make five back-and-forth swings of wt/40, ending at 0.
            ObjectAnimator translateX = ObjectAnimator.ofFloat
                    (tvGoldsRain[i],
                            "translationX",
                            0, wt / 40, 0, wt / 40,
                            0, wt / 40, 0, wt / 40,
                            0, wt / 40, 0); // shaker X

            translateY.setDuration(timefail);
            translateY.start();

            translateX.setDuration(timefail);
            translateX.start();

            // After 10 s, the longest fall time requested, the enemies are raised so they draw
            // above the pieces. One Timer is made per piece, so this runs goldNamber times.
            final Handler handler = new Handler();
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {

                            // addCount bounds this loop; raising it past the filled part of
                            // tvArrayEnemi would reach empty slots.
                            for (int a = 0; a < addCount; a++) {

                                tvArrayEnemi[a].bringToFront();
                            }
                        }
                    });
                }
            }, 10000);
        }
    }

    void candyRain() {

        int i;
        Random randB = new Random();

        for (i = 0; i < goldNamber; i++) {

            TextView tvGolds = new TextView(this);
            tvCandyRain[i] = tvGolds;

            int timefail = randInt(1000, 10000);


            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(wt / 15, wt / 15);

            params.setMargins(
                    (int) (wt / 10 * randFloat(1f, 9.5f)),
                    -ht / 10, // add new textviews above the screen (negative value for margin top)
                    0, 0);

            // Only the image set differs from goldRain; sizing, motion and timing are the same.
            int rndInt = randB.nextInt(resCandyRein.length);

            tvCandyRain[i].setBackgroundResource(resCandyRein[rndInt]);

            tvCandyRain[i].setLayoutParams(params); // causes layout update
            gameArenaRelLeyout.addView(tvCandyRain[i]);

            tvCandyRain[i].animate().rotation(randInt(360, 460)).setDuration(timefail).start();

            ObjectAnimator translateY = ObjectAnimator.ofFloat
                    (tvCandyRain[i],
                            "translationY",
                            0,
                            ht / 10 * randFloat(2.5f, 8.5f));

            ObjectAnimator translateX = ObjectAnimator.ofFloat
                    (tvCandyRain[i],
                            "translationX",
                            0, wt / 40, 0, wt / 40,
                            0, wt / 40, 0, wt / 40,
                            0, wt / 40, 0); // shaker X

            translateY.setDuration(timefail);
            translateY.start();

            translateX.setDuration(timefail);
            translateX.start();

            final Handler handler = new Handler();
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {

                            for (int a = 0; a < addCount; a++) {

                                tvArrayEnemi[a].bringToFront();
                            }
                        }
                    });
                }
            }, 10000);
        }
    }
}
