package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends AppCompatActivity {
    /**
     * Six part views are created per shattered enemy, but only indices 0 to 4 get a drawable and
     * an animation.
     */
    int enemiParts = 6;
    /**
     * Number of rocks per rockRain call. The drop timing in rockRain uses a literal 10, so
     * changing this alone breaks the schedule.
     */
    int goldNamber = 10;
    /**
     * Only the first addCount enemies are checked for hits, so it must not exceed
     * tvArrayEnemi.length.
     */
    int addCount = 9;
    // способ смертиенемиков
    int failEnemiOptions = 0;
    // счетчик монет
    int coinsAdditionCount = 0;
    /**
     * Drawable ids for the enemy being destroyed, copied from one of the three forRec1*_N sets by
     * the enemy's label.
     */
    int rec1fail, rec1partsA, rec1partsB, rec1partsC, rec1partsD, rec1partsE;
    /**
     * Fling offsets for the shattered parts. They are fields, so the value set by the last hit
     * stays until the next one.
     */
    int a, b, c, d;
    /**
     * leftRain and topRein are set per rock inside rockRain. wt and ht are used as the arena width
     * and height and must be set before rockRain runs.
     */
    int leftRain, topRein, wt, ht;
    TextView rock;
    TextView tvArrayFlyBaseBomb;
    //Массив противников
    // Array of opponents
    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    //Массив деталей противников
    // Array of enemy details
    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvFireRain = new TextView[goldNamber];
    //array of coins
    TextView[] tvArrayCoins = new TextView[enemiNamber];
    TextView countGold;
    RelativeLayout gameArenaRelLeyout;
    /**
     * Set 0 is used when the hit enemy's text is "1".
     */
    int forRec1fail_0, forRec1partsA_0,
            forRec1partsB_0, forRec1partsC_0,
            forRec1partsD_0, forRec1partsE_0;
    /**
     * Set 1 is used when the hit enemy's text is "2".
     */
    int forRec1fail_1, forRec1partsA_1,
            forRec1partsB_1, forRec1partsC_1,
            forRec1partsD_1, forRec1partsE_1;
    /**
     * Set 2 is used when the hit enemy's text is "3". Any other text keeps the previous rec1*
     * values.
     */
    int forRec1fail_2, forRec1partsA_2,
            forRec1partsB_2, forRec1partsC_2,
            forRec1partsD_2, forRec1partsE_2;
/**
 * Drops goldNamber rocks, each on its own pair of Timer callbacks. Timer threads cannot touch
 * views, so every callback posts back through a Handler made here. The calling thread must
 * therefore have a Looper.
 */
void rockRain() {
    // rock animation
    for (int i = 0; i < goldNamber; i++) {
        TextView tvGolds = new TextView(GameActivity.this);
        tvFireRain[i] = tvGolds;

        // Earlier rocks fall longer: i=0 takes 5000 ms, i=9 takes 500 ms, so they land in reverse
        // order.
        final int timefail = (10 - i) * 500;
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        wt / 15, wt / 15);

        int pointX = getPoint(tvArrayFlyBaseBomb)[0];

        // Horizontal offsets cycle right, centre, left, centre. Vertical fall grows as i shrinks.
        if (i == 0) {
            leftRain = wt / 10;
            // ht / 13 is integer division before the multiply. For example, ht=1300 gives 100 * (9
            // - i), so 900 for i=0 and 0 for i=9.
            topRein = ht / 13 * (9 - i);
        }

        if (i ==  1){
            leftRain = 0;
            topRein = ht /13 * (9 - i);
        }

        if (i == 2){
            leftRain = -wt/10;
            topRein = ht /13 * (9 - i);
        }

        if (i ==  3){
            leftRain = 0;
            topRein = ht /13 * (9 - i);
        }

        if (i ==  +4){
            leftRain = wt / 10;
            topRein = ht /13 * (9 - i);
        }

        if (i ==  5){
            leftRain = 0;
            topRein = ht /13 * (9 - i);
        }

        if (i == 6){
            leftRain = -wt/10;
            topRein = ht /13 * (9 - i);
        }

        if (i ==  7){
            leftRain = 0;
            topRein = ht /13 * (9 - i);
        }

        if (i ==  8){
            leftRain = wt / 10;
            topRein = ht /13 * (9 - i);
        }

        if (i == 9){
            leftRain = -wt/10;
            topRein = ht /13 * (9 - i);
        }

        // The negative top margin starts every rock just above the arena, offset from the launcher
        // x by leftRain.
        params.setMargins(pointX - leftRain, -ht / 10, 0, 0);
        tvFireRain[i].setBackgroundResource(R.drawable.rock);
        tvFireRain[i].setLayoutParams(params);
        gameArenaRelLeyout.addView(tvFireRain[i]);


        tvFireRain[i].animate().rotation(360).setDuration(timefail).start();

        ObjectAnimator translateY =
                ObjectAnimator.ofFloat(tvFireRain[i],
                        "translationY", 0, ht / 10 * 2 + topRein);
        translateY.setDuration(timefail);
        translateY.start();

        // take out and detach the rock
        final Handler handlera = new Handler();
        Timer ta = new Timer();
        final int finalI1 = i;
        // At the end of the fall, swap in the break animation and play the hit sound.
        ta.schedule(new TimerTask() {
            @Override
            public void run() {
                handlera.post(new Runnable() {
                    public void run() {
                        // The background must be replaced before the cast on the next line, which
                        // requires an AnimationDrawable.
                        tvFireRain[finalI1].setBackgroundResource(R.drawable.rock_anime_short);
                        AnimationDrawable AnimationXXX = (AnimationDrawable)
                                tvFireRain[finalI1].getBackground();
                        AnimationXXX.start();
                        shootclickSound();
                    }
                });
            }
        }, timefail);

        // hitting target
        final Handler handler = new Handler();
        Timer t = new Timer();
        final int finalI = i;
        // The hit test runs 800 ms after the rock lands, giving the break animation time to play.
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        int[] aimPoint = getPoint(tvFireRain[finalI]);
                        final int tvX = aimPoint[0];
                        final int tvY = aimPoint[1];
                        // This i counts enemies. The rock's index is finalI.
                        for (int i = 0; i < addCount; i++) {
                            int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                            final int targetXpoint = targetPointEnemi[0];
                            final int targetYpoint = targetPointEnemi[1];
                            // A hit needs both axes within a tenth of the arena width. For
                            // example, wt=1080 means within 108 px.
                            int acuracy = wt / 10;
                            boolean xxx = (Math.abs(Math.abs(targetXpoint) -
                                    Math.abs(tvX))) <
                                    acuracy;
                            boolean yyy = (Math.abs(Math.abs(targetYpoint) -
                                    Math.abs(tvY)) <
                                    acuracy);

                            // targetXpoint > 0 skips enemies sitting at or left of the origin. The
                            // non-short-circuit & evaluates all three terms.
                            if ((targetXpoint > 0) & xxx & yyy) {
                                // gold shower
                                RelativeLayout.LayoutParams paramfire =
                                        new RelativeLayout.LayoutParams(
                                                wt / 16,
                                                wt / 16);
                                // coinsAdditionCount indexes tvArrayCoins, so the total number of
                                // hits must stay below that array's length.
                                tvArrayCoins[coinsAdditionCount].setX(tvX);
                                tvArrayCoins[coinsAdditionCount].setY(tvY);
                                tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);
                                tvArrayCoins[coinsAdditionCount].
                                        setBackgroundResource(R.drawable.coint_anime);
                                ((AnimationDrawable)
                                        tvArrayCoins[coinsAdditionCount].
                                                getBackground()).start();
                                int[] countPoint = getPoint(countGold);
                                int xxxx = countPoint[0];
                                int yyyy = countPoint[1];

                                ObjectAnimator translateX =
                                        ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount],
                                                "translationX", tvX, xxxx);
                                translateX.setDuration(2000);
                                translateX.setStartDelay(3000);
                                translateX.setRepeatCount(0);
                                translateX.start();
                                ObjectAnimator translateY =
                                        ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount],
                                                "translationY", tvY, yyyy);
                                translateY.setDuration(2000);
                                translateY.setStartDelay(3000);
                                translateY.setRepeatCount(0);
                                translateY.start();
                                coinsAdditionCount++;
                                // The counter text changes at once, while the coin is still
                                // flying.
                                countGold.setText(String.valueOf(coinsAdditionCount));
                                final Handler handlerv = new Handler();
                                Timer tv = new Timer();
                                tv.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handlerv.post(new Runnable() {
                                            public void run() {
                                                moneySound();
                                            }
                                        });
                                    }
                                }, 5000);
                                // The label chooses the drawable set, and a missing label keeps
                                // the last one. The rec values must be set before any death
                                // animation below reads them.
                                if (tvArrayEnemi[i].getText().equals("1")) {
                                    rec1fail = forRec1fail_0;
                                    rec1partsA = forRec1partsA_0;
                                    rec1partsB = forRec1partsB_0;
                                    rec1partsC = forRec1partsC_0;
                                    rec1partsD = forRec1partsD_0;
                                    rec1partsE = forRec1partsE_0;
                                }
                                if (tvArrayEnemi[i].getText().equals("2")) {
                                    rec1fail = forRec1fail_1;
                                    rec1partsA = forRec1partsA_1;
                                    rec1partsB = forRec1partsB_1;
                                    rec1partsC = forRec1partsC_1;
                                    rec1partsD = forRec1partsD_1;
                                    rec1partsE = forRec1partsE_1;
                                }
                                if (tvArrayEnemi[i].getText().equals("3")) {
                                    rec1fail = forRec1fail_2;
                                    rec1partsA = forRec1partsA_2;
                                    rec1partsB = forRec1partsB_2;
                                    rec1partsC = forRec1partsC_2;
                                    rec1partsD = forRec1partsD_2;
                                    rec1partsE = forRec1partsE_2;
                                }

                                // failEnemiOptions picks the death style and cycles 0 to 6 over
                                // successive hits. Styles 0 and 1 swap the enemy for a single
                                // animated view.
                                if (failEnemiOptions == 0 || failEnemiOptions == 1) {
                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                    RelativeLayout.LayoutParams param =
                                            new RelativeLayout.LayoutParams(
                                                    wt / 4, wt / 8);
                                    final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                    tvTargetsFailAnime.setX(targetXpoint);
                                    tvTargetsFailAnime.setY(targetYpoint);
                                    tvTargetsFailAnime.setLayoutParams(param);
                                    gameArenaRelLeyout.addView(tvTargetsFailAnime);
                                    // Style 1 mirrors the view after 600 ms and moves it left by
                                    // wt / 8, half its width.
                                    if (failEnemiOptions == 1) {
                                        final Handler handlerB = new Handler();
                                        Timer tB = new Timer();
                                        tB.schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                handlerB.post(new Runnable() {
                                                    public void run() {
                                                        tvTargetsFailAnime.setRotationY(180);
                                                        tvTargetsFailAnime.
                                                                setX(targetXpoint - wt / 8);
                                                    }
                                                });
                                            }
                                        }, 600);
                                    }
                                    tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                    ((AnimationDrawable) tvTargetsFailAnime.
                                            getBackground()).start();
                                    ObjectAnimator alfab =
                                            ObjectAnimator.ofFloat(tvTargetsFailAnime,
                                                    "alpha", 1f, .25f);
                                    // The fade runs from 1600 to 2000 ms, but the view is removed
                                    // at 1900 ms, before it completes.
                                    alfab.setStartDelay(1600);
                                    alfab.setDuration(400);
                                    alfab.start();
                                    final Handler handler = new Handler();
                                    Timer t = new Timer();
                                    t.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    gameArenaRelLeyout.
                                                            removeView(tvTargetsFailAnime);
                                                }
                                            });
                                        }
                                    }, 1900);
                                }
                                // Styles 2 to 5 break the enemy into parts thrown outward.
                                if (failEnemiOptions == 2 || failEnemiOptions == 3 ||
                                        failEnemiOptions == 4 ||
                                        failEnemiOptions == 5) {
                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                    RelativeLayout.LayoutParams params =
                                            new RelativeLayout.LayoutParams(
                                                    wt / 16, wt / 16);
                                    // This loop's a hides the field a only inside the loop. The
                                    // offsets below read the field.
                                    for (int a = 0; a < enemiParts; a++) {
                                        TextView tvTargetsParts = new TextView(GameActivity.this);
                                        tvEnemiParts[a] = tvTargetsParts;
                                        tvEnemiParts[a].setX(targetXpoint);
                                        tvEnemiParts[a].setY(targetYpoint);
                                        tvEnemiParts[a].setLayoutParams(params);
                                        // The sixth part view is added with no background and no
                                        // animation.
                                        gameArenaRelLeyout.addView(tvEnemiParts[a]);
                                    }
                                    // Style 2 maps parts A to E onto views 0 to 4. Styles 3 to 5
                                    // reverse that order.
                                    if (failEnemiOptions == 2) {
                                        tvEnemiParts[0].setBackgroundResource(rec1partsA);
                                        tvEnemiParts[1].setBackgroundResource(rec1partsB);
                                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                        tvEnemiParts[3].setBackgroundResource(rec1partsD);
                                        tvEnemiParts[4].setBackgroundResource(rec1partsE);
                                    } else {
                                        tvEnemiParts[4].setBackgroundResource(rec1partsA);
                                        tvEnemiParts[3].setBackgroundResource(rec1partsB);
                                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                        tvEnemiParts[1].setBackgroundResource(rec1partsD);
                                        tvEnemiParts[0].setBackgroundResource(rec1partsE);
                                    }
                                    ((AnimationDrawable) tvEnemiParts[0].
                                            getBackground()).start();
                                    ((AnimationDrawable) tvEnemiParts[1].
                                            getBackground()).start();
                                    ((AnimationDrawable) tvEnemiParts[2].
                                            getBackground()).start();
                                    ((AnimationDrawable) tvEnemiParts[3].
                                            getBackground()).start();
                                    ((AnimationDrawable) tvEnemiParts[4].
                                            getBackground()).start();

                                    // Styles 2 and 3 share offsets, 4 throws everything left, and
                                    // 5 everything right. For example, wt=1080 gives a=154,
                                    // b=-154, c=216, d=120.
                                    if (failEnemiOptions == 2 || failEnemiOptions == 3) {
                                        a = wt / 7;
                                        b = -wt / 7;
                                        c = wt / 5;
                                        d = wt / 9;
                                    }
                                    if (failEnemiOptions == 4) {
                                        a = -wt / 7;
                                        b = -wt / 3;
                                        c = -wt / 9;
                                        d = -wt / 5;
                                    }
                                    if (failEnemiOptions == 5) {
                                        a = wt / 7;
                                        b = wt / 3;
                                        c = wt / 9;
                                        d = wt / 5;
                                    }

                                    // TranslateAnimation moves only the drawing, not the view's
                                    // position. setFillAfter keeps the parts at their end point.
                                    TranslateAnimation animation1 = new TranslateAnimation(
                                            0.0f, a,
                                            0.0f, a);
                                    animation1.setDuration(1000);
                                    animation1.setFillAfter(true);
                                    tvEnemiParts[0].startAnimation(animation1);
                                    ObjectAnimator animRotate =
                                            ObjectAnimator.ofFloat(tvEnemiParts[0],
                                                    "rotation", 1000);
                                    animRotate.setDuration(1000);
                                    animRotate.start();
                                    TranslateAnimation animation2 = new TranslateAnimation(
                                            0.0f, b,
                                            0.0f, b);
                                    animation2.setDuration(1000);
                                    animation2.setFillAfter(true);
                                    tvEnemiParts[1].startAnimation(animation2);
                                    ObjectAnimator animRotate2 =
                                            ObjectAnimator.ofFloat(tvEnemiParts[1],
                                                    "rotation", 1000);
                                    animRotate2.setDuration(1000);
                                    animRotate2.start();
                                    TranslateAnimation animation3 = new TranslateAnimation(
                                            0.0f, a,
                                            0.0f, b);
                                    animation3.setDuration(1000);
                                    animation3.setFillAfter(true);
                                    tvEnemiParts[2].startAnimation(animation3);
                                    ObjectAnimator animRotate3 =
                                            ObjectAnimator.ofFloat(tvEnemiParts[2],
                                                    "rotation", 1000);
                                    animRotate3.setDuration(1000);
                                    animRotate3.start();
                                    TranslateAnimation animation4 = new TranslateAnimation(
                                            0, b,
                                            0f, a);
                                    animation4.setDuration(1000);
                                    animation4.setFillAfter(true);
                                    tvEnemiParts[3].startAnimation(animation4);
                                    ObjectAnimator animRotate4 =
                                            ObjectAnimator.ofFloat(tvEnemiParts[3],
                                                    "rotation", 1000);
                                    animRotate4.setDuration(1000);
                                    animRotate4.start();
                                    TranslateAnimation animation5 = new TranslateAnimation(
                                            0, c,
                                            0f, d);
                                    animation5.setDuration(1000);
                                    animation5.setFillAfter(true);
                                    tvEnemiParts[4].startAnimation(animation5);
                                    ObjectAnimator animRotate5 =
                                            ObjectAnimator.ofFloat(tvEnemiParts[4],
                                                    "rotation", 1000);
                                    animRotate5.setDuration(1000);
                                    animRotate5.start();
                                }
                                // Style 6 leaves the enemy in place for 300 ms, then flies it up
                                // by ht over 1000 ms. It is removed after another 1000 ms. Until
                                // then it still counts for hit tests.
                                if (failEnemiOptions == 6) {
                                    final Handler handlerM = new Handler();
                                    Timer tM = new Timer();
                                    final int finalI1 = i;
                                    tM.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerM.post(new Runnable() {
                                                public void run() {
                                                    ObjectAnimator translateYAnimationFlay =
                                                            ObjectAnimator.ofFloat(tvArrayEnemi[finalI1],
                                                                    "translationY", 0f, -ht);
                                                    translateYAnimationFlay.setDuration(1000);
                                                    translateYAnimationFlay.setRepeatCount(0);
                                                    translateYAnimationFlay.start();
                                                    ObjectAnimator animRotateI =
                                                            ObjectAnimator.ofFloat(tvArrayEnemi[finalI1],
                                                                    "rotation", 500);
                                                    animRotateI.setDuration(1000);
                                                    animRotateI.start();
                                                    final Handler handlerB = new Handler();
                                                    Timer tB = new Timer();
                                                    final int finalI = finalI1;
                                                    tB.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB.post(new Runnable() {
                                                                public void run() {
                                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[finalI]);
                                                                }
                                                            });
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                        }
                                    }, 300);
                                }
                                // Advance the style on every hit, wrapping after 6 so the seven
                                // styles repeat in order.
                                failEnemiOptions++;
                                if (failEnemiOptions == 7) {
                                    failEnemiOptions = 0;
                                }
                            } else {
                                // Runs for every enemy the rock misses, so any miss removes the
                                // rock. Removing a view that is no longer attached does nothing.
                                gameArenaRelLeyout.removeView(tvFireRain[finalI]);
                            }
                        }
                    }
                });
            }
        }, timefail + 800);
    }
}
}
