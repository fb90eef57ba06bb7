package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity holding the arena, Ded Moroz's gun, the ammo switch button and the aim. All layout
 * sizes are fractions of the arena size wt × ht in pixels.
 */
public class GameActivity extends AppCompatActivity {

    /*СОЗДАЕМ ПЕРЕМЕННЫЕ*/

    /*поле и его размеры*/
    int wt;
    int ht;

    /*поле*/
    RelativeLayout gameArenaRelLeyout;

    /*снаряды Дед Мороза*/
    int rockFireIron; // 0- rock, 1- fire, 2- iron

    /*анимация текущего снаряда*/
    int recRockFireIron;

    /*анимация пушек Деда*/
    int bigGunAnime;

    /*пушки Деда*/
    TextView bigGunShooter;

    /*анимация пушек Деда*/
    AnimationDrawable AnimationBigGUN;

    /*огонь на пушке Деда*/
    TextView fireInGun;

    /*значение скорости анимации пушки Деда*/
    int spedShuterAnimeTime = 20000;

    /*выбор пушки Деда*/
    int shuterOptions = 1;

    // значения x, y стартовой позиции прицела
    int pozitioL = 0;
    /**
     * Top-left margins of the aim before any translation. The animators move it relative to this
     * point.
     */
    int pozitioT = 0;


    // 1 - огонь на пушке показан
    int enableSwappRockFire = 0;

    // вспомогательная переменная определения локализации управления
    int side;
    /**
     * Travel distances for the aim animators, recomputed from wt and ht each time an aim is built.
     */
    int down;

    // прицел, по которому будет стрелять Дед Мороз
    TextView aim;
    // анимация аниматора для полета стрелок
    ObjectAnimator translateYAnimation;
    /**
     * The branches, not the names, decide which axis each animator drives. For options 2, 4, 6, 7,
     * 8 and 10, translateYAnimation moves translationX and translateXAnimation moves translationY.
     */
    ObjectAnimator translateXAnimation;



    // выбрать и поместить в поле пушку (оружие) Деда Мороза
    void addBigGunAnimeWithAim(final View view, int width, int height, int drawable, int margin_left, int margin_top) {
        //ура! аниме - пушки деда появились
        RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(width, width);
        // Lays the gun out as a square of width × width at the given margins, then builds and
        // configures a centred aim with its two animators.
        lpView.setMargins(margin_left, margin_top, 0, 0);
        view.setLayoutParams(lpView);
        // The background comes from the current bigGunAnime field rather than from an argument, so
        // the gun shows the animation of whichever ammo is selected.
        view.setBackgroundResource(bigGunAnime);
        gameArenaRelLeyout.addView(view);
        // The cast needs bigGunAnime to name an animation-list resource. Any other drawable throws
        // ClassCastException here.
        AnimationBigGUN = (AnimationDrawable) view.getBackground();

        /*добавляем стрелку*/
        shuterOptions = 10;
        // With shuterOptions set to 10 just above, only the centre branch applies below. For wt =
        // 1080 and ht = 1920 the aim starts at left 432, top 192.
        pozitioL = 0; // уст. позицию
        pozitioT = ht / 10;
        if (shuterOptions == 3 || shuterOptions == 4) //меняем стартовую позицию
            pozitioL = wt - wt / 10;
        if (shuterOptions == 5 || shuterOptions == 6) //меняем стартовую позицию
            pozitioT = ht / 10 * 7;
        if (shuterOptions == 7 || shuterOptions == 8) {//меняем стартовую позицию
            pozitioT = ht / 10 * 7;
            pozitioL = wt - wt / 10;
        }
        if (shuterOptions == 10) { //центр крести-ком
            pozitioL = wt / 2 - wt / 10;

        }

        // The aim is square, sized from width only. For wt = 1080 it is 90 × 90.
        RelativeLayout.LayoutParams paramsaim = new RelativeLayout.LayoutParams(wt / 12, wt / 12);
        paramsaim.setMargins(pozitioL, pozitioT, 0, 0);
        aim = new TextView(this);
        aim.setLayoutParams(paramsaim);
        aim.setBackgroundResource(R.drawable.aim2);
        gameArenaRelLeyout.addView(aim);


        // Integer division runs before the multiply. For ht = 1920: 1920 / 13 = 147, times 8 gives
        // 1176. For wt = 1080: side = 1080 − 77 = 1003.
        down = ht / 13 * 8;
        side = wt - wt / 14;
        if (shuterOptions == 1) {// передний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            // The 11 keyframes make 10 equal segments, so over 20000 ms the aim crosses sideways
            // every 2000 ms, five round trips per cycle.
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side, 0, side, 0, side, 0, side, 0, side, 0);
        }
        if (shuterOptions == 2) {// нижний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        if (shuterOptions == 3) {// передний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side, 0, -side, 0, -side, 0, -side, 0, -side, 0);
        }
        if (shuterOptions == 4) {// нижний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        if (shuterOptions == 5) {// передний двухсторонний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side, 0, side, 0, side, 0, side, 0, side, 0);
        }
        if (shuterOptions == 6) {// нижний двухсторонний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 7) {// передний двухсторонний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 8) {// нижний двухсторонний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 9) {
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", side / 2, side, 0, side / 2, side, 0, side / 2, side, 0, side / 2, side);
        }
        if (shuterOptions == 10) {
            // Option 10 sweeps sideways only to side / 2, so the aim stays on the left-to-centre
            // half while bouncing down and up five times.
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side / 2);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        // REVERSE with 100 repeats plays 101 passes, alternating forward and backward. Both
        // animators share the same duration, so they stay in step.
        translateYAnimation.setRepeatCount(100); // задачем сколько повторений
        translateYAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateYAnimation.setRepeatMode(ValueAnimator.REVERSE);
        translateXAnimation.setRepeatCount(100); // задачем сколько повторений
        translateXAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateXAnimation.setRepeatMode(ValueAnimator.REVERSE);


