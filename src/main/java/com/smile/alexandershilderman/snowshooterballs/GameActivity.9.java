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

/**
 * Game screen. fireRain2 drops a row of fire balls and tests each one against the enemies after it
 * lands. Every hit spawns a coin and plays one of seven enemy-death effects.
 */
public class GameActivity extends AppCompatActivity {
    //Offsets of the flying enemy parts
    int a;
    int b;
    int c;
    int d;
    //Animation resources per enemy type (_0, _1, _2)
    int forRec1fail_0;
    int forRec1fail_1;
    int forRec1fail_2;
    int forRec1partsA_0;
    int forRec1partsA_1;
    int forRec1partsA_2;
    int forRec1partsB_0;
    int forRec1partsB_1;
    int forRec1partsB_2;
    int forRec1partsC_0;
    int forRec1partsC_1;
    int forRec1partsC_2;
    int forRec1partsD_0;
    int forRec1partsD_1;
    int forRec1partsD_2;
    int forRec1partsE_0;
    int forRec1partsE_1;
    int forRec1partsE_2;
    RelativeLayout gameArenaRelLeyout;
    int ht;
    //Animation resources of the enemy that was hit
    int rec1fail;
    int rec1partsA;
    int rec1partsB;
    int rec1partsC;
    int rec1partsD;
    int rec1partsE;
    int wt;
    int enemiParts = 6;
    /**
     * Number of fire balls dropped by each fireRain2 call.
     */
    int goldNamber = 10;
    /**
     * Number of tvArrayEnemi entries the hit test checks.
     */
    int addCount = 9;
    //Death animation used for the next hit, cycles from 0 to 6
    int failEnemiOptions = 0;
    int coinsAdditionCount = 0;
    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvFireRain = new TextView[goldNamber];
    TextView[] tvArrayCoins = new TextView[enemiNamber];

