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
 * Game screen. bombRain drops a stream of bombs, tests each against the enemies, and turns each
 * hit into a coin and a destroy effect.
 */
public class GameActivity extends AppCompatActivity {
    RelativeLayout gameArenaRelLeyout;
    TextView tvArrayFlyBaseBomb, countGold;
    /**
     * enemiParts sizes tvEnemiParts, goldNamber is the bomb count per rain and sizes tvFireRain,
     * and addCount is how many enemies each bomb checks; addCount must not exceed the length of
     * tvArrayEnemi.
     */
    int enemiParts = 6, goldNamber = 10, addCount = 9 ;
    /**
     * wt and ht are the base width and height that every size, offset and distance here is scaled
     * from. coinsAdditionCount counts hits and is also the next free slot in tvArrayCoins.
     */
    int topRein, leftRain, coinsAdditionCount = 0, wt, ht;
    /**
     * Drawable resource ids per enemy kind: suffixes _0, _1 and _2 serve enemy text 1, 2 and 3.
     * The rec1 fields hold the set chosen for the current hit.
     */
    int forRec1fail_0,forRec1fail_1, forRec1fail_2, rec1fail,
            forRec1partsA_0, forRec1partsA_1, forRec1partsA_2, rec1partsA,
            forRec1partsB_0, forRec1partsB_1, forRec1partsB_2, rec1partsB,
            forRec1partsC_0, forRec1partsC_1, forRec1partsC_2, rec1partsC,
            forRec1partsD_0, forRec1partsD_1, forRec1partsD_2, rec1partsD,
            forRec1partsE_0, forRec1partsE_1, forRec1partsE_2, rec1partsE;
    // offsets for the flying parts of a destroyed enemy
    int a, b, c, d;
    /**
     * Destroy effect for the next hit, cycling 0 to 6.
     */
    int failEnemiOptions = 0;

    // Arrays Targets
    TextView [] tvArrayEnemi = new TextView[enemiNamber];
    TextView [] tvEnemiParts = new TextView[enemiParts];

    /**
     * One view per bomb, refilled on every bombRain call.
     */
    TextView [] tvFireRain = new TextView[goldNamber];
    TextView [] tvArrayCoins = new TextView[enemiNamber];


    /**
     * Drops goldNamber bombs; timers then swap each to its explosion and test it for hits. Every
     * timer callback posts to a Handler, so views are only touched on the thread that called
     * bombRain.
     */
    void bombRain(){
        int timefail;

            for (int i = 0; i < goldNamber; i++) {
                tvFireRain[i] = new TextView(this);
                // Earlier bombs fall longer: bomb 0 takes 5000 ms, bomb 9 takes 500 ms. The same
                // value times the fall, the spin and the swap to the explosion.
                timefail = (10 - i)*500;

//================================ animations bomb Rain==============================================
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15,
                        wt / 15);
                int pointX = getPoint(tvArrayFlyBaseBomb)[0];

                // Horizontal offsets repeat wt/10, 0, -wt/10, 0 for bombs 0 to 8, then bomb 9
                // takes -wt/10. leftRain is subtracted from the drop point, so a positive value
                // shifts the bomb left.
                if (i == 0) {
                    leftRain = wt / 10;
                    // ht / 13 is divided first, so the step is truncated before scaling. For ht =
                    // 1300 the step is 100: bomb 0 gets 900, bomb 9 gets 0, so earlier bombs
                    // travel farther.
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 1) {
                    leftRain = 0;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 2) {
                    leftRain = -wt / 10;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 3) {
                    leftRain = 0;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 4) {
                    leftRain = wt / 10;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 5) {
                    leftRain = 0;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 6) {
                    leftRain = -wt / 10;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 7) {
                    leftRain = 0;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 8) {
                    leftRain = wt / 10;
                    topRein = ht / 13 * (9 - i);
                }

                if (i == 9) {
                    leftRain = -wt / 10;
                    topRein = ht / 13 * (9 - i);
                }

                // Each bomb starts one tenth of the height above the top of the arena, offset from
                // the drop point by leftRain.
                params.setMargins(pointX - leftRain, -ht/10, 0, 0);
                tvFireRain[i].setBackgroundResource(R.drawable.iron_bomb);
                tvFireRain[i].setLayoutParams(params);
                gameArenaRelLeyout.addView(tvFireRain[i]);

                tvFireRain[i].animate().rotation(360).setDuration(timefail).start();
//================================ animations bomb Rain per frame==============================================

                ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i],
                        "translationY", 0f, (ht / 10)*2+topRein);
                // The fall distance is (ht / 10) * 2 + topRein; for ht = 1300, bomb 0 drops 1160
                // px in 5000 ms and bomb 9 drops 260 px in 500 ms.
                translateY.setDuration(timefail);
                translateY.start();


                {
                    // A Handler made with no arguments binds to the current thread's Looper, so
                    // bombRain must run on the UI thread. TimerTask.run executes on the Timer's
                    // own thread and posts back here before touching any view.
                    Handler handlera = new Handler();
                    Timer ta = new Timer();
                    // The loop counter changes on every pass, so each callback gets its own final
                    // copy of the bomb index. The callbacks read tvFireRain at that index when
                    // they fire, so a later bombRain call that refills the slot makes them act on
                    // the new view.
                    final int finalI1 = i;
                    // Fires when the fall ends, replacing the static bomb with its explosion
                    // frames and playing the shot sound.
                    ta.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handlera.post(new Runnable() {
                                public void run() {
                                    tvFireRain[finalI1].setBackgroundResource(R.drawable.iron_bomb_anime_short);
                                    // The cast holds only while iron_bomb_anime_short is an
                                    // animation-list drawable.
                                    AnimationDrawable AnimationXXX = (AnimationDrawable) tvFireRain[finalI1]
                                            .getBackground();
                                    AnimationXXX.start();

                                    shootclickSound();

                                }
                            });
                        }
                    }, timefail);
                }