        // нажатие по пушке ничего не делает
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }); //view.OnClick


    }

    // выбрать и поместить в поле патроны
    void addButtonShotsOptionsRockFireIron(View view, int width, int height, int drawable, int margin_left, int margin_top) {

        RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(width, width);
        lpView.setMargins(margin_left, margin_top, 0, 0);

        //ура! кнопки появились
        view.setLayoutParams(lpView);
        view.setBackgroundResource(drawable);
        gameArenaRelLeyout.addView(view);

        //слушатели кнопок
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                // Cycles 0 → 1 → 2 → 0. Since the field starts at 0, the first click selects fire.
                rockFireIron = rockFireIron + 1;
                if (rockFireIron == 3) rockFireIron = 0;

                if (rockFireIron == 0) {

                    view.setBackgroundResource(R.drawable.button_rock);
                    recRockFireIron = R.drawable.rock_anime;
                    bigGunAnime = R.drawable.big_gun_rock_anime;

                    bigGunShooter.setBackgroundResource(bigGunAnime);

                    // setBackgroundResource replaces the drawable, so the reference is fetched
                    // again. The old one would drive a drawable no longer shown.
                    AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();

                    // The flag keeps removeView paired with the addView in state 1, so nothing is
                    // removed when no fire is shown.
                    if (enableSwappRockFire == 1) {
                        enableSwappRockFire = 0;
                        // удаляем огонь с пушки деда (с подарка)
                        gameArenaRelLeyout.removeView(fireInGun);
                    }
                }
                if (rockFireIron == 1) {// пушка с огнем

                    view.setBackgroundResource(R.drawable.button_fire);

                    bigGunAnime = R.drawable.big_gun_fire_anime;

                    recRockFireIron = R.drawable.fire_anime;

                    bigGunShooter.setBackgroundResource(bigGunAnime);

                    AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();

                    RelativeLayout.LayoutParams lpfireInGun = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                    // The fire sprite sits near the bottom-right corner. For wt = 1080 and ht =
                    // 1920: 108 × 8.6 = 928.8, truncated to 928, and 192 × 8.5 = 1632.
                    lpfireInGun.setMargins((int) (wt / 10 * 8.6), (int) (ht / 10 * 8.5), 0, 0);

                    //ставим огонь
                    fireInGun = new TextView(GameActivity.this);
                    // A new fire view is created on every entry into state 1. It is removed again
                    // on leaving that state.
                    fireInGun.setLayoutParams(lpfireInGun);
                    fireInGun.setBackgroundResource(R.drawable.fire_on_b_anime_continius);
                    gameArenaRelLeyout.addView(fireInGun);
                    AnimationDrawable Animation = (AnimationDrawable) fireInGun.getBackground();
                    Animation.start();


                    enableSwappRockFire = 1;
                }
                if (rockFireIron == 2) {// пушка с ядром

                    view.setBackgroundResource(R.drawable.button_a);

                    recRockFireIron = R.drawable.iron_bomb_anime;

                    bigGunAnime = R.drawable.big_gun_iron_bomb_anime;

                    bigGunShooter.setBackgroundResource(bigGunAnime);

                    AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();

                    if (enableSwappRockFire == 1) {
                        enableSwappRockFire = 0;
                        //удаляем огонь с пушки деда (с подарка)
                        gameArenaRelLeyout.removeView(fireInGun);
                    }
                }
            }
        });//view.OnClick

    }


    //спавнить стрелу на экран
    void addAnimeAim() {
        // Builds a fresh aim for the current shuterOptions, using the same start positions and
        // animators as in addBigGunAnimeWithAim.
        pozitioL = 0; // уст. позицию
        pozitioT = ht / 10;
        if (shuterOptions == 3 || shuterOptions == 4) //меняем стартовую позицию
            pozitioL = wt - wt / 10;
        if (shuterOptions == 5 || shuterOptions == 6) //меняем стартовую позицию
            pozitioT = ht / 10 * 7;
        if (shuterOptions == 7 || shuterOptions == 8) { //меняем стартовую позицию
            pozitioT = ht / 10 * 7;
            pozitioL = wt - wt / 10;
        }
        if (shuterOptions == 10) { //центр крести-ком
            pozitioL = wt / 2 - wt / 10;

        }


        RelativeLayout.LayoutParams paramsaim = new RelativeLayout.LayoutParams(wt / 12, wt / 12);
        paramsaim.setMargins(pozitioL, pozitioT, 0, 0);

        // The field now points to the new view. A previously added aim stays in the layout.
        aim = new TextView(this);
        aim.setLayoutParams(paramsaim);
        aim.setBackgroundResource(R.drawable.aim2);
        gameArenaRelLeyout.addView(aim);
        // The aim is added hidden, and the animators are only configured here, not started.
        aim.setVisibility(View.INVISIBLE);


        down = ht / 13 * 8;
        side = wt - wt / 14;
        if (shuterOptions == 1) {// передний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side, 0, side, 0, side, 0, side, 0, side, 0);
        }
        if (shuterOptions == 2) {// нижний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        if (shuterOptions == 3) {// передний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side, 0, -side, 0, -side, 0, -side, 0, -side, 0);
        }
        if (shuterOptions == 4) {// нижний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        if (shuterOptions == 5) {// передний двухсторонний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side, 0, side, 0, side, 0, side, 0, side, 0);
        }
        if (shuterOptions == 6) {// нижний двухсторонний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 7) {// передний двухсторонний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 8) {// нижний двухсторонний с правой стороны
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, -side);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, -down, 0, -down, 0, -down, 0, -down, 0, -down, 0);
        }
        if (shuterOptions == 9) {
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", side / 2, side, 0, side / 2, side, 0, side / 2, side, 0, side / 2, side);
        }
        if (shuterOptions == 10) {
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side / 2);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        // A shuterOptions value outside 1..10 leaves both animators as they were, still bound to
        // the previous aim view.
        translateYAnimation.setRepeatCount(100); // задачем сколько повторений
        translateYAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateYAnimation.setRepeatMode(ValueAnimator.REVERSE);
        translateXAnimation.setRepeatCount(100); // задачем сколько повторений
        translateXAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateXAnimation.setRepeatMode(ValueAnimator.REVERSE);
    }

}
