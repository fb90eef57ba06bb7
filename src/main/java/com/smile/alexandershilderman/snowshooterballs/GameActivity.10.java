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
    TextView tvFireOn;

    RelativeLayout gameArenaRelLeyout;

    int a;
    int b;
    int c;
    int d;

    int aimX;
    int aimY;

    int wt;
    int ht;
    int enemiParts = 6;
    int addCount = 9;
    int failEnemiOptions = 0;

    int flyNamber = 1;

    int[] resBase = {R.drawable.skya, R.drawable.skyb, R.drawable.skyc};
    int topBombOptionsFireRockCountNamber = 0;

    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvArrayFlyBase = new TextView[flyNamber];
    TextView[] tvArrayFlyTarget = new TextView[flyNamber];

    int forRec1fail_0;
    int forRec1partsA_0;
    int forRec1partsB_0;
    int forRec1partsC_0;
    int forRec1partsD_0;
    int forRec1partsE_0;
    int forRec1fail_1;
    int forRec1partsA_1;
    int forRec1partsB_1;
    int forRec1partsC_1;
    int forRec1partsD_1;
    int forRec1partsE_1;
    int forRec1fail_2;
    int forRec1partsA_2;
    int forRec1partsB_2;
    int forRec1partsC_2;
    int forRec1partsD_2;
    int forRec1partsE_2;
    int rec1fail;
    int rec1partsA;
    int rec1partsB;
    int rec1partsC;
    int rec1partsD;
    int rec1partsE;

    TextView rock;
    TextView aim;
    TextView tvArrayFlyBaseBomb;
    TextView tvArrayFlyTargetBomb;

    int rockFireIron;

    void  forShootAnime(){
        for(int i = 0; i < addCount; i++)
        {
            int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
            int targetXpoint = targetPointEnemi[0];
            int targetYpoint = targetPointEnemi[1];

            int arena1 = wt/10;
            // A hit needs the enemy point to lie within wt/10 of the aim on both axes; with wt
            // 1000 that is under 100 pixels each way. Enemies at x 0 or left of it never count.
            boolean shift1 = (Math.abs(Math.abs(targetXpoint)-Math.abs(aimX)) < arena1);
            boolean shift2 = (Math.abs(Math.abs(targetYpoint)-Math.abs(aimY)) < arena1);
            boolean shift3 = (targetXpoint > 0);

            if(shift1&shift2&shift3) {

                if (rockFireIron == 1) {
                    tvFireOn.bringToFront();
                }

                // The enemy's text "1", "2" or "3" picks the resource set; any other text leaves
                // the rec1 values from the previous hit.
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

                // The enemy view leaves the layout and a wt/4 by wt/8 view takes its place at the
                // same point, so the fail animation plays where the enemy was.
                if (failEnemiOptions == 0 | failEnemiOptions == 1) {

                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                    final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
                    final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                    tvTargetsFailAnime.setX(targetXpoint);
                    tvTargetsFailAnime.setY(targetYpoint);
                    tvTargetsFailAnime.setLayoutParams(param);
                    gameArenaRelLeyout.addView(tvTargetsFailAnime);
                    // Views added later draw on top, so rock, aim and, while rockFireIron is 1,
                    // the fire view are raised again to stay above the effect.
                    rock.bringToFront();
                    aim.bringToFront();
                    if (rockFireIron == 1) {
                        tvFireOn.bringToFront();
                    }

                    if (failEnemiOptions == 1) {
                        // The Handler binds to the thread running this method; posting through it
                        // moves the change off the Timer thread, since views may only be touched
                        // on the UI thread.
                        final Handler handlerB = new Handler();
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB.post(new Runnable() {
                                    public void run() {
                                        tvTargetsFailAnime.setRotationY(180);
                                        // After 600 ms the view is mirrored around Y and shifted
                                        // left by wt/8, so option 1 shows the same animation
                                        // facing the other way.
                                        tvTargetsFailAnime.setX(targetXpoint - wt / 8);
                                    }
                                });
                            }
                        }, 600);
                    }

                    // rec1fail must name an AnimationDrawable resource, or the cast below throws
                    // ClassCastException.
                    tvTargetsFailAnime.setBackgroundResource(rec1fail);
                    AnimationDrawable animationDrawable4 = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                    animationDrawable4.start();

                    // The fade runs from 1600 to 2000 ms, but the view is removed at 1900 ms,
                    // before alpha reaches 0.25.
                    ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1f, 0.25f);
                    alfab.setStartDelay(1600);
                    alfab.setDuration(400);
                    alfab.start();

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

                if (failEnemiOptions == 2| failEnemiOptions == 3
                        | failEnemiOptions == 4 | failEnemiOptions == 5) {

                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                    // All enemiParts views start stacked at the hit point; indices 0 to 4 get a
                    // background and motion below.
                    for (int i5 = 0; i5 < enemiParts; i5++) {
                        TextView tvTargetsParts = new TextView(GameActivity.this);
                        tvEnemiParts[i5] = tvTargetsParts;
                        tvEnemiParts[i5].setX(targetXpoint);
                        tvEnemiParts[i5].setY(targetYpoint);
                        tvEnemiParts[i5].setLayoutParams(params);
                        gameArenaRelLeyout.addView(tvEnemiParts[i5]);
                    }
                    // Option 2 maps parts A to E onto views 0 to 4; the other options reverse the
                    // mapping, so the same offsets throw the pieces the opposite way.
                    if (failEnemiOptions == 2) {  //PART FORWARD
                        tvEnemiParts[0].setBackgroundResource(rec1partsA);
                        tvEnemiParts[1].setBackgroundResource(rec1partsB);
                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                        tvEnemiParts[3].setBackgroundResource(rec1partsD);
                        tvEnemiParts[4].setBackgroundResource(rec1partsE);
                    } else {                //PART REVERSE
                        tvEnemiParts[4].setBackgroundResource(rec1partsA);
                        tvEnemiParts[3].setBackgroundResource(rec1partsB);
                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                        tvEnemiParts[1].setBackgroundResource(rec1partsD);
                        tvEnemiParts[0].setBackgroundResource(rec1partsE);
                    }
                    // Each rec1parts resource must be an AnimationDrawable, or these casts throw
                    // ClassCastException.
                    AnimationDrawable animationDrawable = (AnimationDrawable) tvEnemiParts[0].getBackground();
                    animationDrawable.start();
                    AnimationDrawable animationDrawable1 = (AnimationDrawable) tvEnemiParts[1].getBackground();
                    animationDrawable1.start();
                    AnimationDrawable animationDrawable2 = (AnimationDrawable) tvEnemiParts[2].getBackground();
                    animationDrawable2.start();
                    AnimationDrawable animationDrawable3 = (AnimationDrawable) tvEnemiParts[3].getBackground();
                    animationDrawable3.start();
                    AnimationDrawable animationDrawable4 = (AnimationDrawable) tvEnemiParts[4].getBackground();
                    animationDrawable4.start();

                    if (failEnemiOptions == 2 | failEnemiOptions == 3) {

                        // Offsets are in pixels and truncate by integer division; with wt 1000
                        // options 2 and 3 give a 142, b -142, c 200, d 111.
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

                    // With fillAfter the piece stays drawn at its end offset, while its x and y
                    // never change.
                    TranslateAnimation animation = new TranslateAnimation(0, (float)
                            a, 0, (float) a);
                    animation.setDuration(1000);
                    animation.setFillAfter(true);
                    tvEnemiParts[0].startAnimation(animation);
                    // Given one value, the animator starts from the view's current rotation and
                    // turns to 1000 degrees, nearly three turns in one second.
                    ObjectAnimator animRotate = ObjectAnimator.ofFloat(
                            tvEnemiParts[0], "rotation", 1000);
                    animRotate.setDuration(1000);
                    animRotate.start();

                    TranslateAnimation animation1 = new TranslateAnimation(0, (float)
                            b, 0, (float) b);
                    animation1.setDuration(1000);
                    animation1.setFillAfter(true);
                    tvEnemiParts[1].startAnimation(animation1);
                    ObjectAnimator animRotate1 = ObjectAnimator.ofFloat(
                            tvEnemiParts[1], "rotation", 1000);
                    animRotate1.setDuration(1000);
                    animRotate1.start();

                    TranslateAnimation animation2 = new TranslateAnimation(0, (float)
                            a, 0, (float) b);
                    animation2.setDuration(1000);
                    animation2.setFillAfter(true);
                    tvEnemiParts[2].startAnimation(animation2);
                    ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(
                            tvEnemiParts[2], "rotation", 1000);
                    animRotate2.setDuration(1000);
                    animRotate2.start();

                    TranslateAnimation animation3 = new TranslateAnimation(0, (float)
                            b, 0, (float) a);
                    animation3.setDuration(1000);
                    animation3.setFillAfter(true);
                    tvEnemiParts[3].startAnimation(animation3);
                    ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(
                            tvEnemiParts[3], "rotation", 1000);
                    animRotate3.setDuration(1000);
                    animRotate3.start();

                    TranslateAnimation animation4 = new TranslateAnimation(0, (float)
                            c, 0, (float) d);
                    animation4.setDuration(1000);
                    animation4.setFillAfter(true);
                    tvEnemiParts[4].startAnimation(animation4);
                    ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(
                            tvEnemiParts[4], "rotation", 1000);
                    animRotate4.setDuration(1000);
                    animRotate4.start();
                }

                if (failEnemiOptions == 6) {
                    final Handler handlerM = new Handler();
                    Timer t = new Timer();
                    // Anonymous classes need effectively final locals, so i is copied; the array
                    // slot is read only when each task runs.
                    final int finalI1 = i;
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handlerM.post(new Runnable() {
                                public void run() {
                                    // Option 6 does not remove the enemy first; after 300 ms it
                                    // rises by ht in one second while spinning, and is removed
                                    // 1000 ms after that.
                                    ObjectAnimator translateYAnimationFlay = ObjectAnimator.ofFloat(tvArrayEnemi[finalI1], "translationY",
                                            0f, -ht);
                                    translateYAnimationFlay.setDuration(1000);
                                    translateYAnimationFlay.setRepeatCount(0);

                                    translateYAnimationFlay.start();

                                    ObjectAnimator animRotateI = ObjectAnimator.ofFloat(
                                            tvArrayEnemi[finalI1], "rotation", 500);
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

                failEnemiOptions++;

                // failEnemiOptions steps 0 to 6 and wraps, so each hit uses the next effect in
                // turn: 0 and 1 play a whole-body fail animation, 2 to 5 scatter pieces, 6 throws
                // the enemy upward.
                if (failEnemiOptions == 7) {
                    failEnemiOptions = 0;
                }
            }
        }
    }

    /**
     * Builds flyNamber base and target pairs but does not add them to the layout; the add methods
     * do that.
     */
    void allBaseTargetFly() {	//CREATE FLY BASE+TARGET

        for(int i2 = 0; i2 < flyNamber; i2++)
        {
            TextView tvFlyTargets = new TextView(GameActivity.this);
            TextView tvFlyBase = new TextView(GameActivity.this);

            //Transparent text for base+target

            tvFlyTargets.setTextColor(0);
            // Color 0 is fully transparent, so any text set on these views stays invisible.
            tvFlyBase.setTextColor(0);

            tvArrayFlyBase[i2] = tvFlyBase;
            tvArrayFlyTarget[i2] = tvFlyTargets;
        }
    }


    /**
     * Uses slot 0 only, so allBaseTargetFly must run first; adding the same views twice throws
     * IllegalStateException, since a child can have only one parent.
     */
    void addTopTargetsWithPresents() {		//ADD BASE+TARGET

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/5, ht/15);
        // The negative left margin starts the base one screen width left of the arena; sweeping
        // translationX from 0 to 3*wt carries it across and beyond the right edge.
        params.setMargins(-wt, ht/25, 0, 0);
        // randInt(0, 2) indexes resBase, which has three entries.
        tvArrayFlyBase[0].setBackgroundResource(resBase[randInt(0, 2)]);

        tvArrayFlyBase[0].setLayoutParams(params);
        gameArenaRelLeyout.addView(tvArrayFlyBase[0]);

        ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayFlyBase[0], "translationX", 0f, (float) wt * 3);
        translateX.setDuration(30000);
        // 100 repeats in REVERSE mode make 101 sweeps of 30 s each, alternating direction.
        translateX.setRepeatCount(100);
        translateX.setRepeatMode(ObjectAnimator.REVERSE);
        translateX.start();

        final RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt/10, ht/30);
        // Centres the target on the base: with wt 1000, (200 - 100) / 2 = 50, so the margin is
        // -950, inside the base's -1000. Matching animators keep the pair in step.
        paramsb.setMargins(-(wt - ((wt/5 - wt/10)/2)), ht/70, 0, 0);

        tvArrayFlyTarget[0].setBackgroundResource(R.drawable.goldboxz);

        tvArrayFlyTarget[0].setLayoutParams(paramsb);
        gameArenaRelLeyout.addView(tvArrayFlyTarget[0]);

        ObjectAnimator translateX2 = ObjectAnimator.ofFloat(tvArrayFlyTarget[0], "translationX", 0f, (float) wt * 3);
        translateX2.setDuration(30000);
        translateX2.setRepeatCount(100);
        translateX2.setRepeatMode(ObjectAnimator.REVERSE);
        translateX2.start();
    }

    /**
     * Each call creates new views and overwrites the fields, so only the latest bomb pair stays
     * reachable from them.
     */
    void addTopTargetsWithFireRockStoun() {		//ADD BONUS BOMB

        tvArrayFlyBaseBomb = new TextView(GameActivity.this);
        tvArrayFlyTargetBomb = new TextView(GameActivity.this);

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/5, ht/15);
        params.setMargins(-wt, ht/20, 0, 0);
        tvArrayFlyBaseBomb.setBackgroundResource(resBase[randInt(0, 2)]);

        tvArrayFlyBaseBomb.setLayoutParams(params);
        gameArenaRelLeyout.addView(tvArrayFlyBaseBomb);

        ObjectAnimator translateX1 = ObjectAnimator.ofFloat(tvArrayFlyBaseBomb, "translationX", 0f, (float) wt * 3);
        translateX1.setDuration(30000);
        translateX1.setRepeatCount(100);
        translateX1.setRepeatMode(ObjectAnimator.REVERSE);
        translateX1.start();

        final RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt/10, ht/20);
        paramsb.setMargins(-(wt - ((wt/5 - wt/10)/2)), ht/70, 0, 0);

        // The counter increments before use, so from 0 the bombs come as rock, a, fire, then
        // repeat.
        topBombOptionsFireRockCountNamber++;
        if (topBombOptionsFireRockCountNamber==3){
            topBombOptionsFireRockCountNamber=0;}

        if (topBombOptionsFireRockCountNamber==0){
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_fire);}
        if (topBombOptionsFireRockCountNamber==1) {
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_rock);}
        if (topBombOptionsFireRockCountNamber==2) {
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_a);}

        tvArrayFlyTargetBomb.setLayoutParams(paramsb);
        gameArenaRelLeyout.addView(tvArrayFlyTargetBomb);

        ObjectAnimator translateX21 = ObjectAnimator.ofFloat(tvArrayFlyTargetBomb, "translationX", 0f, (float) wt * 3);
        translateX21.setDuration(30000);
        translateX21.setRepeatCount(100);
        translateX21.setRepeatMode(ObjectAnimator.REVERSE);
        translateX21.start();
    }

}
