package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends AppCompatActivity {

    RelativeLayout gameArenaRelLeyout;
    int ht;
    int wt;

    int targetspeed;

    int enemiNamber = 100;
    int hi = 6;
    int wi;

    /**
     * Indices 0 to 8 are placed directly in addAllEnemi, so the timer starts at index 9.
     */
    int addCount = 9;

    int enemiSwapCounter = 0;

    ObjectAnimator translateXAnimation;
    ObjectAnimator translateYAnimation;

    int shootsCount = 0;
    int lossCount = 0;

    TextView tvX1fail;
    TextView tvXX2fail;
    TextView tvXXX3fail;
    TextView tvXXXX4fail;
    TextView tvXXXXX5fail;
    TextView fireInGun;

    Timer T;

    Button gunShotSelection;
    TextView bigGunShooter;

    int forRec1_0;
    int forRec1_1;
    int forRec1_2;
    int rec1;

    TextView aim;

    AnimationDrawable AnimationBigGUN;

    int rockFireIron;
    int recRockFireIron;
    int bigGunAnime;

    void clickLayoutAddAimAndShoot() {
        gameArenaRelLeyout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // The running aim animations are cancelled first so they do not move the aim
                    // away from the touch point.
                    translateYAnimation.cancel();
                    translateXAnimation.cancel();
                    aim.setVisibility(View.VISIBLE);

                    // A zero duration jumps the aim to the touch point at once.
                    aim.animate().x(event.getX()).y(event.getY()).setDuration(0).start();

                    rockShootAnime();

                }
                // Returning true consumes the gesture, so its later events keep coming to this
                // listener.
                return true;
            }
        });
    }

    /**
     * Both arrays are sized when the field initializers run, after enemiNamber is set to 100;
     * changing enemiNamber later does not resize them.
     */
    TextView[] tvArrayEnemi = new TextView[enemiNamber]; //Targets
    TextView[] tvArrayCoins = new TextView[enemiNamber];  //Coins

    void allEnemiList() {
        for (int i = 0; i < enemiNamber; i++) {
            TextView tvTargets = new TextView(this);
            // Colour 0 is fully transparent, so the label text stays invisible and only marks the
            // target type.
            tvTargets.setTextColor(0);
            tvArrayEnemi[i] = tvTargets;
        }
    }

    void allCoins() {
        for (int i = 0; i < enemiNamber; i++) {
            TextView tvCoins = new TextView(this);
            tvArrayCoins[i] = tvCoins;
        }
    }

    /**
     * Shots 1 to 5 use rock, 6 to 10 fire and 11 to 15 iron. Shot 16 is rock and resets the
     * counter to 0.
     */
    void forrockShootAnimeWhenNotExistButtonSelection() {

        shootsCount++;

        // gun type changes every five shots: 0 rock, 1 fire, 2 iron bomb
        if (shootsCount > 0) {
            rockFireIron = 0;
        }

        if (shootsCount > 5) {
            rockFireIron = 1;
        }

        if (shootsCount > 10) {
            rockFireIron = 2;
        }

        if (shootsCount > 15) {
            shootsCount = 0;
            rockFireIron = 0;
        }

        if (rockFireIron == 0) {

            // The fire overlay is removed on every switch, so only the fire gun shows one.
            gameArenaRelLeyout.removeView(fireInGun);

            recRockFireIron = R.drawable.rock_anime;
            bigGunAnime = R.drawable.big_gun_rock_anime;

            bigGunShooter.setBackgroundResource(bigGunAnime);
            AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();
        }

        if (rockFireIron == 1) {

            bigGunAnime = R.drawable.big_gun_fire_anime;
            recRockFireIron = R.drawable.fire_anime;

            bigGunShooter.setBackgroundResource(bigGunAnime);
            AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();

            gameArenaRelLeyout.removeView(fireInGun);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);

            // Integer division happens before the scaling, e.g. wt 1080 gives 108 * 8.6 = 928.
            params.setMargins((int) (wt / 10 * 8.6), (int) ((ht / 10) * 8.5), 0, 0);

            fireInGun = new TextView(this);
            fireInGun.setLayoutParams(params);
            fireInGun.setBackgroundResource(R.drawable.fire_on_b_anime_continius);
            gameArenaRelLeyout.addView(fireInGun);

            AnimationDrawable Animation = (AnimationDrawable) fireInGun.getBackground();
            Animation.start();
        }

        if (rockFireIron == 2) {

            gameArenaRelLeyout.removeView(fireInGun);

            recRockFireIron = R.drawable.iron_bomb_anime;
            bigGunAnime = R.drawable.big_gun_iron_bomb_anime;
            bigGunShooter.setBackgroundResource(bigGunAnime);
            AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();
        }
    }

    /**
     * When a selection button exists, gun changes go through its click handler at shots 5, 10 and
     * 15; the counter resets at 15.
     */
    void forrockShootAnimeWhenExistButtonSelection() {

        shootsCount++;

        if (shootsCount == 5) {
            gunShotSelection.performClick();
        }
        if (shootsCount == 10) {
            gunShotSelection.performClick();
        }
        if (shootsCount == 15) {
            shootsCount = 0;
            gunShotSelection.performClick();
        }
    }

    void addSingleTarget(final View tv, int start, int heightSprite, int rec) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 8, wt / 8);
        params.setMargins(start, heightSprite, 0, 0);
        tv.setBackgroundResource(rec);
        tv.setLayoutParams(params);
        gameArenaRelLeyout.addView(tv);

        AnimationDrawable Animation = (AnimationDrawable) tv.getBackground();
        Animation.start();


        // Fades in from a quarter opacity over the first half of the 3 s, then holds at full.
        ObjectAnimator alfa = ObjectAnimator.ofFloat(tv, "alpha", .25f, 1, 1);
        alfa.setDuration(3000);
        alfa.start();

        // The travel of two arena widths covers the negative start margins, so every target still
        // crosses the right edge.
        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(tv, "translationX", 0, wt * 2);
        translateXAnimationGo.setRepeatCount(0);
        translateXAnimationGo.setDuration(targetspeed);
        translateXAnimationGo.start();

        int updownmoove = wt / 40;
        // These are five up and down waves over the whole flight, with an amplitude of wt / 40,
        // e.g. 25 px for wt 1000.
        ObjectAnimator translateYAnimationGo = ObjectAnimator.ofFloat(tv, "translationY", 0, -updownmoove, 0, updownmoove, 0, -updownmoove, 0, updownmoove, 0, -updownmoove, 0);
        translateYAnimationGo.setRepeatCount(0);
        translateYAnimationGo.setDuration(targetspeed);
        translateYAnimationGo.start();

        // a target that leaves the arena on the right counts as a loss
        translateXAnimationGo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int[] targetPoint = getPoint(tv);
                int targetXpoint = targetPoint[0];
                int targetYpoint = targetPoint[1];

                // Fires on every animation frame; only an x beyond wt counts as leaving the arena.
                if (targetXpoint > wt) {

                    gameArenaRelLeyout.removeView(tv);

                    if (lossCount == 5) {
                        failxxxSound();
                        failxxxSound();
                        tvX1fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                        failLevel();
                    }

                    if (lossCount == 4) {
                        failxxxSound();
                        failxxxSound();
                        tvX1fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                        failLevel();
                    }

                    if (lossCount == 3) {
                        failxxxSound();
                        failxxxSound();
                        tvXX2fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                    }

                    if (lossCount == 2) {
                        failxxxSound();
                        failxxxSound();
                        tvXXX3fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                    }

                    if (lossCount == 1) {
                        failxxxSound();
                        failxxxSound();
                        tvXXXX4fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                    }

                    // The checks run from 5 down to 0 so each increment cannot satisfy a later
                    // check in the same call; in ascending order a single loss would cascade
                    // through every marker.
                    if (lossCount == 0) {
                        failxxxSound();
                        failxxxSound();
                        tvXXXXX5fail.setBackgroundResource(R.drawable.fail_true);
                        gameArenaRelLeyout.removeView(tv);
                        lossCount++;
                    }

                }

            }
        });


    }

    void addAllEnemi() {

        rec1 = forRec1_0;
        // Margins divide first, then scale, e.g. wt 1000 gives 200 * 1.1 = 220.
        addSingleTarget(tvArrayEnemi[0], (int) (wt / 5 * 1.1), (ht / 10), rec1);
        tvArrayEnemi[0].setText("1");
        tvArrayEnemi[0].setTextColor(0);

        rec1 = forRec1_1;
        addSingleTarget(tvArrayEnemi[1], (int) (wt / 5 * .2), (int) (ht / 10 * 2.2), rec1);
        tvArrayEnemi[1].setText("2");
        tvArrayEnemi[1].setTextColor(0);

        rec1 = forRec1_2;
        addSingleTarget(tvArrayEnemi[2], (int) (wt / 5 * 1.2), (ht / 10) * 3, rec1);
        tvArrayEnemi[2].setText("3");
        tvArrayEnemi[2].setTextColor(0);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[3], (int) (wt / 5 * .1), (ht / 10) * 4, rec1);
        tvArrayEnemi[3].setText("1");
        tvArrayEnemi[3].setTextColor(0);

        rec1 = forRec1_1;
        addSingleTarget(tvArrayEnemi[4], (int) (wt / 5 * 1.3), (int) (ht / 10 * 5.1), rec1);
        tvArrayEnemi[4].setText("2");
        tvArrayEnemi[4].setTextColor(0);

        rec1 = forRec1_2;
        addSingleTarget(tvArrayEnemi[5], (int) (wt / 5 * .3), (ht / 10) * 6, rec1);
        tvArrayEnemi[5].setText("3");
        tvArrayEnemi[5].setTextColor(0);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[6], (int) (wt / 5 * 1.4), (ht / 10) * 7, rec1);
        tvArrayEnemi[6].setText("1");
        tvArrayEnemi[6].setTextColor(0);

        rec1 = forRec1_1;
        // A negative margin starts this target one fifth of the width off the left edge.
        addSingleTarget(tvArrayEnemi[7], -wt / 5, (ht / 10), rec1);
        tvArrayEnemi[7].setText("2");
        tvArrayEnemi[7].setTextColor(0);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[8], 0, (ht / 10) * 7, rec1);
        tvArrayEnemi[8].setText("1");
        tvArrayEnemi[8].setTextColor(0);

        // the remaining targets are added one by one until the array is used up
        T = new Timer();
        T.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                // Timer runs its tasks on its own thread, and views may only be changed on the UI
                // thread.
                GameActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        // Odd and even indices alternate the start between one and two fifths of
                        // the width left of the arena, e.g. wt 1000 gives -200 or -400.
                        if (addCount % 2 == 0) {
                            wi = 1;
                        } else {
                            wi = 2;
                        }

                        if (enemiSwapCounter == 0) {
                            rec1 = forRec1_0;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("1");
                            tvArrayEnemi[addCount].setTextColor(0);
                        }

                        if (enemiSwapCounter == 1) {
                            rec1 = forRec1_1;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("2");
                            tvArrayEnemi[addCount].setTextColor(0);
                        }

                        if (enemiSwapCounter == 2) {
                            rec1 = forRec1_2;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("3");
                            tvArrayEnemi[addCount].setTextColor(0);
                        }

                        // Cycles 0, 1, 2 to rotate the sprite and the hidden label "1", "2", "3".
                        enemiSwapCounter++;
                        if (enemiSwapCounter == 3) {
                            enemiSwapCounter = 0;
                        }

                        // Rows cycle 6, 5, 4, 3, 2, 1, 7, 6 and so on; the row's top margin is (ht
                        // / 10) * hi.
                        hi--;
                        if (hi == 0) {
                            hi = 7;
                        }

                        addCount++;

                        // Stopping at enemiNamber keeps addCount a valid array index.
                        if (addCount == enemiNamber) {
                            T.cancel();
                        }
                    }
                });
            }
        }, 0, targetspeed / 40);

    }


    void addSanta(TextView tv, int rec, int h) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 5, wt / 7);
        // A left margin of wt / 10 * 19 places the sprite about 1.9 widths from the left edge,
        // beyond the right side, e.g. 1900 for wt 1000.
        params.setMargins((wt / 10 * 19), ht / 10 * h, 0, 0);

        TextView tv1 = new TextView(this);
        tv1.setBackgroundResource(rec);
        tv1.setLayoutParams(params);

        gameArenaRelLeyout.addView(tv1);

        AnimationDrawable Animation = (AnimationDrawable) tv1.getBackground();
        Animation.start();

        santaAnime(tv1, rec, h);
    }
}