//================================ get point==============================================

                {
                    Handler handler = new Handler();
                    Timer t = new Timer();
                    final int finalI = i;
                    // The hit test runs 800 ms after the bomb lands, so it reads the bomb's
                    // position once the fall has finished: bomb 0 is checked at 5800 ms, bomb 9 at
                    // 1300 ms.
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                public void run() {
                                    // Inside this callback a new loop variable i counts enemies;
                                    // the bomb being checked is always finalI.
                                    int[] aimPoint = getPoint(tvFireRain[finalI]);
                                    int tvX = aimPoint[0];
                                    int tvY = aimPoint[1];

//================================ ckecing bomb on Enemi==============================================

                                    for (int i = 0; i< addCount; i++) {

                                        int targetPointEnemi[] = getPoint(tvArrayEnemi[i]);
                                        int targetXpoint = targetPointEnemi[0];
                                        int targetYpoint = targetPointEnemi[1];
                                        // The hit radius scales with width: for wt = 1000 a bomb
                                        // within 99 px on each axis hits.
                                        int acuracy = wt / 10;

                                        // A hit needs both the horizontal and the vertical
                                        // distance under acuracy. Absolute values are compared, so
                                        // a negative coordinate counts by its size only.
                                        boolean xRes = Math.abs(Math.abs(targetXpoint) - Math.abs(tvX)) < acuracy;
                                        boolean yRes = Math.abs(Math.abs(targetYpoint) - Math.abs(tvY)) < acuracy;
                                        // Enemies at x 0 or to the left of it never count as hit.
                                        boolean x0res = targetXpoint > 0;
                                        boolean enemiResponse = x0res & yRes & xRes;

                                        // The else branch runs once for every enemy this bomb did
                                        // not hit, removing the bomb view; a hit leaves the bomb
                                        // in place for that enemy.
                                        if (enemiResponse) {


                                            // ****************************************************
                                            // Counting Golds
                                            // ****************************************************

                                            RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(
                                                    wt / 16, wt / 16);
                                            // Each hit takes the next slot in tvArrayCoins. The
                                            // slots must already hold views, and more hits than
                                            // the array length would index past its end.
                                            tvArrayCoins[coinsAdditionCount].setX(tvX);
                                            tvArrayCoins[coinsAdditionCount].setY(tvY);
                                            tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                            gameArenaRelLeyout.
                                                    addView(tvArrayCoins[coinsAdditionCount]);

                                            // Animation coins////////////////////////////////////////
                                            tvArrayCoins[coinsAdditionCount]
                                                    .setBackgroundResource(R.drawable.coint_anime);
                                            AnimationDrawable AnimationXXX = (AnimationDrawable)
                                                    tvArrayCoins[coinsAdditionCount].getBackground();
                                            AnimationXXX.start();
                                            // ///////////////////////////////////////////////
                                            int [] countPoint = getPoint(countGold);
                                            int xxxx = countPoint[0];
                                            int yyyy = countPoint[1];


                                            ObjectAnimator translateX = ObjectAnimator.ofFloat(
                                                    tvArrayCoins[coinsAdditionCount],
                                                    "translationX", tvX, xxxx);
                                            translateX.setDuration(2000);
                                            // The coin animates in place for 3000 ms, then flies
                                            // to the countGold counter over 2000 ms.
                                            translateX.setStartDelay(3000);
                                            translateX.setRepeatCount(0);
                                            translateX.start();

                                            ObjectAnimator translateY = ObjectAnimator.ofFloat(
                                                    tvArrayCoins[coinsAdditionCount],
                                                    "translationY", tvY, yyyy);
                                            translateY.setDuration(2000);
                                            translateY.setStartDelay(3000);
                                            translateY.setRepeatCount(0);
                                            translateY.start();


                                            coinsAdditionCount++;
                                            // The counter text changes at once, before the coin
                                            // arrives.
                                            countGold.setText(String.valueOf(coinsAdditionCount));

                                            Handler handlerv = new Handler();
                                            Timer tv = new Timer();
                                            // 5000 ms equals the 3000 ms delay plus the 2000 ms
                                            // flight, so the money sound plays as the coin reaches
                                            // the counter.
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

                                            // ****************************************************
                                            // set Enname Failure
                                            // ****************************************************

                                            if (tvArrayEnemi[i].getText().equals("1")) {

                                                // Enemy text 1, 2 or 3 selects resource set _0, _1
                                                // or _2. Any other text leaves the rec1 fields as
                                                // the previous hit set them.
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



                                            // ****************************************************
                                            // Animation Failure Parts Enimi
                                            // ****************************************************

                                            // ======= Scatter =====================================
                                            if (failEnemiOptions == 0 || failEnemiOptions == 1){
                                                // The enemy view is removed and replaced by a wt/4
                                                // by wt/8 view at its position that plays rec1fail.
                                                gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                                                RelativeLayout.LayoutParams param =
                                                        new RelativeLayout.LayoutParams(
                                                        wt/4, wt/8);

                                                TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                                tvTargetsFailAnime.setX(targetXpoint);
                                                tvTargetsFailAnime.setY(targetYpoint);
                                                tvTargetsFailAnime.setLayoutParams(param);
                                                gameArenaRelLeyout.addView(tvTargetsFailAnime);




                                                if (failEnemiOptions == 1)
                                                {
                                                    Handler handlerB = new Handler();
                                                    Timer tB = new Timer();
                                                    tB.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB.post(new Runnable() {
                                                                public void run() {
                                                                    tvTargetsFailAnime.setRotationY(180);
                                                                    // Option 1 mirrors the effect after 600 ms and
                                                                    // shifts it left by wt/8, half its width.
                                                                    tvTargetsFailAnime.setX(targetXpoint - wt/8);
                                                                }
                                                            });
                                                        }
                                                    }, 600);

                                                }



                                                // =============== Animation ==========================

                                                tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                                AnimationDrawable AnimationFailure = (AnimationDrawable)
                                                        tvTargetsFailAnime.getBackground();
                                                AnimationFailure.start();

                                                ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha",
                                                        1f, .25f);
                                                // The fade runs from 1600 to 2000 ms, but the view
                                                // is removed at 1900 ms, three quarters of the way
                                                // through.
                                                alfab.setStartDelay(1600);
                                                alfab.setDuration(400);
                                                alfab.start();

                                                // ============== removing Animation from field =============
                                                Handler handler = new Handler();
                                                Timer t = new Timer();
                                                t.schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        handler.post(new Runnable() {
                                                            public void run() {
                                                                gameArenaRelLeyout.removeView(tvTargetsFailAnime);
                                                            }
                                                        });
                                                    }
                                                }, 1900);

                                            }

                                            // ======= END Scatter =================================

                                            //========Teer_Linear=========================================

                                            if (failEnemiOptions == 2 || failEnemiOptions == 3
                                                    || failEnemiOptions == 4 || failEnemiOptions == 5){

                                                // All parts start at the enemy's position, each
                                                // wt/16 square, sharing one LayoutParams.
                                                gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                                                RelativeLayout.LayoutParams params =
                                                        new RelativeLayout.LayoutParams(
                                                                wt / 16, wt / 16);

                                                for (int part = 0; part < enemiParts; part++) {
                                                    TextView tvTargetsParts = new TextView(GameActivity.this);
                                                    tvEnemiParts[part] = tvTargetsParts;
                                                    tvEnemiParts[part].setX(targetXpoint);
                                                    tvEnemiParts[part].setY(targetYpoint);
                                                    tvEnemiParts[part].setLayoutParams(params);
                                                    gameArenaRelLeyout.addView(tvEnemiParts[part]);
                                                }

                                                // === Animation =========================================

                                                if (failEnemiOptions == 2){
                                                    // Option 2 assigns parts A to E to views 0 to 4;
                                                    // options 3 to 5 assign them in reverse, so the same
                                                    // flight path carries a different piece.
                                                    tvEnemiParts[0].setBackgroundResource(rec1partsA);
                                                    tvEnemiParts[1].setBackgroundResource(rec1partsB);
                                                    tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                                    tvEnemiParts[3].setBackgroundResource(rec1partsD);
                                                    tvEnemiParts[4].setBackgroundResource(rec1partsE);

                                                }
                                                else {
                                                    tvEnemiParts[4].setBackgroundResource(rec1partsA);
                                                    tvEnemiParts[3].setBackgroundResource(rec1partsB);
                                                    tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                                    tvEnemiParts[1].setBackgroundResource(rec1partsD);
                                                    tvEnemiParts[0].setBackgroundResource(rec1partsE);
                                                }

                                                AnimationDrawable AnimationFailureA = (AnimationDrawable)
                                                        tvEnemiParts[0].getBackground();
                                                AnimationFailureA.start();

                                                AnimationDrawable AnimationFailureB = (AnimationDrawable)
                                                        tvEnemiParts[1].getBackground();
                                                AnimationFailureB.start();

                                                AnimationDrawable AnimationFailureC = (AnimationDrawable)
                                                        tvEnemiParts[2].getBackground();
                                                AnimationFailureC.start();

                                                AnimationDrawable AnimationFailureD = (AnimationDrawable)
                                                        tvEnemiParts[3].getBackground();
                                                AnimationFailureD.start();

                                                AnimationDrawable AnimationFailureE = (AnimationDrawable)
                                                        tvEnemiParts[4].getBackground();
                                                AnimationFailureE.start();

                                                // ==== Connection different Animation =================================

                                                if (failEnemiOptions == 2 || failEnemiOptions == 3){

                                                    // Options 2 and 3 share offsets. For wt = 630: a =
                                                    // 90, b = -90, c = 126, d = 70, so parts 0 to 3 fly
                                                    // to the four diagonals and part 4 down and to the
                                                    // right.
                                                    a = wt/7;
                                                    b = -wt/7;
                                                    c = wt/5;
                                                    d = wt/9;
                                                }

                                                // Option 4 makes every offset negative, so all parts
                                                // fly up and to the left.
                                                if (failEnemiOptions == 4){
                                                    a = -wt/7;
                                                    b = -wt/3;
                                                    c = -wt/9;
                                                    d = -wt/5;
                                                }

                                                // Option 5 makes every offset positive, so all parts
                                                // fly down and to the right.
                                                if (failEnemiOptions == 5){
                                                    a = wt/7;
                                                    b = wt/3;
                                                    c = wt/9;
                                                    d = wt/5;
                                                }


                                                // =======Flay Angle 1=====================================

                                                TranslateAnimation animation1 =
                                                        new TranslateAnimation(0, a, 0, a);

                                                animation1.setDuration(1000);
                                                // fillAfter keeps the part drawn at its end offset;
                                                // the view's layout position stays at the enemy's
                                                // point.
                                                animation1.setFillAfter(true);
                                                tvEnemiParts[0].startAnimation(animation1);

                                                // A single value animates rotation from the current
                                                // angle to 1000 degrees over the same second as the
                                                // flight.
                                                ObjectAnimator animRotate = ObjectAnimator.ofFloat(tvEnemiParts[0],
                                                        "rotation", 1000);
                                                animRotate.setDuration(1000); // miliseconds
                                                animRotate.start();

                                                // =======Flay Angle 2=====================================

                                                TranslateAnimation animation2 =
                                                        new TranslateAnimation(0, b, 0, b);
                                                animation2.setDuration(1000);
                                                animation2.setFillAfter(true);
                                                tvEnemiParts[1].startAnimation(animation2);

                                                ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(tvEnemiParts[1],
                                                        "rotation", 1000);
                                                animRotate2.setDuration(1000); // miliseconds
                                                animRotate2.start();


                                                // =======Flay Angle 3=====================================

                                                TranslateAnimation animation3 =
                                                        new TranslateAnimation(0, a, 0, b);
                                                animation3.setDuration(1000);
                                                animation3.setFillAfter(true);
                                                tvEnemiParts[2].startAnimation(animation3);

                                                ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(tvEnemiParts[2],
                                                        "rotation", 1000);
                                                animRotate3.setDuration(1000); // miliseconds
                                                animRotate3.start();

                                                // =======Flay Angle 4=====================================

                                                TranslateAnimation animation4 =
                                                        new TranslateAnimation(0, b, 0, a);
                                                animation4.setDuration(1000);
                                                animation4.setFillAfter(true);
                                                tvEnemiParts[3].startAnimation(animation4);

                                                ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(tvEnemiParts[3],
                                                        "rotation", 1000);
                                                animRotate4.setDuration(1000); // miliseconds
                                                animRotate4.start();

                                                // =======Flay Angle 5=====================================

                                                TranslateAnimation animation5 =
                                                        new TranslateAnimation(0, c, 0, d);
                                                animation5.setDuration(1000);
                                                animation5.setFillAfter(true);
                                                tvEnemiParts[4].startAnimation(animation5);

                                                ObjectAnimator animRotate5 = ObjectAnimator.ofFloat(tvEnemiParts[4],
                                                        "rotation", 1000);
                                                animRotate5.setDuration(1000); // miliseconds
                                                animRotate5.start();

                                                 }



                                            // ========END_Teer_Linear=========================================

                                            //========Teer_Avala=========================================

                                            if (failEnemiOptions == 6){
                                                Handler handlerM = new Handler();
                                                Timer tM = new Timer();
                                                // The enemy loop counter is not effectively final,
                                                // so the index is copied for the delayed callbacks.
                                                final int finalI1 = i;
                                                tM.schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        handlerM.post(new Runnable() {
                                                            public void run() {

                                                                // Option 6 leaves the enemy view in place; after 300
                                                                // ms it rises by the full height ht in 1000 ms while
                                                                // turning to 500 degrees.
                                                                ObjectAnimator translateYAnimationFlay =
                                                                        ObjectAnimator.ofFloat(
                                                                                tvArrayEnemi[finalI1], "translationY",
                                                                                0f, -ht);
                                                                translateYAnimationFlay.setDuration(1000);
                                                                translateYAnimationFlay.setRepeatCount(0);
                                                                translateYAnimationFlay.start();

                                                                ObjectAnimator animRotate =
                                                                        ObjectAnimator.ofFloat(
                                                                        tvArrayEnemi[finalI1],
                                                                        "rotation", 500);
                                                                animRotate.setDuration(1000); // miliseconds
                                                                animRotate.start();


                                                                // ============== removing Animation from field =============
                                                                {
                                                                    Handler handlerB = new Handler();
                                                                    Timer tB = new Timer();
                                                                    final int finalI = finalI1;
                                                                    // The enemy is removed once the 1000 ms rise is
                                                                    // over, 1300 ms after the hit.
                                                                    tB.schedule(new TimerTask() {
                                                                        @Override
                                                                        public void run() {
                                                                            handlerB.post(new Runnable() {
                                                                                public void run() {
                                                                                    gameArenaRelLeyout.removeView
                                                                                            (tvArrayEnemi[finalI]);
                                                                                }
                                                                            });
                                                                        }
                                                                    }, 1000);
                                                                }

                                                            }
                                                        });
                                                    }
                                                }, 300);
                                            }


                                            // ========END Flay Avala=========================================



                                            failEnemiOptions++;

                                            // Effects rotate through 0 to 6 with one step per hit,
                                            // shared by all bombs: 0 and 1 play rec1fail in place,
                                            // 2 to 5 burst the enemy into parts, and 6 throws it
                                            // off the top.
                                            if (failEnemiOptions == 7){
                                                failEnemiOptions = 0;
                                            }

                                        } else {gameArenaRelLeyout.removeView(tvFireRain[finalI]);}
                                    }

                                 }
                            });
                        }
                    }, timefail + 800);
                }
            }
        }

}