    void fireRain2() {
        for (int i = 0; i < goldNamber; i++) {
            final TextView tvGolds = new TextView(this);
            tvFireRain[i] = tvGolds;

            // Fall time grows by 500 ms per ball, so the balls land one after another. Ball 0
            // falls in 1000 ms and ball 9 in 5500 ms.
            final int timefail = 500 * i + 500 * 2;


            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15, wt / 15);
            // Balls start above the top edge (-ht/10) and are spaced wt/10 apart. With wt = 1000
            // the left margins run 100, 200, ... 1000.
            params.setMargins(wt / 10 + wt / 10 * i, -ht / 10, 0, 0);
            tvFireRain[i].setBackgroundResource(R.drawable.fire);
            tvFireRain[i].setLayoutParams(params);
            gameArenaRelLeyout.addView(tvFireRain[i]);

            tvFireRain[i].animate().rotation(360).setDuration(timefail).start();

            // Each ball comes to rest lower than the one before. With ht = 1300, ball 0 ends 260
            // px down and each later ball 100 px further.
            ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i], "translationY", 0, (ht / 10) * 2 + (ht / 13) * i);
            translateY.setDuration(timefail);
            translateY.start();

            //====Gold Change Form===//
            final Handler handlera = new Handler();
            Timer ta = new Timer();
            // Anonymous classes capture only final locals, hence this copy of i.
            final int finalI = i;
            TimerTask doAsynchronousTaskA = new TimerTask() {
                @Override
                public void run() {
                    handlera.post(new Runnable() {
                        @Override
                        public void run() {
                            // The form changes only once the fall of timefail ms has ended. The
                            // drawable must be an animation list, or the cast below fails.
                            tvFireRain[finalI].setBackgroundResource(R.drawable.fire_on_b_anime_continius);
                            AnimationDrawable AnimationXXX = (AnimationDrawable) tvFireRain[finalI].getBackground();
                            AnimationXXX.start();
                        }
                    });
                }
            };
            ta.schedule(doAsynchronousTaskA, timefail);

            //=============Aim hit parts===================//
            final Handler handler = new Handler();
            Timer t = new Timer();
            final int finalCount = i;
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] aimPoint = getPoint(tvFireRain[finalCount]);
                            int tvX = aimPoint[0];
                            int tvY = aimPoint[1];
                            // Only the first addCount (9) enemies are checked, so tvArrayEnemi
                            // must hold at least that many entries. One ball can hit several
                            // enemies in the same pass.
                            for (int i = 0; i < addCount; i++) {

                                final int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                                final int targetXpoint = targetPointEnemi[0];
                                final int targetYpoint = targetPointEnemi[1];
                                // A hit needs both the x gap and the y gap, taken between absolute
                                // coordinates, to be under wt/10. With wt = 1080 that is 108 px
                                // each way. Enemies whose x is zero or negative never count.
                                // Single & evaluates every operand but gives the same result as &&
                                // here.
                                boolean targetHit = (
                                        ((Math.abs(Math.abs(targetXpoint) - Math.abs(tvX))) < (wt / 10))
                                                &
                                                ((Math.abs(Math.abs(targetYpoint) - Math.abs(tvY))) < (wt / 10))
                                                & targetXpoint > 0
                                );
                                //==========================================================================================//

                                if (targetHit) {
                                    RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                    // Each hit takes the next coin slot, and coinsAdditionCount is
                                    // not reset here. Total hits must therefore stay below
                                    // tvArrayCoins.length (enemiNamber). The slot must already
                                    // hold a TextView with no parent, because it gets added to the
                                    // layout.
                                    tvArrayCoins[coinsAdditionCount].setX(tvX);
                                    tvArrayCoins[coinsAdditionCount].setY(tvY);
                                    tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                    gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);

                                    tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);
                                    AnimationDrawable AnimationFire = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                    AnimationFire.start();

                                    // The coin drifts right by wt/2 over two minutes, starting
                                    // after a 10 s delay.
                                    ObjectAnimator translateXAnimationCoin = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", new float[]{tvX, wt / 2 + tvX});
                                    translateXAnimationCoin.setDuration(120000);
                                    translateXAnimationCoin.setStartDelay(10000);
                                    translateXAnimationCoin.setRepeatCount(0);
                                    translateXAnimationCoin.start();
                                    coinsAdditionCount++;

                                    //Pick the animation resources for the type of the enemy hit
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

                                    //0, 1 - fail animation in place (1 - mirrored)
                                    if (failEnemiOptions == 0 || failEnemiOptions == 1) {
                                        // Effects 0 and 1 remove the enemy at once and put a wt/4
                                        // by wt/8 animation view at its point.
                                        gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
                                        final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                        tvTargetsFailAnime.setX(targetXpoint);
                                        tvTargetsFailAnime.setY(targetYpoint);
                                        tvTargetsFailAnime.setLayoutParams(param);
                                        gameArenaRelLeyout.addView(tvTargetsFailAnime);

                                        if (failEnemiOptions == 1) {
                                            final Handler handlerB = new Handler();
                                            Timer tB = new Timer();
                                            TimerTask doAsynchronousTaskB = new TimerTask() {
                                                @Override
                                                public void run() {
                                                    handlerB.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            tvTargetsFailAnime.setRotationY(180);
                                                            tvTargetsFailAnime.setX(targetXpoint - wt / 8);
                                                        }
                                                    });
                                                }
                                            };
                                            // After 600 ms the view is mirrored and shifted left
                                            // by wt/8, which is half its wt/4 width.
                                            tB.schedule(doAsynchronousTaskB, 600);
                                        }
                                        // rec1fail must be an animation-list drawable for the cast
                                        // below.
                                        tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                        AnimationDrawable AnimationFail = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                        AnimationFail.start();
                                        ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", new float[]{1, 0.25f});
                                        alfab.setStartDelay(1600L);
                                        alfab.setDuration(400L);
                                        alfab.start();
                                        final Handler handler = new Handler();
                                        Timer t = new Timer();
                                        TimerTask doAsynchronousTask = new TimerTask() {
                                            @Override
                                            public void run() {
                                                handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        gameArenaRelLeyout.removeView(tvTargetsFailAnime);
                                                    }
                                                });
                                            }
                                        };
                                        // Removal at 1900 ms comes before the fade ends at 2000 ms
                                        // (1600 ms delay plus 400 ms), so the view leaves before
                                        // reaching 0.25 alpha.
                                        t.schedule(doAsynchronousTask, 1900);
                                    }
                                    //2 - 5 - the enemy breaks into flying parts
                                    if (failEnemiOptions == 2 || failEnemiOptions == 3 || failEnemiOptions == 4 || failEnemiOptions == 5) {
                                        gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                        // All parts share this one wt/16 square LayoutParams and
                                        // start at the enemy's point.
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);

                                        // This loop counter a is local and shadows the offset
                                        // field a only inside the loop. The assignments further
                                        // down set the field.
                                        for (int a = 0; a < enemiParts; a++) {
                                            TextView tvTargetsParts = new TextView(GameActivity.this);
                                            tvEnemiParts[a] = tvTargetsParts;
                                            tvEnemiParts[a].setX(targetXpoint);
                                            tvEnemiParts[a].setY(targetYpoint);
                                            tvEnemiParts[a].setLayoutParams(params);
                                            gameArenaRelLeyout.addView(tvEnemiParts[a]);
                                        }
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
                                        AnimationDrawable AnimationFire0 = (AnimationDrawable) tvEnemiParts[0].getBackground();
                                        AnimationFire0.start();
                                        AnimationDrawable AnimationFireA = (AnimationDrawable) tvEnemiParts[1].getBackground();
                                        AnimationFireA.start();
                                        AnimationDrawable AnimationFire4 = (AnimationDrawable) tvEnemiParts[2].getBackground();
                                        AnimationFire4.start();
                                        AnimationDrawable AnimationFire1 = (AnimationDrawable) tvEnemiParts[3].getBackground();
                                        AnimationFire1.start();
                                        AnimationDrawable AnimationFire3 = (AnimationDrawable) tvEnemiParts[4].getBackground();
                                        AnimationFire3.start();
                                        // Example for effects 2 and 3 with wt = 1080: a = 154, b =
                                        // -154, c = 216, d = 120. Effect 4 sends every part left
                                        // and up, and effect 5 sends every part right and down.
                                        if (failEnemiOptions == 2 || failEnemiOptions == 3) {
                                            a = wt / 7;
                                            b = -(wt / 7);
                                            c = wt / 5;
                                            d = wt / 9;
                                        }
                                        if (failEnemiOptions == 4) {
                                            a = -(wt / 7);
                                            b = -(wt / 3);
                                            c = -(wt / 9);
                                            d = -(wt / 5);
                                        }
                                        if (failEnemiOptions == 5) {
                                            a = wt / 7;
                                            b = wt / 3;
                                            c = wt / 9;
                                            d = wt / 5;
                                        }
                                        // Parts 1 and 2 move diagonally by (a, a) and (b, b).
                                        // Parts 3 and 4 cross with (a, b) and (b, a), and part 5
                                        // moves by (c, d).
                                        TranslateAnimation animation1 = new TranslateAnimation(0, a, 0, a);
                                        animation1.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation1.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[0].startAnimation(animation1);

                                        // A single value animates from the current rotation to
                                        // 1000 degrees.
                                        ObjectAnimator animRotate = ObjectAnimator.ofFloat(tvEnemiParts[0], "rotation", new float[]{1000});
                                        animRotate.setDuration(1000);
                                        animRotate.start();
                                        //Part 2
                                        TranslateAnimation animation2 = new TranslateAnimation(0, b, 0, b);
                                        animation2.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation2.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[1].startAnimation(animation2);

                                        ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(tvEnemiParts[1], "rotation", new float[]{1000});
                                        animRotate2.setDuration(1000);
                                        animRotate2.start();

                                        //Part 3
                                        TranslateAnimation animation3 = new TranslateAnimation(0, a, 0, b);
                                        animation3.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation3.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[2].startAnimation(animation3);

                                        ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(tvEnemiParts[2], "rotation", new float[]{1000});
                                        animRotate3.setDuration(1000);
                                        animRotate3.start();
                                        //Part 4
                                        TranslateAnimation animation4 = new TranslateAnimation(0, b, 0, a);
                                        animation4.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation4.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[3].startAnimation(animation4);

                                        ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(tvEnemiParts[3], "rotation", new float[]{1000});
                                        animRotate4.setDuration(1000);
                                        animRotate4.start();
                                        //Part 5
                                        TranslateAnimation animation5 = new TranslateAnimation(0, c, 0, d);
                                        animation5.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation5.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[4].startAnimation(animation5);

                                        ObjectAnimator animRotate5 = ObjectAnimator.ofFloat(tvEnemiParts[4], "rotation", new float[]{1000});
                                        animRotate5.setDuration(1000);
                                        animRotate5.start();
                                    }

                                    //6 - the enemy flies up spinning
                                    if (failEnemiOptions == 6) {
                                        // Unlike the other effects, this one animates the enemy
                                        // view itself. The enemy stays in place for 300 ms and
                                        // then flies up by ht.
                                        final Handler handlerM = new Handler();
                                        Timer tM = new Timer();
                                        final int finalI = i;
                                        TimerTask doAsynchronousTaskM = new TimerTask() {
                                            @Override
                                            public void run() {
                                                handlerM.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ObjectAnimator translateYAnimationFlay = ObjectAnimator.ofFloat(tvArrayEnemi[finalI], "translationY", new float[]{0, -ht});
                                                        translateYAnimationFlay.setDuration(1000);
                                                        translateYAnimationFlay.setRepeatCount(0);
                                                        translateYAnimationFlay.start();

                                                        ObjectAnimator animRotateI = ObjectAnimator.ofFloat(tvArrayEnemi[finalI], "rotation", new float[]{500});
                                                        animRotateI.setDuration(1000);
                                                        animRotateI.start();

                                                        final Handler handlerB = new Handler();
                                                        Timer tB = new Timer();
                                                        final int finalI2 = finalI;
                                                        TimerTask doAsynchronousTaskB = new TimerTask() {
                                                            @Override
                                                            public void run() {
                                                                handlerB.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        gameArenaRelLeyout.removeView(tvArrayEnemi[finalI2]);
                                                                    }
                                                                });
                                                            }
                                                        };
                                                        // Removal comes 1000 ms after the flight starts,
                                                        // when the 1000 ms rise has ended.
                                                        tB.schedule(doAsynchronousTaskB, 1000);
                                                    }
                                                });
                                            }
                                        };
                                        tM.schedule(doAsynchronousTaskM, 300);
                                    }
                                    //=========================================================================================//
                                    failEnemiOptions++;
                                    // Wrap back to effect 0 after effect 6.
                                    if (failEnemiOptions == 7)
                                        failEnemiOptions = 0;
                                } else {
                                    gameArenaRelLeyout.removeView(tvFireRain[finalCount]);
                                }
                            }
                        }
                    });

                }
            };
            // The hit test runs 800 ms after the ball stops, so it uses the ball's resting
            // position.
            t.schedule(doAsynchronousTask, timefail + 800);
        }
    }
}
