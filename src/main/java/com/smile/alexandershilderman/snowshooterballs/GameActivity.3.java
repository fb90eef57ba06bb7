package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Game screen. This part runs a single shot from the tap through projectile flight, hit tests,
 * death animations and counters.
 */
public class GameActivity extends AppCompatActivity {
    AnimationDrawable AnimationBigGUN;

    // main variables
    int shuterOptions = 1;
    /**
     * Sizes, margins and offsets below are integer fractions of ht and wt.
     */
    int ht;
    int wt;

    // * main variables enemi
    int enemiNamber = 100;
    /**
     * Length of tvEnemiParts.
     */
    int enemiParts = 6;
    /**
     * The number of leading tvArrayEnemi entries hit-tested on each shot.
     */
    int addCount = 9;

    // * for fail animation
    int failEnemiOptions = 0;

    // bufers
    int coinsAdditionCount = 0;
    /**
     * Lowers the number of coins needed to pass the level.
     */
    int lossCount = 0;

    // top bomb type counter
    int topBombOptionsFireRockCountNamber = 0;

    // big rock variables
    int recRockFireIron, rockFireIron;

    // for recources variables enemi
    int rec1fail, forRec1fail_0, forRec1fail_1, forRec1fail_2;
    /**
     * On each hit, one forRec1*_0/_1/_2 set is copied into rec1* according to the enemy's text.
     * All of them must be animation-list resources.
     */
    int rec1partsA, forRec1partsA_0, forRec1partsA_1, forRec1partsA_2;
    int rec1partsB, forRec1partsB_0, forRec1partsB_1, forRec1partsB_2;
    int rec1partsC, forRec1partsC_0, forRec1partsC_1, forRec1partsC_2;
    int rec1partsD, forRec1partsD_0, forRec1partsD_1, forRec1partsD_2;
    int rec1partsE, forRec1partsE_0, forRec1partsE_1, forRec1partsE_2;


    // for partsEnemi animation
    int a;
    /**
     * Together with a, these hold the part offsets set per death style just before the parts are
     * animated.
     */
    int b;
    int c;
    int d;

    // for count fail enemi
    int enemiFailCount;
    TextView countGold;
    TextView enemiCountTv;

    // *for obex
    TextView aim, rock, tvFireOn;
    TextView tvArrayFlyBaseBomb;
    TextView tvArrayFlyTargetBomb;
    ObjectAnimator translateXAnimation;
    ObjectAnimator translateYAnimation;
    RelativeLayout gameArenaRelLeyout;
    int aimX, aimY;

    // * for massive bomb
    TextView[] tvArrayEnemi = new TextView[enemiNamber];
    /**
     * Array lengths are fixed from the field values at construction; changing enemiNamber or
     * enemiParts later does not resize them.
     */
    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvArrayCoins = new TextView[enemiNamber];


