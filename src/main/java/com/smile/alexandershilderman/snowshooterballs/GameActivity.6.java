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
 * Game screen. fireRain drops goldNamber bombs, checks each one against the first addCount
 * enemies, and on a hit adds a coin and plays the next of seven enemy death effects in turn.
 */
public class GameActivity extends AppCompatActivity {
    int wt;
    int ht;
    int enemiParts = 6;  //parts of rip rec
    /**
     * fireRain only sets offsets for i 0..9, and its delay (10-i)*500 is 0 at i=10 and negative
     * after that. Timer.schedule throws on a negative delay, so keep this at 10 or less.
     */
    int goldNamber = 10; //how many bombs fly
    /**
     * how many enemies each bomb is checked against. It must not exceed the length of
     * tvArrayEnemi.
     */
    int addCount = 9;
    /**
     * always in 0..6 after a hit, and wraps back to 0 after 6.
     */
    int failEnemiOptions = 0;//for failEnemi to save last state and 0 does when it just hit.
    RelativeLayout gameArenaRelLeyout;
    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvFireRain = new TextView[goldNamber];
    TextView[] tvArrayCoins = new TextView[enemiNamber];
    int rec1fail;
    int rec1partsA;
    int rec1partsB;
    int rec1partsC;
    int rec1partsD;
    int rec1partsE;
    /**
     * also the next free slot in tvArrayCoins, so the number of hits must stay below that array's
     * length.
     */
    int coinsAdditionCount = 0;//how many gold added. for tvArrayCoins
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
    int leftRain;// how bombs flay. they have diferen textat's.
    int topRein;//how bombs flay.
    int a;// offsets for the enemy parts
    int b;
    int c;
    int d;
    TextView tvArrayFlyBaseBomb;//how bombs flay.
    TextView countGold;// number or gold
    /**
     * The Handlers are created here and bind to the calling thread's Looper, so call this on the
     * UI thread. Timer callbacks run on their own threads and only touch views through those
     * Handlers.
     */
    void fireRain(){ //after shoot this ignite(tvFireRain) and then move down so we will see where try to shoot.
        for(int i = 0; i< goldNamber; i++){//goldNamber how bomb fly.
            TextView tvGolds = new TextView(GameActivity.this);
            tvFireRain[i] = tvGolds;
            // at i=0 this is 5000 ms, at i=9 it is 500 ms.
            int timefail = (10-i)*500;// 500 ms per step, first bombs fall longest
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/15, wt/15);
            int pointX = getPoint(tvArrayFlyBaseBomb)[0];
            // horizontal offsets repeat wt/10, 0, -wt/10, 0 from the launcher x, and the last bomb
            // uses -wt/10. It is subtracted below, so a positive value moves the bomb left.
            if(i == 0){
                leftRain = wt / 10;
                // the first bomb gets the longest drop. With ht=1300: ht/13=100, so i=0 gives 900
                // and i=9 gives 0.
                topRein = (ht/13)* (9-i);
            }
            if(i == 1){
                leftRain = 0;
                topRein = (ht/13)* (9-i) ;
            }
            if(i == 2){
                leftRain =  - (wt / 10);
                topRein = (ht/13)* (9-i);
            }
            if(i == 3){
                leftRain = 0;
                topRein = (ht/13)* (9-i);
            }
            if(i == 4){
                leftRain = wt / 10;
                topRein = (ht/13)* (9-i);
            }
            if(i == 5){
                leftRain = 0;
                topRein = (ht/13)* (9-i);
            }
            if(i == 6){
                leftRain =  - (wt / 10);
                topRein = (ht/13)* (9-i);
            }
            if(i == 7){
                leftRain = 0;
                topRein = (ht/13)* (9-i);
            }
            if(i == 8){
                leftRain = wt / 10;
                topRein = (ht/13)* (9-i);
            }
            if(i == 9){
                leftRain =  - (wt / 10);
                topRein = (ht/13)* (9-i);
            }
            // starts ht/10 above the top edge of the arena.
            params.setMargins(pointX - leftRain, - (ht / 10) , 0, 0);

            tvFireRain[i].setBackgroundResource(R.drawable.fire);
            tvFireRain[i].setLayoutParams(params);
            gameArenaRelLeyout.addView(tvFireRain[i]);
            //rotation
            tvFireRain[i].animate().rotation(360).setDuration(timefail).start();
            //--------->>> gold dawn
            ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i], "translationY", 0, ((ht/10)*2) + (topRein));
            // total fall is 2*(ht/10)+topRein. With ht=1300 and i=0 that is 260+900=1160 px over
            // 5000 ms, and the rotation above runs for the same time.
            translateY.setDuration(timefail);
            translateY.start();
            //--------->>> gold fire
            Handler handlera = new Handler();
            Timer ta = new Timer();
            final int finalI1 = i; //for timer
            // fires exactly when the fall ends, so the burning drawable replaces the falling one
            // at its landing spot.
            ta.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlera.post(new Runnable() {
                        public void run() {
                            tvFireRain[finalI1].setBackgroundResource(R.drawable.fire_on_b_anime_continius);
                            // the cast requires fire_on_b_anime_continius to be an animation-list
                            // drawable, otherwise it throws ClassCastException.
                            final AnimationDrawable AnimationXXX = (AnimationDrawable) tvFireRain[finalI1].getBackground();
                            AnimationXXX.start();
                            shootclickSound();
                        }
                    });
                }
            }, timefail);
            //--------->>> CHEK ME ON  shoot.
            Handler handler = new Handler();
            Timer t = new Timer();
            final int finalI = i; //for timer
            // the hit check runs 800 ms after landing, once the bomb has stopped moving.
            t.schedule(new TimerTask() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            int [] aimPoint = getPoint(tvFireRain[finalI]);
                            int tvX = aimPoint[0];
                            int tvY = aimPoint[1];
                            // this i shadows the bomb index. finalI is the bomb and i is the
                            // enemy.
                            for(int i = 0; i< addCount; i++){
                                int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                                int targetXpoint = targetPointEnemi[0];
                                int targetYpoint = targetPointEnemi[1];
                                // with wt=1000 a hit needs both axes within 100 px.
                                int acuracy = wt/10;
                                boolean isItHitX = false;
                                // compares magnitudes, so with non-negative coordinates this is
                                // the plain distance on each axis.
                                if(Math.abs(Math.abs(targetXpoint) - Math.abs(tvX)) < acuracy){
                                    isItHitX = true;
                                }
                                boolean isItHitY = false;
                                if(Math.abs(Math.abs(targetYpoint) - Math.abs(tvY)) < acuracy){
                                    isItHitY = true;
                                }
                                boolean weDidIt = false;
                                // an enemy at x 0 or further left never counts as hit.
                                if(isItHitX & isItHitY & targetXpoint >0){
                                    weDidIt = true;
                                }
                                // the else branch runs for every checked enemy this bomb misses,
                                // so the bomb stays on screen only when all addCount checks hit.
                                // One bomb can hit several enemies in the same pass.
                                if(weDidIt){
                                    //makecoine
                                    RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt/16,wt/16);
                                    // the slot must already hold a view that has no parent,
                                    // because addView throws when a view already has one. setX
                                    // writes translationX, so the animators below start from tvX.
                                    tvArrayCoins[coinsAdditionCount].setX(tvX);
                                    tvArrayCoins[coinsAdditionCount].setY(tvY);
                                    tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                    gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);
                                    tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);
                                    final  AnimationDrawable AnimationXXX = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                    AnimationXXX.start();
                                    //animite
                                    ObjectAnimator  translateXAnimationCoin = ObjectAnimator.ofFloat (tvArrayCoins[coinsAdditionCount], "translationX", tvX, tvX + (wt/2));
                                    // a slow drift of wt/2 over two minutes that begins at 10 s,
                                    // after the move to the counter has ended.
                                    translateXAnimationCoin.setDuration(120000);
                                    translateXAnimationCoin.setStartDelay(10000);
                                    translateXAnimationCoin.setRepeatCount(0);
                                    translateXAnimationCoin.start();
                                    //-------------->>> gold to carts
                                    int[] countPoint = getPoint(countGold);
                                    int xxxx = countPoint[0];
                                    int yyyy = countPoint[1];
                                    //coinX
                                    ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", tvX, xxxx);
                                    // the coin moves to the counter from 3000 to 5000 ms after the
                                    // hit.
                                    translateX.setDuration(2000);
                                    translateX.setStartDelay(3000);
                                    translateX.setRepeatCount(0);
                                    translateX.start();
                                    //coinY
                                    ObjectAnimator translateY = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationY", tvY, yyyy);
                                    translateY.setDuration(2000);
                                    translateY.setStartDelay(3000);
                                    translateY.setRepeatCount(0);
                                    translateY.start();
                                    //count and sound
                                    coinsAdditionCount++;
                                    countGold.setText(String.valueOf(coinsAdditionCount));
                                    Handler handlerv = new Handler();
                                    Timer tv = new Timer();
                                    // 5000 ms matches the moment the coin reaches the counter.
                                    tv.schedule(new TimerTask() {
                                        public void run() {
                                            handlerv.post(new Runnable() {
                                                public void run() {
                                                    moneySound();
                                                }
                                            });
                                        }
                                    }, 5000);
                                    //anime
                                    if(tvArrayEnemi[i].getText().equals("1")) {
                                        rec1fail = forRec1fail_0;
                                        rec1partsA = forRec1partsA_0;
                                        rec1partsB = forRec1partsB_0;
                                        rec1partsC = forRec1partsC_0;
                                        rec1partsD = forRec1partsD_0;
                                        rec1partsE = forRec1partsE_0;
                                    }
                                    if(tvArrayEnemi[i].getText().equals("2")) {
                                        rec1fail = forRec1fail_1;
                                        rec1partsA = forRec1partsA_1;
                                        rec1partsB = forRec1partsB_1;
                                        rec1partsC = forRec1partsC_1;
                                        rec1partsD = forRec1partsD_1;
                                        rec1partsE = forRec1partsE_1;
                                    }
                                    if(tvArrayEnemi[i].getText().equals("3")) {
                                        rec1fail = forRec1fail_2;
                                        rec1partsA = forRec1partsA_2;
                                        rec1partsB = forRec1partsB_2;
                                        rec1partsC = forRec1partsC_2;
                                        rec1partsD = forRec1partsD_2;
                                        rec1partsE = forRec1partsE_2;
                                    }
                                    //full rip image
                                    if(failEnemiOptions == 0|failEnemiOptions == 1 ){
                                        gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt/4,wt/8);
                                        final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                        tvTargetsFailAnime.setX(targetXpoint);
                                        tvTargetsFailAnime.setY(targetYpoint);
                                        tvTargetsFailAnime.setLayoutParams(param);
                                        gameArenaRelLeyout.addView(tvTargetsFailAnime);
                                        //flip
                                        if(failEnemiOptions == 1){
                                            Handler handlerB = new Handler();
                                            Timer tB = new Timer();
                                            tB.schedule(new TimerTask() {
                                                public void run() {
                                                    handlerB.post(new Runnable() {
                                                        public void run() {
                                                            tvTargetsFailAnime.setRotationY(180);
                                                            tvTargetsFailAnime.setX(targetXpoint-(wt/8));
                                                        }
                                                    });
                                                }
                                            }, 600);
                                        }

                                        // rec1fail must be an animation-list drawable for the cast
                                        // below.
                                        tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                        final AnimationDrawable AnimationS = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                        AnimationS.start();
                                        //fade out
                                        ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1f, .25f);
                                        alfab.setStartDelay(1600);
                                        alfab.setDuration(400);
                                        alfab.start();
                                        // the fade runs from 1600 to 2000 ms, but the view is
                                        // removed at 1900 ms, at roughly alpha 0.44.
                                        Handler handler = new Handler();
                                        Timer t = new Timer();
                                        t.schedule(new TimerTask() {
                                            public void run() {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        gameArenaRelLeyout.removeView(tvTargetsFailAnime);
                                                    }
                                                });
                                            }
                                        }, 1900);
                                    }
                                    //break the enemy into parts
                                    if(failEnemiOptions == 2 |failEnemiOptions == 3 |failEnemiOptions == 4 |failEnemiOptions == 5 ){
                                        gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/16,wt/16);
                                        for (int part = 0; part < enemiParts; part++) {
                                            TextView tvTargetsParts = new TextView(GameActivity.this);
                                            tvEnemiParts[part] = tvTargetsParts;
                                            tvEnemiParts[part].setX(targetXpoint);
                                            tvEnemiParts[part].setY(targetYpoint);
                                            tvEnemiParts[part].setLayoutParams(params);
                                            gameArenaRelLeyout.addView(tvEnemiParts[part]);
                                        }
                                        // option 2 assigns parts A to E to views 0 to 4, and
                                        // options 3 to 5 assign them in reverse. Every rec1parts
                                        // resource must be an animation-list drawable for the
                                        // start calls below.
                                        if(failEnemiOptions == 2) {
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

                                        ((AnimationDrawable) tvEnemiParts[0].getBackground()).start();
                                        ((AnimationDrawable) tvEnemiParts[1].getBackground()).start();
                                        ((AnimationDrawable) tvEnemiParts[2].getBackground()).start();
                                        ((AnimationDrawable) tvEnemiParts[3].getBackground()).start();
                                        ((AnimationDrawable) tvEnemiParts[4].getBackground()).start();
                                        // part offsets depend on the option
                                        if(failEnemiOptions == 2 |failEnemiOptions == 3){
                                            a = wt/7;
                                            b = -(wt/7);
                                            c = wt/5;
                                            d = wt/9;
                                        }
                                        if(failEnemiOptions == 4){
                                            a = - (wt/7);
                                            b =  - (wt/3);
                                            c =  - (wt/9);
                                            d =  - (wt/5);
                                        }
                                        if(failEnemiOptions == 5){
                                            a = wt/7;
                                            b =  (wt/3);
                                            c =  (wt/9);
                                            d =  (wt/5);
                                        }

                                        //----A----A----A----
                                        TranslateAnimation animation1 = new TranslateAnimation(0, a, 0, a);
                                        animation1.setDuration(1000);
                                        animation1.setFillAfter(true);
                                        tvEnemiParts[0].startAnimation(animation1);
                                        // a single target value rotates from the current angle to
                                        // 1000 degrees.
                                        ObjectAnimator animRotate = ObjectAnimator.ofFloat(tvEnemiParts[0], "rotation", 1000);
                                        animRotate.setDuration(1000);
                                        animRotate.start();
                                        //----B---B----B----
                                        TranslateAnimation animation2 = new TranslateAnimation(0, b , 0, b);
                                        animation2.setDuration(1000);
                                        animation2.setFillAfter(true);
                                        tvEnemiParts[1].startAnimation(animation2);
                                        ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(tvEnemiParts[1], "rotation", 1000);
                                        animRotate2.setDuration(1000);
                                        animRotate2.start();
                                        //---------C-----C----C---
                                        TranslateAnimation animation3 = new TranslateAnimation(0,a, 0, b);
                                        animation3.setDuration(1000);
                                        animation3.setFillAfter(true);
                                        tvEnemiParts[2].startAnimation(animation3);
                                        ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(tvEnemiParts[2], "rotation", 1000);
                                        animRotate3.setDuration(1000);
                                        animRotate3.start();
                                        // E---------E-----------E
                                        TranslateAnimation animation4 = new TranslateAnimation(0, b , 0, a);
                                        animation4.setDuration(1000);
                                        animation4.setFillAfter(true);
                                        tvEnemiParts[3].startAnimation(animation4);
                                        ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(tvEnemiParts[3], "rotation", 1000);
                                        animRotate4.setDuration(1000);
                                        animRotate4.start();
                                        // D......D.........D
                                        TranslateAnimation animation5 = new TranslateAnimation(0, c, 0, d);
                                        animation5.setDuration(1000);
                                        animation5.setFillAfter(true);
                                        tvEnemiParts[4].startAnimation(animation5);
                                        ObjectAnimator animRotate5 = ObjectAnimator.ofFloat(tvEnemiParts[4], "rotation", 1000);
                                        animRotate5.setDuration(1000);
                                        animRotate5.start();
                                    }
                                    // option 6 keeps the enemy view and waits 300 ms. It then
                                    // flies up by ht and spins over 1000 ms, and is removed 1000
                                    // ms later, 2300 ms after the hit. Every other option removes
                                    // the enemy at once.
                                    if(failEnemiOptions == 6){
                                        Handler handlerM = new Handler();
                                        Timer tM = new Timer();
                                        final int finalI1 = i; //for timer
                                        tM.schedule(new TimerTask() {
                                            public void run() {
                                                handlerM.post(new Runnable() {
                                                    public void run() {
                                                        ObjectAnimator translateYAnimationFlay = ObjectAnimator.ofFloat(tvArrayEnemi[finalI1], "translationY", 0, -ht);
                                                        translateYAnimationFlay.setDuration(1000);
                                                        translateYAnimationFlay.setRepeatCount(0);
                                                        translateYAnimationFlay.start();
                                                        ObjectAnimator animRotateI = ObjectAnimator.ofFloat(tvArrayEnemi[finalI1], "rotation", 1000);
                                                        animRotateI.setDuration(1000);
                                                        animRotateI.start();

                                                        Handler handlerB = new Handler();
                                                        Timer tB = new Timer();
                                                        final int finalI = finalI1; //for timer
                                                        tB.schedule(new TimerTask() {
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
                                    //next fail option, cycles through 0..6
                                    failEnemiOptions++;
                                    // the counter advances once per hit, so consecutive hits cycle
                                    // through options 0 to 6.
                                    if(failEnemiOptions ==7){
                                        failEnemiOptions = 0;
                                    }
                                } else {
                                    //miss: remove the bomb
                                    gameArenaRelLeyout.removeView(tvFireRain[finalI]);
                                }
                            }
                        }
                    });
                }
            }, timefail+800);
        }
    }
}