    /**
     * Timeline from the tap: at 0 ms the gun animation starts and the arena stops taking taps. At
     * 400 ms the projectile appears and the aim freezes. At 800 ms the gun animation stops and the
     * aim is replaced. At 1000 ms hits are checked, and at 1200 ms taps are accepted again. At
     * 1600 ms the projectile is removed and the counters update.
     */
    void rockShootAnime() {
        negativeSound();

        AnimationBigGUN.start();


        //big bum anime buffer
        Handler handler2 = new Handler();
        Timer t2 = new Timer();
        // Timer runs its task on a background thread, so each delayed step posts back through a
        // Handler. A no-argument Handler binds to the calling thread's looper, so this method must
        // run on the UI thread for the view calls to be legal.
        t2.schedule(new TimerTask() {
            public void run() {
                handler2.post(new Runnable() {
                    public void run() {
                        AnimationBigGUN.stop();
                    }
                });
            }
        }, 800);


        //block click


        gameArenaRelLeyout.setClickable(false);
        // The 1200 ms block outlasts the hit check at 1000 ms, so the next shot cannot overwrite
        // aimX and aimY before this shot's check reads them.
        gameArenaRelLeyout.setEnabled(false);
        Handler handlerB = new Handler();
        Timer tB = new Timer();
        tB.schedule(new TimerTask() {
            public void run() {
                handlerB.post(new Runnable() {
                    public void run() {
                        gameArenaRelLeyout.setClickable(true);
                        gameArenaRelLeyout.setEnabled(true);
                        shootclickSound();
                    }
                });
            }
        }, 1200);
        forrockShootAnimeWhenExistButtonSelection();

        Handler handler = new Handler();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {

                        // * создание нового TextView бомбы
                        RelativeLayout.LayoutParams paramsrock = new RelativeLayout.LayoutParams(wt / 20, wt / 20);
                        // The projectile starts near the lower right. For example, wt 1080 and ht
                        // 1920 give a size of 54, a left margin of 864 + 72 = 936 and a top margin
                        // of 1536 - 72 = 1464.
                        paramsrock.setMargins(wt / 10 * 8 + wt / 15, ht / 10 * 8 - wt / 15, 0, 0);

                        rock = new TextView(GameActivity.this);
                        rock.setLayoutParams(paramsrock);
                        rock.setBackgroundResource(recRockFireIron);
                        gameArenaRelLeyout.addView(rock);
                        //______________________________________

                        // останавливаем анимацию движения прицела
                        translateYAnimation.cancel();
                        translateXAnimation.cancel();
                        // *получение координат прицела в момент выстрела
                        int[] aimPoint = getPoint(aim);
                        // aimX and aimY are fields, read later by the delayed hit check and coin
                        // placement, after the aim view itself has been replaced.
                        aimX = aimPoint[0];
                        aimY = aimPoint[1];
                        rock.animate().rotation(-360).setDuration(700).start();

                        if (rockFireIron == 1) {
                            // *+FIRE+++++++++++++++++++++++++++++++++
                            RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt / 10, wt / 10);
                            tvFireOn = new TextView(GameActivity.this);
                            tvFireOn.setX(aimX);
                            tvFireOn.setY(aimY);
                            tvFireOn.setLayoutParams(paramfire);
                            gameArenaRelLeyout.addView(tvFireOn);
                            tvFireOn.bringToFront();
                            tvFireOn.setBackgroundResource(R.drawable.fire_on_b_anime);
                            AnimationDrawable AnimationaF = (AnimationDrawable) tvFireOn.getBackground();
                            AnimationaF.start();
                            // *+FIRE++++++++++++++++++++++++++++++++КОНЕЦ
                        }
                        //*****
                        // Анимация полета снаряда к прицелу по Y
                        ObjectAnimator translateYAnimationSuterFailDown = ObjectAnimator.ofFloat(rock, "translationY", 0, -(ht / 10 * 8 - aim.getY() - aim.getWidth()));
                        translateYAnimationSuterFailDown.setDuration(700);
                        translateYAnimationSuterFailDown.setInterpolator(
                                new OvershootInterpolator(-2.5f));
                        // This second setInterpolator call replaces the first, so Y uses a quarter
                        // sine cycle that moves fast at first and slows toward the end.
                        translateYAnimationSuterFailDown.setInterpolator(new CycleInterpolator(0.25f));
                        translateYAnimationSuterFailDown.setRepeatCount(0);
                        translateYAnimationSuterFailDown.start();
                        //*****
                        // Анимация полета снаряда к прицелу по X
                        ObjectAnimator translateXAnimationSuterFailDown = ObjectAnimator.ofFloat(rock, "translationX", 0, -(wt / 10 * 8 - aim.getX() + aim.getWidth() / 2));
                        translateXAnimationSuterFailDown.setInterpolator(new CycleInterpolator(0.25f));
                        // Here the later call wins, so X eases with OvershootInterpolator(-2.5f).
                        // Because X and Y follow different curves, the flight path bends.
                        translateXAnimationSuterFailDown.setInterpolator(
                                new OvershootInterpolator(-2.5f));
                        translateXAnimationSuterFailDown.setDuration(700);
                        translateXAnimationSuterFailDown.setRepeatCount(0);
                        translateXAnimationSuterFailDown.start();
                        //*****
                        // покадровая анимация снаряда
                        AnimationDrawable Animation = (AnimationDrawable) rock.getBackground();
                        Animation.start();
                        // Scaling starts 800 ms from now, after the 700 ms flight. The projectile
                        // is removed 1200 ms after creation, so only the first 400 ms of the
                        // growth are shown.
                        rock.animate().setStartDelay(800).setDuration(500).scaleX(3).scaleY(3);
                        //*buffer чтоб полетать сначала и потом взорваться в воздухе
                        Handler handlerd = new Handler();
                        Timer td = new Timer();
                        // A 600 ms delay lets the projectile fly most of its 700 ms path before
                        // hits are resolved.
                        td.schedule(new TimerTask() {
                            public void run() {
                                handlerd.post(new Runnable() {
                                    public void run() {

                                        // The top target uses a tighter tolerance than enemies: wt
                                        // 1080 gives 72 px here against 108 px at wt / 10.
                                        int acuracyTop = wt / 15;
                                        int[] targetPointTopEnemi = getPoint(tvArrayFlyTargetBomb);
                                        int targetTopXpointa = targetPointTopEnemi[0];
                                        int targetTopYpointa = targetPointTopEnemi[1];
                                        boolean topXMatch = Math.abs(Math.abs(targetTopXpointa) - Math.abs(aimX)) < acuracyTop;
                                        boolean topYMatch = Math.abs(Math.abs(targetTopYpointa) - Math.abs(aimY)) < acuracyTop;
                                        // A target whose X is zero or negative never counts as
                                        // hit. The non-short-circuit & evaluates all three parts.
                                        boolean topXYMatch = (targetTopXpointa > 0) & topYMatch & topXMatch;
                                        if (topXYMatch) {
                                            // On a hit, both top views start a 1500 ms climb, but
                                            // they are removed after 1000 ms and a new top target
                                            // is added.
                                            tvArrayFlyBaseBomb.animate().setDuration(1500).y(-500);
                                            tvArrayFlyTargetBomb.animate().setDuration(1500).y(-500);
                                            tvArrayFlyBaseBomb.animate().rotation(360).setDuration(1000);
                                            tvArrayFlyTargetBomb.animate().rotation(360).setDuration(1000);

                                            Handler handlerB = new Handler();
                                            Timer tB = new Timer();
                                            tB.schedule(new TimerTask() {
                                                public void run() {
                                                    handlerB.post(new Runnable() {
                                                        public void run() {
                                                            gameArenaRelLeyout.removeView(tvArrayFlyBaseBomb);
                                                            gameArenaRelLeyout.removeView(tvArrayFlyTargetBomb);
                                                            addTopTargetsWithFireRockStoun();
                                                        }
                                                    });
                                                }
                                            }, 1000);

                                            // Value 3 wraps to 0 before choosing, so 0, 1 and 2
                                            // select fireRain, rockRain and bombRain. This method
                                            // never advances the counter.
                                            if (topBombOptionsFireRockCountNamber == 3) {
                                                topBombOptionsFireRockCountNamber = 0;
                                            }
                                            if (topBombOptionsFireRockCountNamber == 0) {
                                                fireRain();
                                            }
                                            if (topBombOptionsFireRockCountNamber == 1) {
                                                rockRain();
                                            }
                                            if (topBombOptionsFireRockCountNamber == 2) {
                                                bombRain();
                                            }
                                        }
                                        //******************


                                        // итерация первых addCount врагов в массиве tvArrayEnemi, проверка попала или нет бомба
                                        for (int i1 = 0; i1 < addCount; i1++) {
                                            int[] targetPointEnemi = getPoint(tvArrayEnemi[i1]);
                                            int targetXpoint = targetPointEnemi[0];
                                            int targetYpoint = targetPointEnemi[1];

                                            // These final copies let the anonymous timer classes
                                            // below capture the hit position.
                                            final int finalTargetXpoint = targetXpoint;
                                            final int finalTargetYpoint = targetYpoint;


                                            int acuracy = wt / 10;

                                            boolean XMatch = Math.abs(Math.abs(targetXpoint) - Math.abs(aimX)) < acuracy;
                                            boolean YMatch = Math.abs(Math.abs(targetYpoint) - Math.abs(aimY)) < acuracy;
                                            boolean XYMatch = (targetXpoint > 0) & YMatch & XMatch;


                                            // при попадании: монетка на месте попадания летит к счетчику денег,
                                            // счетчик +1, и анимация гибели врага
                                            if (XYMatch) {
                                                // The coin appears 1000 ms after the hit check,
                                                // which is 2000 ms after the tap.
                                                Handler handlerQ = new Handler();
                                                Timer tQ = new Timer();
                                                tQ.schedule(new TimerTask() {
                                                    public void run() {
                                                        handlerQ.post(new Runnable() {
                                                            public void run() {

                                                                // * монетка на месте попадания
                                                                RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                                                // Each coin takes slot coinsAdditionCount at the
                                                                // moment this runnable runs. Every hit schedules its
                                                                // own runnable and increments afterwards, so several
                                                                // hits in one shot get separate slots. The slot must
                                                                // already hold a TextView, and indexes stop being
                                                                // valid past enemiNamber - 1.
                                                                tvArrayCoins[coinsAdditionCount].setX(aimX);
                                                                tvArrayCoins[coinsAdditionCount].setY(aimY);
                                                                tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                                                gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);
                                                                tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);

                                                                //*****
                                                                AnimationDrawable Animationa = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                                                Animationa.start();

                                                                //*******
                                                                // анимация полета монетки к счетчику денег

                                                                ObjectAnimator translateXAnimationCoin = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", aimX, aimX + wt / 2);
                                                                translateXAnimationCoin.setDuration(120000);
                                                                translateXAnimationCoin.setStartDelay(10000);
                                                                translateXAnimationCoin.setRepeatCount(0);
                                                                int[] countPoint = getPoint(countGold);
                                                                int xxxx = countPoint[0];
                                                                int yyyy = countPoint[1];

                                                                // The coin waits 3000 ms, then moves for 2000 ms
                                                                // from the hit point to the gold counter's point.
                                                                ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", aimX, xxxx);
                                                                translateX.setDuration(2000);
                                                                translateX.setStartDelay(3000);
                                                                translateX.setRepeatCount(0);
                                                                translateX.start();
                                                                ObjectAnimator translateY = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationY", aimY, yyyy);
                                                                translateY.setDuration(2000);
                                                                translateY.setStartDelay(3000);
                                                                translateY.setRepeatCount(0);
                                                                translateY.start();
                                                                //
                                                                coinsAdditionCount++;
                                                                // The counter text changes immediately, although the
                                                                // coin reaches it only later.
                                                                countGold.setText(String.valueOf(coinsAdditionCount));

                                                                //*****
                                                                Handler handler = new Handler();
                                                                Timer t = new Timer();
                                                                // 5000 ms is the 3000 ms delay plus the 2000 ms
                                                                // flight, so the sound plays as the coin arrives.
                                                                t.schedule(new TimerTask() {
                                                                    public void run() {
                                                                        handler.post(new Runnable() {
                                                                            public void run() {
                                                                                moneySound();
                                                                            }
                                                                        });
                                                                    }
                                                                }, 5000);

                                                            }
                                                        });
                                                    }
                                                }, 1000);
                                                // Views added by the hit animations would cover the
                                                // fire view, so it is raised again.
                                                if (rockFireIron == 1) {
                                                    tvFireOn.bringToFront();
                                                }

                                                //* выбор ресурсов анимации по типу врага
                                                if (tvArrayEnemi[i1].getText().equals("1")) {
                                                    rec1fail = forRec1fail_0;
                                                    rec1partsA = forRec1partsA_0;
                                                    rec1partsB = forRec1partsB_0;
                                                    rec1partsC = forRec1partsC_0;
                                                    rec1partsD = forRec1partsD_0;
                                                    rec1partsE = forRec1partsE_0;
                                                }
                                                if (tvArrayEnemi[i1].getText().equals("2")) {
                                                    rec1fail = forRec1fail_1;
                                                    rec1partsA = forRec1partsA_1;
                                                    rec1partsB = forRec1partsB_1;
                                                    rec1partsC = forRec1partsC_1;
                                                    rec1partsD = forRec1partsD_1;
                                                    rec1partsE = forRec1partsE_1;
                                                }
                                                if (tvArrayEnemi[i1].getText().equals("3")) {
                                                    rec1fail = forRec1fail_2;
                                                    rec1partsA = forRec1partsA_2;
                                                    rec1partsB = forRec1partsB_2;
                                                    rec1partsC = forRec1partsC_2;
                                                    rec1partsD = forRec1partsD_2;
                                                    rec1partsE = forRec1partsE_2;
                                                }
                                                //

                                                if (failEnemiOptions == 0 || failEnemiOptions == 1) {

                                                    // Styles 0 to 5 remove the enemy view at once and
                                                    // animate a separate view at its position.
                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i1]);
                                                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
                                                    final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                                    tvTargetsFailAnime.setX(finalTargetXpoint);
                                                    tvTargetsFailAnime.setY(finalTargetYpoint);
                                                    tvTargetsFailAnime.setLayoutParams(param);
                                                    gameArenaRelLeyout.addView(tvTargetsFailAnime);


                                                    // снаряд и прицел поверх анимации гибели врага
                                                    rock.bringToFront();
                                                    aim.bringToFront();
                                                    if (rockFireIron == 1) {
                                                        tvFireOn.bringToFront();
                                                    }
                                                    if (failEnemiOptions == 1) {
                                                        //________________________________________

                                                        Handler handlerB = new Handler();
                                                        Timer tB = new Timer();
                                                        tB.schedule(new TimerTask() {
                                                            public void run() {
                                                                handlerB.post(new Runnable() {
                                                                    public void run() {
                                                                        // After 600 ms the animation is mirrored and shifted
                                                                        // left by wt / 8, half its width: 135 px at wt 1080.
                                                                        tvTargetsFailAnime.setRotationY(180);
                                                                        tvTargetsFailAnime.setX(finalTargetXpoint - wt / 8);
                                                                    }
                                                                });
                                                            }
                                                        }, 600);
                                                        //________________________________________

                                                    }

                                                    // rec1fail must be an animation-list drawable for
                                                    // the cast below.
                                                    tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                                    AnimationDrawable Animation = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                                    Animation.start();
                                                    ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1, 0.25f);
                                                    // The fade to 25% opacity starts 1600 ms after the
                                                    // hit check; the view is removed at 1900 ms.
                                                    alfab.setStartDelay(1600);
                                                    alfab.setDuration(400);
                                                    alfab.start();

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

                                                // *2 RecEnemi Animation spred parts
                                                if (failEnemiOptions == 2 || failEnemiOptions == 3 || failEnemiOptions == 4 || failEnemiOptions == 5) {

                                                    // * remove
                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i1]);

                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                                    // Six views are created per hit, but only indexes 0
                                                    // to 4 receive a drawable and motion below.
                                                    // tvEnemiParts is overwritten on each hit.
                                                    for (int i2 = 0; i2 < enemiParts; i2++) {
                                                        final TextView tvTargetsParts = new TextView(GameActivity.this);
                                                        tvEnemiParts[i2] = tvTargetsParts;
                                                        tvEnemiParts[i2].setX(finalTargetXpoint);
                                                        tvEnemiParts[i2].setY(finalTargetYpoint);
                                                        tvEnemiParts[i2].setLayoutParams(params);
                                                        gameArenaRelLeyout.addView(tvEnemiParts[i2]);
                                                    }

                                                    if (failEnemiOptions == 2) {
                                                        tvEnemiParts[0].setBackgroundResource(rec1partsA);
                                                        tvEnemiParts[1].setBackgroundResource(rec1partsB);
                                                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                                        tvEnemiParts[3].setBackgroundResource(rec1partsD);
                                                        tvEnemiParts[4].setBackgroundResource(rec1partsE);
                                                    } else {
                                                        // Styles 3 to 5 assign the same five drawables in
                                                        // reverse order.
                                                        tvEnemiParts[4].setBackgroundResource(rec1partsA);
                                                        tvEnemiParts[3].setBackgroundResource(rec1partsB);
                                                        tvEnemiParts[2].setBackgroundResource(rec1partsC);
                                                        tvEnemiParts[1].setBackgroundResource(rec1partsD);
                                                        tvEnemiParts[0].setBackgroundResource(rec1partsE);
                                                    }


                                                    // Each part drawable must be an animation-list, or
                                                    // the cast throws.
                                                    AnimationDrawable Animation1 = (AnimationDrawable) tvEnemiParts[0].getBackground();
                                                    Animation1.start();
                                                    AnimationDrawable Animation2 = (AnimationDrawable) tvEnemiParts[1].getBackground();
                                                    Animation2.start();
                                                    AnimationDrawable Animation3 = (AnimationDrawable) tvEnemiParts[2].getBackground();
                                                    Animation3.start();
                                                    AnimationDrawable Animation4 = (AnimationDrawable) tvEnemiParts[3].getBackground();
                                                    Animation4.start();
                                                    AnimationDrawable Animation5 = (AnimationDrawable) tvEnemiParts[4].getBackground();
                                                    Animation5.start();

                                                    // Worked offsets at wt 1080: styles 2 and 3 use a
                                                    // 154, b -154, c 216, d 120. Style 4 uses a -154, b
                                                    // -360, c -120, d -216, so the parts fly up and
                                                    // left. Style 5 mirrors style 4 down and right.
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
                                                    //* Failanime Enemi Parts

                                                    TranslateAnimation animation1 = new TranslateAnimation(0, a, 0, a);
                                                    animation1.setDuration(1000);
                                                    animation1.setFillAfter(true);
                                                    tvEnemiParts[0].startAnimation(animation1);
                                                    //________________________________________
                                                    // start animation
                                                    ObjectAnimator animRotate = ObjectAnimator.ofFloat(tvEnemiParts[0], "rotation", 1000);
                                                    animRotate.setDuration(1000);
                                                    animRotate.start();
                                                    //____________________________________

                                                    //________________________________________
                                                    TranslateAnimation animation2 = new TranslateAnimation(0, b, 0, b);
                                                    animation2.setDuration(1000);
                                                    animation2.setFillAfter(true);
                                                    tvEnemiParts[1].startAnimation(animation2);
                                                    //________________________________________
                                                    // start animation
                                                    ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(tvEnemiParts[1], "rotation", 1000);
                                                    animRotate2.setDuration(1000);
                                                    animRotate2.start();
                                                    //____________________________________

                                                    //________________________________________
                                                    TranslateAnimation animation3 = new TranslateAnimation(0, a, 0, b);
                                                    animation3.setDuration(1000);
                                                    animation3.setFillAfter(true);
                                                    tvEnemiParts[2].startAnimation(animation3);
                                                    //________________________________________
                                                    // start animation
                                                    ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(tvEnemiParts[2], "rotation", 1000);
                                                    animRotate3.setDuration(1000);
                                                    animRotate3.start();
                                                    //____________________________________

                                                    //________________________________________
                                                    TranslateAnimation animation4 = new TranslateAnimation(0, b, 0, a);
                                                    animation4.setDuration(1000);
                                                    animation4.setFillAfter(true);
                                                    tvEnemiParts[3].startAnimation(animation4);
                                                    //________________________________________
                                                    // start animation
                                                    ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(tvEnemiParts[3], "rotation", 1000);
                                                    animRotate4.setDuration(1000);
                                                    animRotate4.start();

                                                    //________________________________________
                                                    TranslateAnimation animation5 = new TranslateAnimation(0, c, 0, d);
                                                    animation5.setDuration(1000);
                                                    animation5.setFillAfter(true);
                                                    tvEnemiParts[4].startAnimation(animation5);
                                                    //________________________________________
                                                    // start animation
                                                    ObjectAnimator animRotate5 = ObjectAnimator.ofFloat(tvEnemiParts[4], "rotation", 1000);
                                                    animRotate5.setDuration(1000);
                                                    animRotate5.start();
                                                    //____________________________________
                                                    // end animation
                                                    //Failanime Enemi Parts


                                                }


                                                // Style 6 animates the enemy view itself. After 300
                                                // ms it rises by ht over 1000 ms while turning to
                                                // 500 degrees, and it is removed 1000 ms later.
                                                if (failEnemiOptions == 6) {

                                                    //* таймер полета врага вверх
                                                    final int finalI1 = i1;
                                                    Handler handlerM = new Handler();
                                                    Timer tM = new Timer();
                                                    tM.schedule(new TimerTask() {
                                                        public void run() {
                                                            handlerM.post(new Runnable() {
                                                                public void run() {
                                                                    ObjectAnimator translateYAnimationFlay = ObjectAnimator.ofFloat(tvArrayEnemi[finalI1], "translationY", 0, -ht);
                                                                    translateYAnimationFlay.setDuration(1000);
                                                                    translateYAnimationFlay.setRepeatCount(0);
                                                                    translateYAnimationFlay.start();
                                                                    // start animation
                                                                    ObjectAnimator animRotateI = ObjectAnimator.ofFloat(tvArrayEnemi[finalI1], "rotation", 500);
                                                                    animRotateI.setDuration(1000);
                                                                    animRotateI.start();

                                                                    //*Byffer dissapear Enemi
                                                                    Handler handlerB = new Handler();
                                                                    Timer tB = new Timer();
                                                                    tB.schedule(new TimerTask() {
                                                                        public void run() {
                                                                            handlerB.post(new Runnable() {
                                                                                public void run() {
                                                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[finalI1]);
                                                                                }
                                                                            });
                                                                        }
                                                                    }, 1000);
                                                                    //* Byffer dissapear Enemi
                                                                }
                                                            });
                                                        }
                                                    }, 300);

                                                }

                                                // * счетчик, определяющий какая будет анимация
                                                failEnemiOptions++;
                                                // The option advances once per hit and wraps from 7
                                                // to 0, so it stays in 0 to 6.
                                                if (failEnemiOptions == 7) {
                                                    failEnemiOptions = 0;
                                                }
                                            }


                                        }
                                        //конец цикла для проверки промахнулись или нет
                                    }
                                });
                            }
                        }, 600);

                        // удаление прицела с задержкой и новый прицел
                        Handler handler = new Handler();
                        // The aim is replaced 400 ms after the projectile appears. The later hit
                        // check still uses the saved aimX and aimY.
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            public void run() {
                                handler.post(new Runnable() {
                                    public void run() {
                                        gameArenaRelLeyout.removeView(aim);
                                        addAnimeAim();
                                    }
                                });
                            }
                        }, 400);


                        //_______________________

                        //* удаление снаряда через заданное время
                        Handler handlerB = new Handler();
                        Timer tB = new Timer();
                        tB.schedule(new TimerTask() {
                            public void run() {
                                handlerB.post(new Runnable() {
                                    public void run() {

                                        // startshooter с нуля
                                        if (shuterOptions == 10) {
                                            shuterOptions = 0;
                                        }
                                        shuterOptions++;
                                        gameArenaRelLeyout.removeView(rock);
                                        // This is decremented once per shot, hit or miss.
                                        enemiFailCount--;
                                        enemiCountTv.setText(String.valueOf(enemiFailCount));
                                        // проверка на количество собранных монет - условие победы
                                        if (coinsAdditionCount == enemiNamber - lossCount - 3) {
                                            passLevel();
                                        }
                                    }
                                });
                            }
                        }, 1200);
                    }
                });
            }
        }, 400);
    }
}
