/*
 * Runs one level of a tap-to-shoot arcade game inside a single Android activity. onCreate reads
 * saved preferences and builds the gun, the aim, the pooled enemy and coin views, the bottom
 * counters and a flying bonus target, and a timer keeps adding enemies that drift right across the
 * arena. A tap on the arena moves the aim and calls rockShootAnime, which chains Timer tasks
 * posted back to the main thread to fly a projectile, test it against each placed enemy and the
 * bonus target, spawn coins and advance the shared failEnemiOptions cycle. Hitting the bonus
 * target starts one of three bomb rains, which reuse the same hit, coin and death-effect steps.
 * Enemies escaping on the right raise lossCount, and either that count or the coin total ends the
 * level through failLevel or passLevel; nearly all state sits in mutable fields shared by these
 * callbacks, so the order of calls in onCreate matters.
 */
package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.IntentCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity holding the arena, Ded Moroz's gun, the ammo switch button and the aim. All layout
 * sizes are fractions of the arena size wt × ht in pixels.
 *
 * rockShootAnime runs a single shot from the tap through projectile flight, hit tests, death
 * animations and counters.
 *
 * fireRain drops goldNamber bombs, checks each one against the first addCount enemies, and on a
 * hit adds a coin and plays the next of seven enemy death effects in turn.
 *
 * bombRain drops a stream of bombs, tests each against the enemies, and turns each hit into a coin
 * and a destroy effect.
 *
 * fireRain2 drops a row of fire balls and tests each one against the enemies after it lands. Every
 * hit spawns a coin and plays one of seven enemy-death effects.
 *
 * selectOption() fills the per-slot drawable ids from enemiOptionsGame, and
 * addHomeButtonAndGoldCountAndMor() overlays the bottom controls on gameArenaRelLeyout.
 *
 * The screen also keeps the level settings, the background rotation and the music. All progress
 * is kept in the default SharedPreferences, because failLevel and passLevel restart the whole app.
 */
@SuppressWarnings("ALL")
public class GameActivity extends AppCompatActivity {
    /// enemi option game
    int enemiOptionsGame;
    /**
     * level holds the number read from "newLevel" in selectLevel and is then overwritten with the
     * stored "level" record inside passLevel; newLevel holds the level just played while passLevel
     * compares the two values.
     */
    int level;
    int newLevel;
    /**
     * Milliseconds an enemy takes to travel 2 × wt to the right, and also divided by 40 to give
     * the spawn period in addAllEnemi. Only selectLevel sets it; it ranges from 100000 on level 0
     * down to 40000.
     */
    int targetspeed;

    // значения x, y стартовой позиции прицела
    int pozitioL=0;
    int pozitioT=0;

    /*значение скорости анимации пушки Деда*/
    int spedShuterAnimeTime = 20000;//for select shuter speed of shots

    /*выбор пушки Деда*/
    // main variables
    int shuterOptions = 1;// for select gun options

    /**
     * Offset from the finger's raw screen position to the drag pad's corner, captured on
     * ACTION_DOWN, so the pad keeps the same grip point under the finger while it moves.
     */
    float dX;//move for touch pad
    float dY;

    /**
     * Screen position of the aim captured when a shot's projectile is launched. The hit tests, 600
     * ms later, compare enemies with these saved values and not with the live aim, which has been
     * replaced by then.
     */
    int aimX;
    int aimY;

    // * main variables enemi
    int enemiNamber = 100;//for enemi count
    /**
     * Length of tvEnemiParts.
     */
    //parts of rip rec
    int enemiParts = 6;//enemi parts count

    /**
     * fireRain only sets offsets for i 0..9, and its delay (10-i)*500 is 0 at i=10 and negative
     * after that. Timer.schedule throws on a negative delay, so keep this at 10 or less.
     */
    //how many bombs fly
    int goldNamber = 10;//gold rain enemi
    /**
     * Row of the next timer-spawned enemy, in tenths of ht; addAllEnemi counts it down from 6 to 1
     * and then wraps it to 7.
     */
    int hi = 6;
    /**
     * Either 1 or 2, set from addCount's parity: the number of fifths of wt left of the arena at
     * which a spawned enemy starts.
     */
    int wi;
    /**
     * Number of enemy slots placed so far, starting after the nine placed by hand. Every hit loop
     * scans only indexes below it, and the spawn timer stops once it reaches enemiNamber.
     */
    int addCount = 9;
    int timerAddTimeInterval = 4000;// time gap beetvin adding earn enemiss


    // * for fail animation
    /**
     * always in 0..6 after a hit, and wraps back to 0 after 6.
     */
    //for failEnemi to save last state and 0 does when it just hit.
    // способ смертиенемиков
    /**
     * Destroy effect for the next hit, cycling 0 to 6.
     */
    //Death animation used for the next hit, cycles from 0 to 6
    int failEnemiOptions = 0;//for mtain level fails enemis

    // 1 - огонь на пушке показан
    int enableSwappRockFire = 0;
    int enemiSwapCounter = 0;//save count of enemis
    // bufers
    /**
     * also the next free slot in tvArrayCoins, so the number of hits must stay below that array's
     * length.
     */
    //how many gold added. for tvArrayCoins
    // счетчик монет
    int coinsAdditionCount = 0;
    // set by the first win, so that later shots do not pass the level again
    boolean levelPassed = false;
    /**
     * Santa's frame animation, passed to each addSanta call.
     */
    int recSanta = R.drawable.santa_anime;


    // how bombs flay. they have diferen textat's.
    int leftRain;
    //how bombs flay.
    int topRein;

    /**
     * Shots fired since the ammunition cycle last reset; the button-based switcher clicks the ammo
     * button at 5, 10 and 15 and resets at 15.
     */
    int shootsCount = 0;
    /**
     * Total kept while Santa figures collect items: plus 1 for each gem or candy and plus 10 for
     * each coin. santaAnime writes it into the same countGold label that the shot code uses for
     * coins.
     */
    int goldCountEnemiFails = 0;
    // for count fail enemi
    int enemiFailCount;



    /**
     * Size of the flying base and target pools; the code only ever uses slot 0.
     */
    int flyNamber = 1;
    int goldCandySwappCount = 0;
    /**
     * Enemies that escaped past the right edge. The fifth loss calls failLevel, and each loss also
     * lowers by one the number of coins needed to win.
     */
    int lossCount = 0;
    /**
     * Index into resBackgroundGame, loaded, wrapped and saved again by selectLevel on each level
     * start.
     */
    int backgraundCount = 0;
    int goldReinEnable = 0;

    // for partsEnemi animation
    // offsets for the enemy parts
    /**
     * Fling offsets for the shattered parts. They are fields, so the value set by the last hit
     * stays until the next one.
     */
    // offsets for the flying parts of a destroyed enemy
    //Offsets of the flying enemy parts
    int a;
    int b;
    int c;
    int d;


    /// TV enemi
    TextView enemiCountTv;
    /*огонь на пушке Деда*/
    TextView fireInGun;
    /*пушки Деда*/
    TextView bigGunShooter;
    /**
     * The ammo button. Its click handler runs on real taps and also when
     * forrockShootAnimeWhenExistButtonSelection calls performClick every five shots.
     */
    Button gunShotSelection;
    /*анимация пушек Деда*/
    AnimationDrawable AnimationBigGUN;
    /*поле*/
    //// RelativeLayout
    RelativeLayout gameArenaRelLeyout;
    RelativeLayout main;
    RelativeLayout targetLeyout;


    /**
     * Spawn timer started in addAllEnemi and cancelled once addCount reaches enemiNamber.
     */
    Timer T;
    Timer TrainGold;
    // анимация аниматора для полета стрелок
    ObjectAnimator translateYAnimation;
    ObjectAnimator translateYAnimationGun;
    /**
     * translateXAnimation and translateYAnimation are the aim's patrol animators. They are rebuilt
     * with every new aim and cancelled before a shot reads the aim's position or a tap moves it.
     */
    ObjectAnimator translateXAnimation;
    /**
     * Background image view, looked up and filled in selectLevel.
     */
    ImageView iv;


    /**
     * Images for goldRain; each falling gem picks one at random.
     */
    int[] resGoldRein ={R.drawable.gold_diamond1,R.drawable.gold_diamond_stack,R.drawable.gold_part,
            R.drawable.gold_ruby,R.drawable.gold_stone_blue,
            R.drawable.gold_stone_green,R.drawable.gold_stone_pink,R.drawable.gold_stone_yellow,
            R.drawable.goldjeweleryb,R.drawable.goldjeweleryc,
            R.drawable.goldjeweleryd,R.drawable.goldjewelerye} ;
    /**
     * Sky images for the flying base; randInt(0, 2) reaches all three.
     */
    int[] resBase = {R.drawable.skya,R.drawable.skyb,R.drawable.skyc} ;
    int[] resCandyRein = {R.drawable.candyb,R.drawable.candyc,R.drawable.candyd,R.drawable.candye};
    /**
     * Level backgrounds, shown one per game start in turn.
     */
    int[] resBackgroundGame = {R.drawable.battleback1,R.drawable.battleback2,R.drawable.battleback3,
            R.drawable.battleback7,R.drawable.battleback8,R.drawable.battleback9} ;
    int[] resTopTargetForBaseFireRockStoun = {R.drawable.button_rock,R.drawable.button_fire,R.drawable.button_a} ;

    // top bomb type counter
    int topBombOptionsFireRockCountNamber = 0;

    /**
     * Walking animation handed to addSingleTarget for the enemy being placed; the label set
     * afterwards decides the death resources.
     */
    int rec1;

    /**
     * rec1partsA to rec1partsE hold the five part animations for the current hit. They are copied
     * from one of the three forRec1parts sets by the hit enemy's label just before its death
     * effect runs.
     */
    int rec1partsA;

    int rec1partsB;

    int rec1partsC;

    int rec1partsD;

    int rec1partsE;

    // for recources variables enemi
    /**
     * Drawable ids for the enemy being destroyed, copied from one of the three forRec1*_N sets by
     * the enemy's label.
     */
    //Animation resources of the enemy that was hit
    int rec1fail;

    ///RecImages
    int forRec1_0; //for save line of animation
    int forRec1_1;
    int forRec1_2;

    int forRec1partsA_0; //for save line of animation
    int forRec1partsA_1;
    int forRec1partsA_2;

    int forRec1partsB_0; //for save line of animation
    int forRec1partsB_1;
    int forRec1partsB_2;

    int forRec1partsC_0; //for save line of animation
    int forRec1partsC_1;
    int forRec1partsC_2;

    int forRec1partsD_0; //for save line of animation
    int forRec1partsD_1;
    int forRec1partsD_2;

    int forRec1partsE_0; //for save line of animation
    int forRec1partsE_1;
    int forRec1partsE_2;

    /**
     * Drawable resource ids per enemy kind: suffixes _0, _1 and _2 serve enemy text 1, 2 and 3.
     * The rec1 fields hold the set chosen for the current hit.
     */
    //Animation resources per enemy type (_0, _1, _2)
    int forRec1fail_0; //for save line of animation
    int forRec1fail_1;
    int forRec1fail_2;

    /*СОЗДАЕМ ПЕРЕМЕННЫЕ*/
    /*поле и его размеры*/
    int wt;
    /**
     * Sizes, margins and offsets below are integer fractions of ht and wt.
     */
    ///dimensions
    int ht;

    float X,Y;
    // вспомогательная переменная определения локализации управления
    int side,down;//for chek how much and wher totch sisperd
    /*анимация пушек Деда*/
    int bigGunAnime;
    /*снаряды Дед Мороза*/
    // 0- rock, 1- fire, 2- iron
    /*анимация текущего снаряда*/
    // big rock variables
    int rockFireIron,recRockFireIron;



    Button touchPad;
    // прицел, по которому будет стрелять Дед Мороз
    // *for obex
    TextView aim,aim2,rock,base;
    TextView santa1;
    TextView santa2;
    TextView santa3;
    TextView santa4;
    TextView coin;
    // number or gold
    //// count gold
    TextView countGold;
    TextView santa5;
    TextView santa6;
    TextView santa0;
    /**
     * These arrays are sized from the count fields when the activity is created, so those fields
     * must be declared above them, and changing a count later won't resize an array.
     */
    // * for massive bomb
    /**
     * Both arrays are sized when the field initializers run, after enemiNamber is set to 100;
     * changing enemiNamber later does not resize them.
     */
    //Targets
    /**
     * These arrays are built in declaration order, so goldNamber must stay declared above them to
     * hold 10 here. addCount and coinsAdditionCount index tvArrayEnemi and tvArrayCoins and must
     * not exceed enemiNamber.
     */
    //Массив противников
    // Array of opponents
    // Arrays Targets
    TextView[] tvArrayEnemi = new TextView[enemiNamber];

    /**
     * Array lengths are fixed from the field values at construction; changing enemiNamber or
     * enemiParts later does not resize them.
     */
    //Массив деталей противников
    // Array of enemy details
    TextView[] tvEnemiParts = new TextView[enemiParts];
    /**
     * Rain pools of goldNamber views. forReinStart first puts one shared placeholder into the same
     * slot of all three, and each rain method then replaces its own array's entries with new
     * views.
     */
    TextView[] tvGoldsRain = new TextView[goldNamber];
    TextView[] tvCandyRain = new TextView[goldNamber];
    TextView[] tvFireRain = new TextView[goldNamber];
    //Coins
    //array of coins
    TextView[] tvArrayCoins = new TextView[enemiNamber];
    /**
     * Base and target pools for addTopTargetsWithPresents; the bonus pair that shots test lives in
     * the separate fields tvArrayFlyBaseBomb and tvArrayFlyTargetBomb.
     */
    TextView[] tvArrayFlyBase = new TextView[flyNamber];
    //how bombs flay.
    TextView tvArrayFlyBaseBomb;
    TextView[] tvArrayFlyTarget = new TextView[flyNamber];
    TextView tvArrayFlyTargetBomb;

    /**
     * Seven slots passed to addXfail, one per row.
     */
    TextView[] tvXXXfail = new TextView[7];
    /**
     * The five loss marks from the layout. addSingleTarget sets them to fail_true from
     * tvXXXXX5fail up to tvX1fail as losses mount.
     */
    TextView tvX1fail,tvXX2fail,tvXXX3fail,tvXXXX4fail,tvXXXXX5fail;
    /**
     * Flame shown at the aim point for a fire shot. It is a field so the hit code can raise it
     * above the death-effect views added later.
     */
    TextView tvFireOn;

    /**
     * Track index loaded from "soundList" in onCreate; singlSoundFromAllList saves it plus one for
     * the next game.
     */
    int soundCount = 0;
    int forRemooveGunStatus = 0;
    /**
     * Screen metrics, read once in onCreate to set wt and ht.
     */
    DisplayMetrics displaymetrics;
    Configuration configuration;


    MediaPlayer a1;
    MediaPlayer m1;
    MediaPlayer m2;
    MediaPlayer m3;
    //////////// Music
    // a1
    MediaPlayer m4;
    // a2
    MediaPlayer m5;
    // a3
    MediaPlayer m6;
    // a4
    MediaPlayer m7;
    // a5
    MediaPlayer m8;
    // a6
    MediaPlayer m9;
    // a7
    MediaPlayer m10;
    // muz11
    MediaPlayer m11;
    MediaPlayer m12;
    MediaPlayer m13;
    MediaPlayer m14;
    MediaPlayer m15;
    MediaPlayer m16 ;
    MediaPlayer m17 ;
    MediaPlayer m18 ;
    MediaPlayer m19 ;
    MediaPlayer m20 ;
    MediaPlayer m21 ;


    // singl sound
     MediaPlayer[] allMuzicaList = new MediaPlayer[8];


    /**
     * Fetched again on every SaveInt and loadInt call.
     */
    SharedPreferences sharedPreferences;// shere level and Options !!!!
    int savedValue;


    MediaPlayer mpDraw;
    MediaPlayer failxxx;
    MediaPlayer click;
    MediaPlayer mpBoom;
    MediaPlayer mpMoney;
    MediaPlayer sound;
    MediaPlayer soundlong;
    /**
     * The coin clip. clickSound, negativeSound and pozitiveSound all play this same player.
     */
    MediaPlayer coinCOIN;
    /**
     * Shot sound, played when the arena is re-enabled after a shot and when a rain ball lands.
     */
    MediaPlayer shutexit;
    MediaPlayer singlefromall;
    MediaPlayer negative;


    /**
     * Builds the level in a fixed order. Preferences decide the music and the enemy set,
     * selectLevel sets targetspeed and enemiNamber, and then the views are created.
     * addBigGunAnimeWithAim must run before clickLayoutAddAimAndShoot, because the touch handler
     * cancels the aim animators it creates. addHomeButtonAndGoldCountAndMor and
     * addTopTargetsWithFireRockStoun must run before the first shot ends, because hit handling
     * writes countGold and reads the bonus target's position.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forcing an English locale on the base context's resources makes strings resolve as for
        // English whatever the device language is. The first updateConfiguration call passes null
        // metrics, and the second repeats it with the current display metrics.
        configuration =new Configuration();
        configuration.locale = Locale.ENGLISH;
        getBaseContext().getResources().updateConfiguration(configuration, null);
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        // requestWindowFeature must be called before setContentView, which is why the no-title and
        // fullscreen flags come first. The layout must provide gameRelLeyout, main, imageView,
        // adView and the five tvX views that are looked up later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game);
        // The second call replaces the first, so the activity ends up locked to portrait.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // soundCount is loaded from the same key that singlSoundFromAllList reads, so that method
        // can store soundCount + 1 as the next track. A key never written reads as 0.
        soundCount =loadInt("soundList");
        muzList();
        // A stored "sound" of 1 means muted, and 0, the default on a fresh install, means sound
        // on. Only in the 0 case does a track start, and every effect helper checks the same key
        // before it plays.
        if(loadInt("sound")==1){m4.pause();m5.pause();m6.pause(); m7.pause();m8.pause();m9.pause();m10.pause(); m11.pause();}
if(loadInt("sound")==0){singlSoundFromAllList();}

        // selectLevel sets enemiFailCount again from the level's enemy count, so the value that is
        // kept is the level's one and not this initial 100.
        enemiFailCount =enemiNamber;
        // selectOption must run before anything reads the forRec1 ids, addAllEnemi in particular.
        // It fills them from this stored value, which passLevel advances by one for each won
        // level.
        enemiOptionsGame =loadInt("snowManOptions");
        selectOption();
        // selectLevel sets targetspeed, which gives both the enemies' crossing time and the spawn
        // period in addAllEnemi, and lowers enemiNamber to 30, 50, 70 or 100. The coin and enemy
        // arrays were already built with 100 slots, so every level fits.
        selectLevel();

        // The gun starts with rock ammunition. recRockFireIron is the projectile animation,
        // rockFireIron is the index 0 that the ammo button and hit code test, and bigGunAnime is
        // the gun's frame animation; these three have to change together.
        recRockFireIron=R.drawable.rock_anime;//first rock

        rockFireIron=0;

        bigGunAnime =R.drawable.big_gun_rock_anime;


        // ht and wt are the display size in pixels, and every size, margin and hit tolerance below
        // is an integer fraction of them. Example: on a 1080 × 1920 screen wt/10 is 108, the enemy
        // hit radius, and ht/10 is 192.
        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        ht = displaymetrics.heightPixels;//  select height of screen
        wt= displaymetrics.widthPixels;//  select witd  of screen


        gameArenaRelLeyout = (RelativeLayout) findViewById(R.id.gameRelLeyout);
        main = (RelativeLayout) findViewById(R.id.main);


       // These five views show the loss marks. addSingleTarget changes their backgrounds to
       // fail_true one by one as lossCount rises from 0 to 5.
       tvX1fail = (TextView) findViewById(R.id.tvX1);
       tvXX2fail = (TextView) findViewById(R.id.tvX2);
       tvXXX3fail = (TextView) findViewById(R.id.tvX3);
       tvXXXX4fail = (TextView) findViewById(R.id.tvX4);
       tvXXXXX5fail = (TextView) findViewById(R.id.tvX5);





        // These views are created in code and added to the arena by the two helpers below.
        // bigGunShooter must exist before the ammo button is wired, because that button's click
        // handler changes its background.
        bigGunShooter=new TextView(this);//TextView for gun animation
gunShotSelection=new Button(this);//spetial button fo selection shots opshions (rock, fire, iron,...)
        base= new TextView(this);





        // The gun is a square of side wt/5 at 80% of the width and the height; the helper uses
        // width for both sides. This call also creates the first aim and starts its two patrol
        // animators.
        addBigGunAnimeWithAim(bigGunShooter,wt/5,ht/10,bigGunAnime,(wt/10)*8,(ht/10)*8);

        // The ammo button sits at 7/11 of the width and about 9.1/11 of the height. Example with
        // ht 1920: ht/11 is 174, and 174 × 9.1 = 1583.4, which the cast truncates to 1583.
        addButtonShotsOptionsRockFireIron( gunShotSelection,wt/7,ht/7,R.drawable.button_rock,(wt/11)*7,(int) ((ht/11)*9.1));





        // Registers the tap-to-shoot listener. It uses aim, translateXAnimation and
        // translateYAnimation, which addBigGunAnimeWithAim has just set.
        clickLayoutAddAimAndShoot();

        // The coin and enemy pools are filled only up to enemiNamber, so code later on must never
        // index past that count.
        allCoins();

        allEnemiList();

        // Places nine enemies at once and starts the timer that adds the rest, one every
        // targetspeed/40 ms.
        addAllEnemi();

        // Fills the rain arrays so that code scanning them before the first rain finds views and
        // not null entries.
        forReinStart();

        addHomeButtonAndGoldCountAndMor();



        // Creates the one-slot pools for the flying base and target used by
        // addTopTargetsWithPresents.
        allBaseTargetFly();

        // Starts the first flying bonus pair. rockShootAnime reads tvArrayFlyTargetBomb on every
        // shot, so it has to exist before the first tap.
        addTopTargetsWithFireRockStoun();


        // The ad request is sent once on each creation; the layout must contain an AdView with id
        // adView.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
    }










    /**
     * Drag pad: a square TextView, width on both sides, at (left, top). Dragging moves the pad and
     * the aim together, with the aim placed 50 px right of and 500 px above the pad's point.
     * Lifting the finger snaps the pad back and fires a shot at wherever the aim was left.
     */
    void addTouchPadWithDragEndDrop(final View view, int width, int height, int forImege, final int left, final int top){
        RelativeLayout.LayoutParams params = new    RelativeLayout.LayoutParams(width,width);
        params.setMargins(left,top, 0,0);
        final  View tv = new TextView(this);
        tv.setLayoutParams(params);

        tv.setBackgroundResource(forImege);

        gameArenaRelLeyout.addView(tv);


        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnValue = false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //You will need to track the offset  of where we pressed on the image relative to the top left corner of our ImageView
                        dX = tv.getX() - event.getRawX();
                        dY = tv.getY() - event.getRawY();
                        returnValue = true;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // The box lets the aim go up to wt/15 past either side and anywhere from
                        // the top of the screen down to ht. Example with wt 1080: leftBound is -72
                        // and rightBound is 1152.
                        float leftBound = -wt/15;
                        float rightBound = wt + wt/15;
                        float topBound = 0;
                        float bottomBound = ht;

                        // Each test uses the aim's proposed position and not the pad's: raw x plus
                        // dX plus 50, and raw y plus dY minus 500, the same values that are passed
                        // to aim.animate below.
                        boolean belowTop = topBound < event.getRawY() + dY - 500;
                        boolean rightOfLeft = leftBound < event.getRawX() + dX + 50;
                        boolean leftOfRight = event.getRawX() + dX + 50 < rightBound ;
                        boolean aboveBottom = event.getRawY() + dY - 500 < bottomBound ;

                        // The drag only moves anything when the aim's new place is inside this
                        // box; a move that would take the aim out of it leaves both views where
                        // they are.
                        boolean chekPosisio =    belowTop & rightOfLeft & leftOfRight & aboveBottom;



                        if(chekPosisio) {
                            // The patrol animators have to stop first; otherwise they would keep
                            // writing translationX and translationY and pull the aim away from the
                            // finger.
                            translateYAnimation.cancel();
                            translateXAnimation.cancel();
                            // A duration of 0 applies the move at the next frame, so the aim
                            // follows the finger without visible lag.
                            aim.animate()
                                    .x(event.getRawX() + dX + 50)
                                    .y(event.getRawY() + dY - 500)
                                    .setDuration(0)
                                    .start();



                            tv.animate()
                                    .x(event.getRawX() + dX)
                                    .y(event.getRawY() + dY)
                                    .setDuration(0)
                                    .start();
                        }

                        returnValue = true;
                        break;

                    case MotionEvent.ACTION_UP:

                        // On release the pad eases back to its start over 100 ms, and the shot is
                        // fired. rockShootAnime reads the aim position 400 ms later, so the aim's
                        // last drag position is the one that counts.
                        tv.animate()
                                .x(left)
                                .y(top)
                                .setDuration(100)
                                .start();
                        rockShootAnime();
                        returnValue = true;
                        break;
                    // ACTION_BUTTON_RELEASE only records the touch point, in the pad's own
                    // coordinates, in X and Y.
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        X = event.getX();
                        Y = event.getY();
                        returnValue = true;
                        break;

                    default:
                        break;

                }

                // Returning true for the handled actions keeps the rest of the gesture coming to
                // this listener; without true on ACTION_DOWN, no MOVE or UP events would arrive.
                return returnValue;
            }
        });

    }



    // выбрать и поместить в поле пушку (оружие) Деда Мороза
    void addBigGunAnimeWithAim(final View view, int width, int height, int drawable, int margin_left, int margin_top) {
        //ура! аниме - пушки деда появились
        RelativeLayout.LayoutParams lpView = new RelativeLayout.LayoutParams(width, width);
        // The params use width for both sides, so the gun is square and the height argument has no
        // effect on its size.
        lpView.setMargins(margin_left, margin_top, 0, 0);
        view.setLayoutParams(lpView);
        view.setBackgroundResource(bigGunAnime);
        gameArenaRelLeyout.addView(view);
        // The AnimationDrawable is kept so rockShootAnime can start the recoil frames and stop
        // them 800 ms later; any later background change must fetch it again.
        AnimationBigGUN = (AnimationDrawable) view.getBackground();

        /*добавляем стрелку*/
        shuterOptions = 10;
        // shuterOptions is set to 10 just above, so among the branches below only the option-10
        // ones run here: the aim starts at x = wt/2 - wt/10 and y = ht/10. Example with 1080 ×
        // 1920: x 432, y 192. rockShootAnime later cycles shuterOptions through 1 to 10 for each
        // new aim.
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

        // The aim is a square of side wt/12, 90 px when wt is 1080, placed by margins; the patrol
        // animators then move it by translation on top of those margins.
        RelativeLayout.LayoutParams paramsaim = new RelativeLayout.LayoutParams(wt / 12, wt / 12);
        paramsaim.setMargins(pozitioL, pozitioT, 0, 0);
        aim = new TextView(this);
        aim.setLayoutParams(paramsaim);
        aim.setBackgroundResource(R.drawable.aim2);
        gameArenaRelLeyout.addView(aim);


        // down and side are the patrol ranges. Example with 1080 × 1920: ht/13 is 147, so down is
        // 1176, and wt/14 is 77, so side is 1003.
        down = ht / 13 * 8;
        side = wt - wt / 14;
        // The animator names don't always match the axes they drive: in options 2, 4, 6, 7, 8 and
        // 10 translateYAnimation moves translationX and translateXAnimation moves translationY.
        // Each option pairs one slow single sweep with one fast sweep of five round trips, which
        // produces a zig-zag scan of the arena.
        if (shuterOptions == 1) {// передний
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down);
            // The eleven values make five trips out to side and back to 0 within one duration, so
            // the aim crosses the arena ten times while the other animator covers down once.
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
            // Option 9 starts at side/2 and steps through side/2, side, 0 over and over, so this
            // sweep starts from the middle of its range and not from an edge.
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationX", side / 2, side, 0, side / 2, side, 0, side / 2, side, 0, side / 2, side);
        }
        if (shuterOptions == 10) {
            translateYAnimation = ObjectAnimator.ofFloat(aim, "translationX", 0, side / 2);
            translateXAnimation = ObjectAnimator.ofFloat(aim, "translationY", 0, down, 0, down, 0, down, 0, down, 0, down, 0);
        }
        // REVERSE with 100 repeats plays each sweep forward, then backward, for 101 passes of
        // spedShuterAnimeTime, 20 s each. The patrol therefore lasts about 2020 s unless a shot or
        // tap cancels it first.
        translateYAnimation.setRepeatCount(100); // задачем сколько повторений
        translateYAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateYAnimation.setRepeatMode(ValueAnimator.REVERSE);
        translateXAnimation.setRepeatCount(100); // задачем сколько повторений
        translateXAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateXAnimation.setRepeatMode(ValueAnimator.REVERSE);
        translateYAnimation.start();
        translateXAnimation.start();


        // нажатие по пушке ничего не делает
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }); //view.OnClick


    }

    // выбрать и поместить в поле патроны
    void addButtonShotsOptionsRockFireIron(View view, int width, int height, int drawable, int margin_left, int margin_top) {

        // Builds the ammo button. Its click handler steps rockFireIron 0 → 1 → 2 → 0, and for each
        // value sets the button image, the projectile animation in recRockFireIron and the gun
        // animation in bigGunAnime; the fire state also adds a burning view on the gun.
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
                // clickSound plays the coin clip when sound is on. This handler is also reached
                // through performClick in forrockShootAnimeWhenExistButtonSelection, so the
                // automatic switch every five shots makes the same sound and state changes as a
                // real tap.
                clickSound();
                rockFireIron = rockFireIron + 1;
                if (rockFireIron == 3) rockFireIron = 0;

                if (rockFireIron == 0) {

                    view.setBackgroundResource(R.drawable.button_rock);
                    recRockFireIron = R.drawable.rock_anime;
                    bigGunAnime = R.drawable.big_gun_rock_anime;

                    bigGunShooter.setBackgroundResource(bigGunAnime);

                    // Setting a new background creates a new drawable, so AnimationBigGUN must be
                    // fetched again; otherwise rockShootAnime would start the old gun's frames.
                    AnimationBigGUN = (AnimationDrawable) bigGunShooter.getBackground();

                    // enableSwappRockFire records whether a flame overlay is on the gun, so it is
                    // removed only if one was added. Both the rock branch and the iron branch
                    // clear it.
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

                    // The flame is a square of side wt/16 near the gun. Example with 1080 × 1920:
                    // wt/10 × 8.6 = 108 × 8.6 = 928.8, cast to 928, and ht/10 × 8.5 = 192 × 8.5 =
                    // 1632.
                    RelativeLayout.LayoutParams lpfireInGun = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                    lpfireInGun.setMargins((int) (wt / 10 * 8.6), (int) (ht / 10 * 8.5), 0, 0);

                    //ставим огонь
                    fireInGun = new TextView(GameActivity.this);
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
        // Same choice of start position as in addBigGunAnimeWithAim, but here shuterOptions holds
        // the value that rockShootAnime cycles through 1 to 10, so each new aim can start in
        // another corner or in the centre. Example: option 3 puts it at x = wt - wt/10, and option
        // 7 at (wt - wt/10, ht/10 × 7).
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

        // A fresh aim view takes the place of the one rockShootAnime removed; the field is
        // reassigned, so all later code only sees this one.
        aim = new TextView(this);
        aim.setLayoutParams(paramsaim);
        aim.setBackgroundResource(R.drawable.aim2);
        gameArenaRelLeyout.addView(aim);
        // The new aim stays hidden until the next tap, when clickLayoutAddAimAndShoot makes it
        // visible and moves it to the finger.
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
        // The animators are configured here but not started; the touch handler cancels them before
        // it moves the aim, so the aim goes only where the player taps.
        translateYAnimation.setRepeatCount(100); // задачем сколько повторений
        translateYAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateYAnimation.setRepeatMode(ValueAnimator.REVERSE);
        translateXAnimation.setRepeatCount(100); // задачем сколько повторений
        translateXAnimation.setDuration(spedShuterAnimeTime); // зачаем скорость анимации
        translateXAnimation.setRepeatMode(ValueAnimator.REVERSE);
    }


    /**
     * Fires one shot. All later steps run on the main thread through Timer tasks that post to
     * Handlers, timed from the tap: the projectile is created at 400 ms, recoil stops and the aim
     * is replaced at 800 ms, enemies are tested at 1000 ms, input returns at 1200 ms, and the
     * projectile is removed and the win test made at 1600 ms.
     */
    void rockShootAnime() {
        // negativeSound plays the coin clip, not the negative clip, when sound is on.
        negativeSound();

        // Starts the gun's recoil frames; the timer below stops them after 800 ms, and the gun
        // stays on whichever frame is showing at that moment.
        AnimationBigGUN.start();


        //big bum anime buffer
        Handler handler2 = new Handler();
        Timer t2 = new Timer();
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
        // A disabled view does not pass touches to its OnTouchListener, so taps on the arena are
        // ignored for 1200 ms. A second shot can't start while this one still uses the shared
        // rock, aimX and aimY fields.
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
        // Counts the shot and, on the 5th, 10th and 15th, switches the ammunition by clicking the
        // ammo button in code. This happens before the projectile is built at 400 ms, so the
        // switched shot already uses the new drawable.
        forrockShootAnimeWhenExistButtonSelection();

        Handler handler = new Handler();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {

                        // * создание нового TextView бомбы
                        RelativeLayout.LayoutParams paramsrock = new RelativeLayout.LayoutParams(wt / 20, wt / 20);
                        // The projectile starts at the gun's muzzle as a square of side wt/20.
                        // Example with 1080 × 1920: x = 108 × 8 + 72 = 936, y = 192 × 8 - 72 =
                        // 1464, size 54 px.
                        paramsrock.setMargins(wt / 10 * 8 + wt / 15, ht / 10 * 8 - wt / 15, 0, 0);

                        // rock is a field, so each shot overwrites it; the removal at 1600 ms and
                        // the bringToFront calls in the hit code use whichever rock is current at
                        // that time.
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
                        aimX = aimPoint[0];
                        aimY = aimPoint[1];
                        rock.animate().rotation(-360).setDuration(700).start();

                        // With fire ammunition, a burning overlay of side wt/10 is drawn at the
                        // aim point. tvFireOn stays a field so the hit code can raise it above the
                        // death effects.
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
                        // The second setInterpolator replaces the first, so the vertical flight
                        // uses CycleInterpolator(0.25), which follows sin(π t / 2): fast at launch
                        // and easing into the target at the end.
                        translateYAnimationSuterFailDown.setInterpolator(new CycleInterpolator(0.25f));
                        translateYAnimationSuterFailDown.setRepeatCount(0);
                        translateYAnimationSuterFailDown.start();
                        //*****
                        // Анимация полета снаряда к прицелу по X
                        ObjectAnimator translateXAnimationSuterFailDown = ObjectAnimator.ofFloat(rock, "translationX", 0, -(wt / 10 * 8 - aim.getX() + aim.getWidth() / 2));
                        // Here the later call wins, so the horizontal flight uses
                        // OvershootInterpolator(-2.5f). X moves left by the muzzle's x, wt/10 × 8,
                        // minus the aim's x plus half the aim's width. Example: aim x 300, width
                        // 90, wt 1080 gives -(864 - 300 + 45) = -609.
                        translateXAnimationSuterFailDown.setInterpolator(new CycleInterpolator(0.25f));
                        translateXAnimationSuterFailDown.setInterpolator(
                                new OvershootInterpolator(-2.5f));
                        translateXAnimationSuterFailDown.setDuration(700);
                        translateXAnimationSuterFailDown.setRepeatCount(0);
                        translateXAnimationSuterFailDown.start();
                        //*****
                        // покадровая анимация снаряда
                        AnimationDrawable Animation = (AnimationDrawable) rock.getBackground();
                        Animation.start();
                        // After 800 ms, when the 700 ms flight has ended, the projectile swells to
                        // three times its size over 500 ms as its burst.
                        rock.animate().setStartDelay(800).setDuration(500).scaleX(3).scaleY(3);
                        //*buffer чтоб полетать сначала и потом взорваться в воздухе
                        Handler handlerd = new Handler();
                        Timer td = new Timer();
                        td.schedule(new TimerTask() {
                            public void run() {
                                handlerd.post(new Runnable() {
                                    public void run() {

                                        // The bonus target uses a tighter tolerance, wt/15 (72 px
                                        // at wt 1080), than enemies do. Its x must be positive, so
                                        // while the pair is still left of the screen it can't be
                                        // hit.
                                        int acuracyTop = wt / 15;
                                        int[] targetPointTopEnemi = getPoint(tvArrayFlyTargetBomb);
                                        int targetTopXpointa = targetPointTopEnemi[0];
                                        int targetTopYpointa = targetPointTopEnemi[1];
                                        // Example with wt 1080: a target at (400, 110) and an aim
                                        // at (450, 150) differ by 50 and 40, both under 72, so the
                                        // target counts as hit.
                                        boolean topXMatch = Math.abs(Math.abs(targetTopXpointa) - Math.abs(aimX)) < acuracyTop;
                                        boolean topYMatch = Math.abs(Math.abs(targetTopYpointa) - Math.abs(aimY)) < acuracyTop;
                                        boolean topXYMatch = (targetTopXpointa > 0) & topYMatch & topXMatch;
                                        if (topXYMatch) {
                                            // On a hit the pair rises to y = -500 while spinning;
                                            // after 1000 ms both views are removed and a new pair
                                            // is built. The rain starts at once, so it reads the
                                            // base's x while the base is still on the arena.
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

                                            // The rain type comes from the counter that
                                            // addTopTargetsWithFireRockStoun advanced when it
                                            // built this target, so the rain matches the icon the
                                            // player hit: 0 fire, 1 rock, 2 iron bomb.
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
                                            // Positions are read now, so the test uses where each
                                            // enemy is 1000 ms after the tap and not where it was
                                            // when the player aimed.
                                            int[] targetPointEnemi = getPoint(tvArrayEnemi[i1]);
                                            int targetXpoint = targetPointEnemi[0];
                                            int targetYpoint = targetPointEnemi[1];



                                            // Example with wt 1080: acuracy is 108, so an enemy at
                                            // (300, 500) is hit by an aim at (350, 560), which
                                            // differs by 50 and 60, but not by an aim at (420,
                                            // 500), which is 120 away in x.
                                            int acuracy = wt / 10;

                                            boolean XMatch = Math.abs(Math.abs(targetXpoint) - Math.abs(aimX)) < acuracy;
                                            boolean YMatch = Math.abs(Math.abs(targetYpoint) - Math.abs(aimY)) < acuracy;
                                            boolean XYMatch = (targetXpoint > 0) & YMatch & XMatch;


                                            // при попадании: монетка на месте попадания летит к счетчику денег,
                                            // счетчик +1, и анимация гибели врага
                                            if (XYMatch) {
                                                // The coin appears 1000 ms after the hit check,
                                                // which is 2000 ms after the tap, at this shot's aim
                                                // point: the next shot may overwrite aimX and aimY.
                                                final int coinX = aimX;
                                                final int coinY = aimY;
                                                // The coin is created on a 1000 ms delay, while the
                                                // enemy's death effect below starts right away.
                                                Handler handlerQ = new Handler();
                                                Timer tQ = new Timer();
                                                tQ.schedule(new TimerTask() {
                                                    public void run() {
                                                        handlerQ.post(new Runnable() {
                                                            public void run() {

                                                                // * монетка на месте попадания
                                                                RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                                                // The coin reuses the next pooled TextView: slot
                                                                // coinsAdditionCount, which the increment below
                                                                // moves on, so every hit from any source takes a new
                                                                // slot.
                                                                tvArrayCoins[coinsAdditionCount].setX(coinX);
                                                                tvArrayCoins[coinsAdditionCount].setY(coinY);
                                                                // The params carry no margins, so setX and setY put
                                                                // the coin straight at the screen point. Screen
                                                                // values from getLocationOnScreen are used as
                                                                // positions and translations here, and they line up
                                                                // with the arena only when the arena starts at
                                                                // screen (0, 0).
                                                                tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                                                gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);
                                                                // The background is set after addView; coint_anime
                                                                // has to be an animation-list for the cast to
                                                                // AnimationDrawable just below.
                                                                tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);

                                                                //*****
                                                                AnimationDrawable Animationa = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                                                Animationa.start();

                                                                //*******
                                                                // анимация полета монетки к счетчику денег

                                                                ObjectAnimator translateXAnimationCoin = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", coinX, coinX + wt / 2);
                                                                translateXAnimationCoin.setDuration(120000);
                                                                translateXAnimationCoin.setStartDelay(10000);
                                                                translateXAnimationCoin.setRepeatCount(0);
                                                                // The flight to the counter waits 3000 ms and then
                                                                // takes 2000 ms, so the coin arrives 5000 ms after
                                                                // it appears, the same delay as the money sound
                                                                // scheduled below.
                                                                int[] countPoint = getPoint(countGold);
                                                                int countXpoint = countPoint[0];
                                                                int countYpoint = countPoint[1];

                                                                ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", coinX, countXpoint);
                                                                translateX.setDuration(2000);
                                                                translateX.setStartDelay(3000);
                                                                translateX.setRepeatCount(0);
                                                                translateX.start();
                                                                ObjectAnimator translateY = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationY", coinY, countYpoint);
                                                                translateY.setDuration(2000);
                                                                translateY.setStartDelay(3000);
                                                                translateY.setRepeatCount(0);
                                                                translateY.start();
                                                                //
                                                                coinsAdditionCount++;
                                                                // countGold shows coinsAdditionCount, and the win
                                                                // check at the end of the shot compares the same
                                                                // counter.
                                                                countGold.setText(String.valueOf(coinsAdditionCount));

                                                                //*****
                                                                Handler handler = new Handler();
                                                                Timer t = new Timer();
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
                                                // With fire ammunition the flame overlay is raised
                                                // so the death views added below don't cover it.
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

                                                    // Effects 0 and 1: the enemy view is removed at
                                                    // once, and a wider view, wt/4 × wt/8, plays the
                                                    // death animation at the enemy's last position.
                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i1]);
                                                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
                                                    final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                                                    tvTargetsFailAnime.setX(targetXpoint);
                                                    tvTargetsFailAnime.setY(targetYpoint);
                                                    tvTargetsFailAnime.setLayoutParams(param);
                                                    gameArenaRelLeyout.addView(tvTargetsFailAnime);


                                                    // снаряд и прицел поверх анимации гибели врага
                                                    rock.bringToFront();
                                                    aim.bringToFront();
                                                    if (rockFireIron == 1) {
                                                        tvFireOn.bringToFront();
                                                    }
                                                    // Setting rotationY to 180 mirrors the view about
                                                    // its centre, and x is also moved left by wt/8 (135
                                                    // px at wt 1080), half of the view's width.
                                                    if (failEnemiOptions == 1) {
                                                        //________________________________________

                                                        Handler handlerB = new Handler();
                                                        Timer tB = new Timer();
                                                        tB.schedule(new TimerTask() {
                                                            public void run() {
                                                                handlerB.post(new Runnable() {
                                                                    public void run() {
                                                                        tvTargetsFailAnime.setRotationY(180);
                                                                        tvTargetsFailAnime.setX(targetXpoint - wt / 8);
                                                                    }
                                                                });
                                                            }
                                                        }, 600);
                                                        //________________________________________

                                                    }

                                                    tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                                    AnimationDrawable Animation = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                                    Animation.start();
                                                    // The fade runs from 1600 ms to 2000 ms after the
                                                    // hit, down to alpha 0.25, and the view is taken off
                                                    // the arena at 1900 ms.
                                                    ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1, 0.25f);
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

                                                    // Effects 2 to 5: the enemy is replaced by
                                                    // enemiParts small views of side wt/16 stacked on
                                                    // its position. Only indexes 0 to 4 get a drawable
                                                    // and motion, so enemiParts must stay at least 5.
                                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                                    for (int i2 = 0; i2 < enemiParts; i2++) {
                                                        final TextView tvTargetsParts = new TextView(GameActivity.this);
                                                        tvEnemiParts[i2] = tvTargetsParts;
                                                        tvEnemiParts[i2].setX(targetXpoint);
                                                        tvEnemiParts[i2].setY(targetYpoint);
                                                        tvEnemiParts[i2].setLayoutParams(params);
                                                        gameArenaRelLeyout.addView(tvEnemiParts[i2]);
                                                    }

                                                    // Effect 2 puts parts A to E on views 0 to 4;
                                                    // effects 3, 4 and 5 reverse that order, so the same
                                                    // offsets send each part in a different direction.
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


                                                    // Each part drawable has to be an animation-list,
                                                    // because it is cast to AnimationDrawable and
                                                    // started.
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

                                                    // Offsets for wt 1080 (Java division truncates
                                                    // toward zero): effects 2 and 3 give a 154, b -154,
                                                    // c 216, d 120, scattering parts to all four
                                                    // diagonals. Effect 4 gives a -154, b -360, c -120,
                                                    // d -216, so every part goes up and left. Effect 5
                                                    // uses the same sizes, positive, so they go down and
                                                    // right.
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


                                                // Effect 6 keeps the enemy view itself: after 300 ms
                                                // it rises by ht over 1000 ms while turning to 500
                                                // degrees, and it is removed 1000 ms later, 1300 ms
                                                // after the hit. finalI1 copies the loop index
                                                // because the inner classes need a final value.
                                                if (failEnemiOptions == 6) {

                                                    //* таймер полета врага вверх
                                                    final int finalI1 = i1;
                                                    Handler handlerM = new Handler();
                                                    Timer tM = new Timer();
                                                    tM.schedule(new TimerTask() {
                                                        public void run() {
                                                            handlerM.post(new Runnable() {
                                                                public void run() {
                                                                    // translationY from 0 to -ht lifts the enemy by a
                                                                    // full screen height; its horizontal drift animator
                                                                    // keeps running in the meantime.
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
                                                // The effect counter is shared with every rain
                                                // method, so effects run 0, 1, …, 6, 0 across all
                                                // hits from any source. Example: starting at 0,
                                                // three hits from one shot and two from a rain leave
                                                // the next hit with effect 5.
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
                        // At 1600 ms the shot ends: shuterOptions moves on through 1 to 10 for the
                        // next aim's start, and the projectile leaves the arena.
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
                                        // enemiFailCount and its label go down by one for each
                                        // shot, whether or not anything was hit.
                                        enemiFailCount--;
                                        enemiCountTv.setText(String.valueOf(enemiFailCount));
                                        // проверка на количество собранных монет - условие победы
                                        if (!levelPassed && coinsAdditionCount >= enemiNamber - lossCount - 3) {
                                            // The win test needs coins of at least enemiNamber
                                            // minus lossCount minus 3. Example: 30 enemies with 2
                                            // lost need 25 coins. This shot's own coins are only
                                            // counted at 2000 ms, after this 1600 ms check, so
                                            // they count toward the next shot's check or a rain's.
                                            levelPassed = true;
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

    /**
     * Taps on the arena fire shots. While a shot is in flight the arena is disabled, so touches in
     * that window don't reach this listener.
     */
    void clickLayoutAddAimAndShoot() {
        gameArenaRelLeyout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    translateYAnimation.cancel();
                    translateXAnimation.cancel();
                    aim.setVisibility(View.VISIBLE);

                    // The event's x and y are relative to the arena, and the aim's top-left goes
                    // to the finger. rockShootAnime reads the position 400 ms later, after this
                    // zero-length move has been applied.
                    aim.animate().x(event.getX()).y(event.getY()).setDuration(0).start();

                    rockShootAnime();

                }
                // Returning true consumes every event, including moves and lifts that do nothing
                // here.
                return true;
            }
        });
    }

    /**
     * Creates enemiNamber empty enemy views, and addSingleTarget later gives each one its
     * drawable, size and motion. Slots from enemiNamber up to the array's 100 stay null, which is
     * why addCount must stop at enemiNamber.
     */
    void allEnemiList() {
        for (int i = 0; i < enemiNamber; i++) {
            TextView tvTargets = new TextView(this);
            // The transparent colour keeps the label text invisible, so it only marks the target
            // type.
            tvTargets.setTextColor(Color.TRANSPARENT);
            tvArrayEnemi[i] = tvTargets;
        }
    }

    /**
     * Creates the coin views in advance. Each hit takes slot coinsAdditionCount, so hits from all
     * sources together must stay below enemiNamber, the number of slots filled here.
     */
    void allCoins() {
        for (int i = 0; i < enemiNamber; i++) {
            TextView tvCoins = new TextView(this);
            tvArrayCoins[i] = tvCoins;
        }
    }

    /**
     * Ammo switch without the button. shootsCount is raised first, so shots 1 to 5 use rock, 6 to
     * 10 fire and 11 to 15 iron, and the 16th resets the count to 0 and goes back to rock.
     * Example: the 11th call gives shootsCount 11, which is past 10, so rockFireIron becomes 2.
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

            // Removing the flame in every branch, including the fire branch before it adds a new
            // one, keeps at most one flame view on the gun.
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
     * Ammo switch through the button: performClick runs the button's own handler, so sound, images
     * and the flame stay in step with manual taps. Calls 5, 10 and 15 each move the ammunition on
     * by one, and 15 resets the count, giving a 15-shot cycle; manual taps between them shift
     * which type is active.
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

    /**
     * Places one enemy: a square of side wt/8 at margins (start, heightSprite), playing its frame
     * animation. It fades in, drifts right by 2 × wt over targetspeed ms, and wobbles by wt/40.
     * Example on level 0 with wt 1080: 2160 px in 100 s, about 21.6 px per second.
     */
    void addSingleTarget(final View tv, int start, int heightSprite, int rec) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 8, wt / 8);
        params.setMargins(start, heightSprite, 0, 0);
        tv.setBackgroundResource(rec);
        tv.setLayoutParams(params);
        gameArenaRelLeyout.addView(tv);

        AnimationDrawable Animation = (AnimationDrawable) tv.getBackground();
        Animation.start();


        // Three values over 3000 ms put the peak at the halfway mark, so the enemy is fully opaque
        // from 1500 ms and stays so.
        ObjectAnimator alfa = ObjectAnimator.ofFloat(tv, "alpha", .25f, 1, 1);
        alfa.setDuration(3000);
        alfa.start();

        ObjectAnimator translateXAnimationGo = ObjectAnimator.ofFloat(tv, "translationX", 0, wt * 2);
        translateXAnimationGo.setRepeatCount(0);
        translateXAnimationGo.setDuration(targetspeed);
        translateXAnimationGo.start();

        // Ten swings of wt/40, 27 px at wt 1080, over the whole crossing; both animators use
        // targetspeed, so the wobble and the drift end together.
        int updownmoove = wt / 40;
        ObjectAnimator translateYAnimationGo = ObjectAnimator.ofFloat(tv, "translationY", 0, -updownmoove, 0, updownmoove, 0, -updownmoove, 0, updownmoove, 0, -updownmoove, 0);
        translateYAnimationGo.setRepeatCount(0);
        translateYAnimationGo.setDuration(targetspeed);
        translateYAnimationGo.start();

        // a target that leaves the arena on the right counts as a loss
        translateXAnimationGo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            // Checked on every animation frame from the enemy's screen x. The branches run from
            // lossCount 5 down to 0, so one call raises lossCount by at most one: a branch for
            // value n sets n + 1, and the branch for n + 1 has already been tested.
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int[] targetPoint = getPoint(tv);
                int targetXpoint = targetPoint[0];
                int targetYpoint = targetPoint[1];

                // An x past wt means the enemy's left edge has left the screen on the right.
                if (targetXpoint > wt) {

                    gameArenaRelLeyout.removeView(tv);

                    // Losses 1 to 4 mark, in order, tvXXXXX5fail, tvXXXX4fail, tvXXX3fail and
                    // tvXX2fail. The fifth loss marks tvX1fail and calls failLevel, which restarts
                    // the app after 3 s.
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

    /**
     * Places the first nine enemies by hand in rows one tenth of ht apart, cycling the labels "1",
     * "2", "3" so each uses the matching forRec1 set. Indexes 7 and 8 start at or left of x = 0,
     * so they can't be hit until they cross into view. A timer adds the rest.
     */
    void addAllEnemi() {

        // rec1 only carries the drawable into addSingleTarget; the label set just afterwards is
        // what the hit code reads to choose the death animation.
        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[0], (int) (wt / 5 * 1.1), (ht / 10), rec1);
        tvArrayEnemi[0].setText("1");
        tvArrayEnemi[0].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_1;
        addSingleTarget(tvArrayEnemi[1], (int) (wt / 5 * .2), (int) (ht / 10 * 2.2), rec1);
        tvArrayEnemi[1].setText("2");
        tvArrayEnemi[1].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_2;
        addSingleTarget(tvArrayEnemi[2], (int) (wt / 5 * 1.2), (ht / 10) * 3, rec1);
        tvArrayEnemi[2].setText("3");
        tvArrayEnemi[2].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[3], (int) (wt / 5 * .1), (ht / 10) * 4, rec1);
        tvArrayEnemi[3].setText("1");
        tvArrayEnemi[3].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_1;
        addSingleTarget(tvArrayEnemi[4], (int) (wt / 5 * 1.3), (int) (ht / 10 * 5.1), rec1);
        tvArrayEnemi[4].setText("2");
        tvArrayEnemi[4].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_2;
        addSingleTarget(tvArrayEnemi[5], (int) (wt / 5 * .3), (ht / 10) * 6, rec1);
        tvArrayEnemi[5].setText("3");
        tvArrayEnemi[5].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[6], (int) (wt / 5 * 1.4), (ht / 10) * 7, rec1);
        tvArrayEnemi[6].setText("1");
        tvArrayEnemi[6].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_1;
        addSingleTarget(tvArrayEnemi[7], -wt / 5, (ht / 10), rec1);
        tvArrayEnemi[7].setText("2");
        tvArrayEnemi[7].setTextColor(Color.TRANSPARENT);

        rec1 = forRec1_0;
        addSingleTarget(tvArrayEnemi[8], 0, (ht / 10) * 7, rec1);
        tvArrayEnemi[8].setText("1");
        tvArrayEnemi[8].setTextColor(Color.TRANSPARENT);

        // the remaining targets are added one by one until the array is used up
        T = new Timer();
        // scheduleAtFixedRate with delay 0 and period targetspeed/40: level 0 adds an enemy every
        // 2500 ms, and levels 46 and above every 1000 ms. The TimerTask runs on the timer's
        // thread, so the view work is posted with runOnUiThread. targetspeed must be at least 40,
        // because a period of 0 is rejected.
        T.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                GameActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Runs posted before T.cancel() may still arrive once the array is used up.
                        if (addCount >= enemiNamber) {
                            return;
                        }

                        // wi alternates 1 and 2 by addCount's parity, so new enemies start either
                        // wt/5 or 2 × wt/5 left of the arena and come into view at staggered
                        // times.
                        if (addCount % 2 == 0) {
                            wi = 1;
                        } else {
                            wi = 2;
                        }

                        // enemiSwapCounter cycles through 0, 1 and 2, which gives the labels "1",
                        // "2" and "3" in turn, apart from the nine enemies placed by hand.
                        if (enemiSwapCounter == 0) {
                            rec1 = forRec1_0;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("1");
                            tvArrayEnemi[addCount].setTextColor(Color.TRANSPARENT);
                        }

                        if (enemiSwapCounter == 1) {
                            rec1 = forRec1_1;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("2");
                            tvArrayEnemi[addCount].setTextColor(Color.TRANSPARENT);
                        }

                        if (enemiSwapCounter == 2) {
                            rec1 = forRec1_2;
                            addSingleTarget(tvArrayEnemi[addCount], -wt / 5 * wi,
                                    (ht / 10) * hi, rec1);
                            tvArrayEnemi[addCount].setText("3");
                            tvArrayEnemi[addCount].setTextColor(Color.TRANSPARENT);
                        }

                        enemiSwapCounter++;
                        if (enemiSwapCounter == 3) {
                            enemiSwapCounter = 0;
                        }

                        // hi picks the row: starting at 6 it counts 6, 5, 4, 3, 2, 1 and then
                        // wraps to 7, so rows 1 to 7 each get one enemy in a seven-step cycle.
                        // Example: addCount 9 uses row 6, addCount 14 row 1 and addCount 15 row 7.
                        hi--;
                        if (hi == 0) {
                            hi = 7;
                        }

                        // addCount is both the next free enemy slot and the number of slots the
                        // hit loops scan, so it must only grow after the enemy has been placed and
                        // labelled.
                        addCount++;

                        // Once every slot is used, the timer is cancelled; the guard at the top
                        // catches runs that were posted before this.
                        if (addCount == enemiNamber) {
                            T.cancel();
                        }
                    }
                });
            }
        }, 0, targetspeed / 40);

    }


    /**
     * Adds one Santa figure, wt/5 × wt/7, at x = wt/10 × 19, beyond the right edge (2052 px at wt
     * 1080), in row ht/10 × h, and starts its patrol.
     */
    void addSanta(TextView tv, int rec, int h) {

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 5, wt / 7);
        params.setMargins((wt / 10 * 19), ht / 10 * h, 0, 0);

        TextView tv1 = new TextView(this);
        tv1.setBackgroundResource(rec);
        tv1.setLayoutParams(params);

        gameArenaRelLeyout.addView(tv1);

        AnimationDrawable Animation = (AnimationDrawable) tv1.getBackground();
        Animation.start();

        santaAnime(tv1, rec, h);
    }

    /**
     * One 20 s patrol lap: the figure faces left with rotationY 180 and slides by -2 × wt over 10
     * s; at 10 s it faces right and slides back over the next 10 s; at 20 s the method calls
     * itself with the same view. Each lap builds new animators and timers.
     */
    void santaAnime(final TextView tv, final int recsanta, final int h) {
        tv.setRotationY(180);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(tv, "translationX", 0, -wt * 2);
        animator1.setRepeatCount(0);
        animator1.setDuration(10000);
        animator1.start();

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

        // animator3 starts now with a 10000 ms delay, so it begins as animator1 ends and brings
        // the view back to translation 0.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(tv, "translationX", -wt * 2, 0);
        animator3.setStartDelay(10000);
        animator3.setRepeatCount(0);
        animator3.setDuration(10000);
        animator3.start();


        // Re-running after 20 s, the sum of the two 10 s legs, keeps the patrol going lap after
        // lap.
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



        // While the figure moves left, each frame checks it with the same absolute-difference test
        // used for hits against falling gold and candy (tolerance wt/8, plus 1 each), coins on the
        // field (tolerance wt/5, plus 10 each) and the enemies. The running total goes into
        // goldCountEnemiFails and is shown in countGold.
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                int acuracy, acuracyA, acuracyC, i;

                // tvGoldsRain and tvCandyRain hold the placeholder views from forReinStart until a
                // rain replaces them, so these loops find views even before any rain; each caught
                // item is removed from the arena.
                for (i = 0; i < goldNamber; i++)
                    {

                    int[] goldsRainPoint = getPoint(tvGoldsRain[i]);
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

                // Only slots below coinsAdditionCount have been used as coins, so the loop stops
                // there.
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

                // For each placed enemy: one past the right edge removes this Santa and counts a
                // loss, and one within wt/20 of the point wt/5 left of the figure stops the patrol
                // and sends the figure back to x = wt/10 × 19 over 2 s.
                for (i = 0; i < addCount; i++) {

                    int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                    int targetXpoint = targetPointEnemi[0];
                    int targetYpoint = targetPointEnemi[1];

                    int[] targetPointSanta = getPoint(tv);
                    int santaXpoint = targetPointSanta[0];
                    int santaYpoint = targetPointSanta[1];

                    if (targetXpoint > wt) {

                        gameArenaRelLeyout.removeView(tv);


                        // The branches run from 3 down to 0 so each pass raises lossCount by at
                        // most one; reaching 3 or 4 here calls failLevel.
                        if (lossCount == 3) {

                            failxxxSound();
                            failxxxSound();
                            tvX1fail.setBackgroundResource(R.drawable.fail_true);
                            gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                            lossCount = lossCount + 1;
                            failLevel();
                        }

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

                    // Example with wt 1080: acuracy is 54, and the point tested is Santa's x minus
                    // 216, ahead of the left-facing figure.
                    boolean overA = Math.abs(Math.abs(targetXpoint) - Math.abs(santaXpoint - wt / 5)) < acuracy;
                    boolean overB = Math.abs(Math.abs(targetYpoint) - Math.abs(santaYpoint)) < acuracy;

                    if (overA & overB) {

                        animator1.cancel();
                        animator3.cancel();
                        tv.setRotationY(0);
                        tv.animate().x(wt / 10 * 19).setDuration(2000).start();
                    }
                }
            }
        });
    }

    /**
     * Starts seven patrols staggered by time and row: rows 2 and 5 after 3 s, rows 3 and 6 after 4
     * s, and rows 1, 4 and 7 after 5 s. The Handlers are made on the calling thread, so this has
     * to be called from the main thread for the posts to reach the UI.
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

    /**
     * Draws a red box, wt/5 × wt/7, at x = wt/10 × 9 in row ht/10 × h.
     */
    void addXfail(final TextView tv, int rec, int h) {

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(wt / 5, wt / 7);

        params.setMargins(wt / 10 * 9, (ht / 10) * h, 0, 0);


        TextView tv1 = new TextView(this);
        tv1.setBackgroundColor(Color.RED);
        tv1.setLayoutParams(params);
        gameArenaRelLeyout.addView(tv1);

    }

    /**
     * One red box in each of rows 1 to 7.
     */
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
     * Each slot of the three rain arrays gets the same placeholder view, so all three hold real
     * views before the first rain; each rain method then replaces its own array's entries.
     * goldNamber slots are filled, the length of each array.
     */
    void forReinStart() {

        for (int i = 0; i < goldNamber; i++) {

            TextView tvGolds = new TextView(this);
            tvGoldsRain[i] = tvGolds;
            tvCandyRain[i] = tvGolds;
            tvFireRain [i] = tvGolds;
        }
    }

    /**
     * Drops goldNamber gems from above the arena. Each picks its own fall time between 1 and 10 s,
     * a column between 10% and 95% of the width, a random image from resGoldRein and a fall depth
     * between 2.5 and 8.5 tenths of ht. Example with wt 1080: a randFloat of 5.0 gives a margin of
     * 108 × 5.0 = 540.
     */
    void goldRain() {

        int i;
        Random randB = new Random();

        for (i = 0; i < goldNamber; i++) {

            TextView tvGolds = new TextView(this);
            tvGoldsRain[i] = tvGolds;

            // The same random time drives the fall, the turn and the shake, so all three end
            // together for each gem.
            int timefail = randInt(1000, 10000);


            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(wt / 15, wt / 15);

            params.setMargins(
                    (int) (wt / 10 * randFloat(1f, 9.5f)),
                    -ht / 10, // add new textviews above the screen (negative value for margin top)
                    0, 0);

            // nextInt(length) yields 0 to length - 1, so every image can be chosen and none is out
            // of range.
            int rndInt = randB.nextInt(resGoldRein.length);

            tvGoldsRain[i].setBackgroundResource(resGoldRein[rndInt]);

            tvGoldsRain[i].setLayoutParams(params); // causes layout update
            gameArenaRelLeyout.addView(tvGoldsRain[i]);

            // Each gem turns between 360 and 460 degrees, randInt being inclusive at both ends,
            // over exactly its fall time.
            tvGoldsRain[i].animate().rotation(randInt(360, 460)).setDuration(timefail).start();

            ObjectAnimator translateY = ObjectAnimator.ofFloat
                    (tvGoldsRain[i],
                            "translationY",
                            0,
                            ht / 10 * randFloat(2.5f, 8.5f));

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

            final Handler handler = new Handler();
            Timer t = new Timer();
            // Ten seconds is the longest possible fall, so by then every gem has landed and the
            // enemies placed so far are raised above them.
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {

                            // Only the first addCount slots hold placed enemies; the enemies
                            // spawned after this timer fires are not raised.
                            for (int a = 0; a < addCount; a++) {

                                tvArrayEnemi[a].bringToFront();
                            }
                        }
                    });
                }
            }, 10000);
        }
    }

    /**
     * Same as goldRain with images from resCandyRein; the candies go into tvCandyRain, which
     * santaAnime scans separately.
     */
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

            // As in goldRain, enemies are raised after the longest possible fall of 10 s.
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

    /**
     * Drops goldNamber fire balls under the flying bonus base, then tests each landed ball against
     * the enemies. Ball i falls for (10 - i) × 500 ms and lands topRein lower. With 1080 × 1920,
     * ball 0 falls 384 + 1323 = 1707 px in 5000 ms and ball 9 falls 384 px in 500 ms, so the balls
     * spread from near the bottom to near the top in three zig-zag columns.
     */
    void fireRain(){ //after shoot this ignite(tvFireRain) and then move down so we will see where try to shoot.
        for(int i = 0; i< goldNamber; i++){//goldNamber how bomb fly.
            TextView tvGolds = new TextView(GameActivity.this);
            tvFireRain[i] = tvGolds;
            int timefail = (10-i)*500;// 500 ms per step, first bombs fall longest
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/15, wt/15);
            // pointX is the bonus base's screen x when the rain starts; the base is replaced 1000
            // ms later, so every ball in this loop reads the same old base.
            int pointX = getPoint(tvArrayFlyBaseBomb)[0];
            // leftRain runs wt/10, 0, -wt/10, 0, wt/10, 0, -wt/10, 0, wt/10, -wt/10 for i from 0
            // to 9, and subtracting it from pointX puts the balls in three columns wt/10 apart.
            // topRein = ht/13 × (9 - i) gives 1323, 1176, …, 0 with ht 1920.
            if(i == 0){
                leftRain = wt / 10;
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
            // The ball starts one tenth of ht above the arena's top edge; the margins fix its
            // start and translationY adds the fall.
            params.setMargins(pointX - leftRain, - (ht / 10) , 0, 0);

            tvFireRain[i].setBackgroundResource(R.drawable.fire);
            tvFireRain[i].setLayoutParams(params);
            gameArenaRelLeyout.addView(tvFireRain[i]);
            //rotation
            tvFireRain[i].animate().rotation(360).setDuration(timefail).start();
            //--------->>> gold dawn
            ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i], "translationY", 0, ((ht/10)*2) + (topRein));
            // The fall and the turn use the same duration, so the ball stops turning as it lands.
            translateY.setDuration(timefail);
            translateY.start();
            //--------->>> gold fire
            Handler handlera = new Handler();
            Timer ta = new Timer();
            final int finalI1 = i; //for timer
            // When the fall ends, the ball switches to the continuous flame animation and the shot
            // sound plays. The Runnables index tvFireRain when they run, so they act on whichever
            // view that slot holds at that time.
            ta.schedule(new TimerTask() {
                @Override
                public void run() {
                    handlera.post(new Runnable() {
                        public void run() {
                            tvFireRain[finalI1].setBackgroundResource(R.drawable.fire_on_b_anime_continius);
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
            // 800 ms after landing, the ball's screen position is tested against every placed
            // enemy with the same wt/10 tolerance and x > 0 rule as a shot. On a hit the coin
            // appears at the ball and not at an aim point.
            t.schedule(new TimerTask() {
                public void run() {
                    handler.post(new Runnable() {
                        public void run() {
                            int [] aimPoint = getPoint(tvFireRain[finalI]);
                            int tvX = aimPoint[0];
                            int tvY = aimPoint[1];
                            // This i is the enemy index; the ball's index travels in finalI.
                            for(int i = 0; i< addCount; i++){
                                int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                                int targetXpoint = targetPointEnemi[0];
                                int targetYpoint = targetPointEnemi[1];
                                int acuracy = wt/10;
                                boolean isItHitX = false;
                                if(Math.abs(Math.abs(targetXpoint) - Math.abs(tvX)) < acuracy){
                                    isItHitX = true;
                                }
                                boolean isItHitY = false;
                                if(Math.abs(Math.abs(targetYpoint) - Math.abs(tvY)) < acuracy){
                                    isItHitY = true;
                                }
                                boolean weDidIt = false;
                                if(isItHitX & isItHitY & targetXpoint >0){
                                    weDidIt = true;
                                }
                                // A hit repeats the shot's steps straight away, with no extra
                                // delay: a pooled coin at the ball, a flight to countGold after
                                // 3000 ms lasting 2000 ms, the counter increase, the money sound
                                // at 5000 ms, the label-based resources and the next death effect.
                                if(weDidIt){
                                    //makecoine
                                    RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt/16,wt/16);
                                    tvArrayCoins[coinsAdditionCount].setX(tvX);
                                    tvArrayCoins[coinsAdditionCount].setY(tvY);
                                    tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                    gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);
                                    tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);
                                    final  AnimationDrawable AnimationXXX = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                    AnimationXXX.start();
                                    //animite
                                    ObjectAnimator  translateXAnimationCoin = ObjectAnimator.ofFloat (tvArrayCoins[coinsAdditionCount], "translationX", getPoint(countGold)[0], getPoint(countGold)[0] + (wt/2));
                                    // a slow drift of wt/2 over two minutes that begins at 10 s,
                                    // from the counter, after the move to the counter has ended.
                                    translateXAnimationCoin.setDuration(120000);
                                    translateXAnimationCoin.setStartDelay(10000);
                                    translateXAnimationCoin.setRepeatCount(0);
                                    translateXAnimationCoin.start();
                                    //-------------->>> gold to carts
                                    int[] countPoint = getPoint(countGold);
                                    int countXpoint = countPoint[0];
                                    int countYpoint = countPoint[1];
                                    //coinX
                                    ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", tvX, countXpoint);
                                    translateX.setDuration(2000);
                                    translateX.setStartDelay(3000);
                                    translateX.setRepeatCount(0);
                                    translateX.start();
                                    //coinY
                                    ObjectAnimator translateY = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationY", tvY, countYpoint);
                                    translateY.setDuration(2000);
                                    translateY.setStartDelay(3000);
                                    translateY.setRepeatCount(0);
                                    translateY.start();
                                    //count and sound
                                    coinsAdditionCount++;
                                    countGold.setText(String.valueOf(coinsAdditionCount));
                                    Handler handlerv = new Handler();
                                    Timer tv = new Timer();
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
                                        // The effect tests here use the non-short-circuit |, which
                                        // on these int comparisons gives the same result as ||.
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

                                        tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                        final AnimationDrawable AnimationS = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                        AnimationS.start();
                                        //fade out
                                        ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1f, .25f);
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
                                    //break the enemy into parts
                                    if(failEnemiOptions == 2 |failEnemiOptions == 3 |failEnemiOptions == 4 |failEnemiOptions == 5 ){
                                        // Same part layout as in rockShootAnime: six views of side
                                        // wt/16 stacked on the enemy, of which views 0 to 4 get
                                        // drawables and motion.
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
                                                        tB.schedule(new TimerTask() {
                                                            public void run() {
                                                                handlerB.post(new Runnable() {
                                                                    public void run() {
                                                                        gameArenaRelLeyout.removeView(tvArrayEnemi[finalI1]);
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

/**
 * Same as fireRain with a rock image that plays the short rock animation when it lands. The balls
 * also go into tvFireRain, so a rock rain replaces the entries of any fire rain still in that
 * array.
 */
void rockRain() {
    // rock animation
    for (int i = 0; i < goldNamber; i++) {
        TextView tvGolds = new TextView(GameActivity.this);
        tvFireRain[i] = tvGolds;

        // Values run from 5000 ms for i = 0 down to 500 ms for i = 9; the landing timer uses this
        // as its delay and the hit test adds 800 ms.
        final int timefail = (10 - i) * 500;
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        wt / 15, wt / 15);

        // Read once per ball from the old base, which is removed only 1000 ms after the hit.
        int pointX = getPoint(tvArrayFlyBaseBomb)[0];

        if (i == 0) {
            leftRain = wt / 10;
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

        if (i ==  4){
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

        // Each rock starts one tenth of ht above the arena, shifted by leftRain from the base's x
        // as in fireRain.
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
        // At the end of its fall each rock switches to rock_anime_short, which has to be an
        // animation-list for the cast.
        ta.schedule(new TimerTask() {
            @Override
            public void run() {
                handlera.post(new Runnable() {
                    public void run() {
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
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // The rock's position is read once, 800 ms after landing, and every placed
                        // enemy is compared with it.
                        int[] aimPoint = getPoint(tvFireRain[finalI]);
                        final int tvX = aimPoint[0];
                        final int tvY = aimPoint[1];
                        for (int i = 0; i < addCount; i++) {
                            int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                            final int targetXpoint = targetPointEnemi[0];
                            final int targetYpoint = targetPointEnemi[1];
                            int acuracy = wt / 10;
                            boolean isItHitX = (Math.abs(Math.abs(targetXpoint) -
                                    Math.abs(tvX))) <
                                    acuracy;
                            boolean isItHitY = (Math.abs(Math.abs(targetYpoint) -
                                    Math.abs(tvY)) <
                                    acuracy);

                            // Unlike fireRain no slow rightward drift is added to the coin here;
                            // it flies to countGold after 3000 ms over 2000 ms.
                            if ((targetXpoint > 0) & isItHitX & isItHitY) {
                                // gold shower
                                RelativeLayout.LayoutParams paramfire =
                                        new RelativeLayout.LayoutParams(
                                                wt / 16,
                                                wt / 16);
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
                                int countXpoint = countPoint[0];
                                int countYpoint = countPoint[1];

                                ObjectAnimator translateX =
                                        ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount],
                                                "translationX", tvX, countXpoint);
                                translateX.setDuration(2000);
                                translateX.setStartDelay(3000);
                                translateX.setRepeatCount(0);
                                translateX.start();
                                ObjectAnimator translateY =
                                        ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount],
                                                "translationY", tvY, countYpoint);
                                translateY.setDuration(2000);
                                translateY.setStartDelay(3000);
                                translateY.setRepeatCount(0);
                                translateY.start();
                                coinsAdditionCount++;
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
                                // The hit enemy's label selects the resource set for the death
                                // effect, as in the other hit paths.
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

                                // Effects 0 and 1 replace the enemy with the wt/4 × wt/8 death
                                // view; effect 1 mirrors it after 600 ms.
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
                                // Effects 2 to 5 break the enemy into parts with the same offsets
                                // a, b, c and d as the shot uses.
                                if (failEnemiOptions == 2 || failEnemiOptions == 3 ||
                                        failEnemiOptions == 4 ||
                                        failEnemiOptions == 5) {
                                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                    RelativeLayout.LayoutParams params =
                                            new RelativeLayout.LayoutParams(
                                                    wt / 16, wt / 16);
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
                                // Effect 6 lifts the enemy by ht after 300 ms and removes it 1000
                                // ms later.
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
                                                    tB.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            handlerB.post(new Runnable() {
                                                                public void run() {
                                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[finalI1]);
                                                                }
                                                            });
                                                        }
                                                    }, 1000);
                                                }
                                            });
                                        }
                                    }, 300);
                                }
                                // Advances the effect cycle shared with every other hit path.
                                failEnemiOptions++;
                                if (failEnemiOptions == 7) {
                                    failEnemiOptions = 0;
                                }
                            } else {
                                // Runs for each enemy this rock does not match, so the rock is
                                // removed at the test as soon as one placed enemy misses it.
                                gameArenaRelLeyout.removeView(tvFireRain[finalI]);
                            }
                        }
                    }
                });
            }
        }, timefail + 800);
    }
}


    /**
     * Same flow as fireRain with an iron-bomb image and the short iron-bomb animation on landing.
     * The two braced blocks below only scope the Handler and Timer names of the landing timer and
     * the hit-test timer.
     */
    void bombRain(){
        int timefail;

            for (int i = 0; i < goldNamber; i++) {
                tvFireRain[i] = new TextView(this);
                // timefail is assigned again on each pass; the landing timer receives it as the
                // schedule delay, so no final copy is needed.
                timefail = (10 - i)*500;

//================================ animations bomb Rain==============================================
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15,
                        wt / 15);
                // Each bomb reads the old base's x, which stays on the arena for 1000 ms after the
                // hit.
                int pointX = getPoint(tvArrayFlyBaseBomb)[0];

                if (i == 0) {
                    leftRain = wt / 10;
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

                // Same start as the other two rains: one tenth of ht above the arena and shifted
                // by leftRain from the base's x.
                params.setMargins(pointX - leftRain, -ht/10, 0, 0);
                tvFireRain[i].setBackgroundResource(R.drawable.iron_bomb);
                tvFireRain[i].setLayoutParams(params);
                gameArenaRelLeyout.addView(tvFireRain[i]);

                tvFireRain[i].animate().rotation(360).setDuration(timefail).start();
//================================ animations bomb Rain per frame==============================================

                ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i],
                        "translationY", 0f, (ht / 10)*2+topRein);
                translateY.setDuration(timefail);
                translateY.start();


                {
                    Handler handlera = new Handler();
                    Timer ta = new Timer();
                    final int finalI1 = i;
                    // At landing each bomb switches to iron_bomb_anime_short, which has to be an
                    // animation-list, and the shot sound plays.
                    ta.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handlera.post(new Runnable() {
                                public void run() {
                                    tvFireRain[finalI1].setBackgroundResource(R.drawable.iron_bomb_anime_short);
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
                    // 800 ms after landing, the bomb is tested against every placed enemy.
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                public void run() {
                                    int[] aimPoint = getPoint(tvFireRain[finalI]);
                                    int tvX = aimPoint[0];
                                    int tvY = aimPoint[1];

//================================ ckecing bomb on Enemi==============================================

                                    for (int i = 0; i< addCount; i++) {

                                        int targetPointEnemi[] = getPoint(tvArrayEnemi[i]);
                                        int targetXpoint = targetPointEnemi[0];
                                        int targetYpoint = targetPointEnemi[1];
                                        int acuracy = wt / 10;

                                        boolean xRes = Math.abs(Math.abs(targetXpoint) - Math.abs(tvX)) < acuracy;
                                        boolean yRes = Math.abs(Math.abs(targetYpoint) - Math.abs(tvY)) < acuracy;
                                        // x0res keeps enemies still left of the arena, at negative
                                        // x, from being hit; on a hit the block below follows
                                        // rockShootAnime's coin and death steps without its
                                        // rightward drift.
                                        boolean x0res = targetXpoint > 0;
                                        boolean enemiResponse = x0res & yRes & xRes;

                                        if (enemiResponse) {


                                            // ****************************************************
                                            // Counting Golds
                                            // ****************************************************

                                            RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(
                                                    wt / 16, wt / 16);
                                            // The coin takes the next pooled slot,
                                            // coinsAdditionCount, at the bomb's position.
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
                                            int countXpoint = countPoint[0];
                                            int countYpoint = countPoint[1];


                                            ObjectAnimator translateX = ObjectAnimator.ofFloat(
                                                    tvArrayCoins[coinsAdditionCount],
                                                    "translationX", tvX, countXpoint);
                                            translateX.setDuration(2000);
                                            translateX.setStartDelay(3000);
                                            translateX.setRepeatCount(0);
                                            translateX.start();

                                            ObjectAnimator translateY = ObjectAnimator.ofFloat(
                                                    tvArrayCoins[coinsAdditionCount],
                                                    "translationY", tvY, countYpoint);
                                            translateY.setDuration(2000);
                                            translateY.setStartDelay(3000);
                                            translateY.setRepeatCount(0);
                                            translateY.start();


                                            coinsAdditionCount++;
                                            countGold.setText(String.valueOf(coinsAdditionCount));

                                            Handler handlerv = new Handler();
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

                                            // ****************************************************
                                            // set Enname Failure
                                            // ****************************************************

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



                                            // ****************************************************
                                            // Animation Failure Parts Enimi
                                            // ****************************************************

                                            // ======= Scatter =====================================
                                            if (failEnemiOptions == 0 || failEnemiOptions == 1){
                                                // Effects 0 and 1 replace the enemy with its wider
                                                // death view.
                                                gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                                                RelativeLayout.LayoutParams param =
                                                        new RelativeLayout.LayoutParams(
                                                        wt/4, wt/8);

                                                // tvTargetsFailAnime isn't declared final, yet the
                                                // timer classes below read it; Java 8 allows this
                                                // because the variable is never reassigned.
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

                                                // Effects 2 to 5 split the enemy into parts, as in
                                                // the shot.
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

                                                    a = wt/7;
                                                    b = -wt/7;
                                                    c = wt/5;
                                                    d = wt/9;
                                                }

                                                if (failEnemiOptions == 4){
                                                    a = -wt/7;
                                                    b = -wt/3;
                                                    c = -wt/9;
                                                    d = -wt/5;
                                                }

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
                                                animation1.setFillAfter(true);
                                                tvEnemiParts[0].startAnimation(animation1);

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
                                                // Effect 6 lifts the enemy by ht after 300 ms and
                                                // removes it 1000 ms later.
                                                Handler handlerM = new Handler();
                                                Timer tM = new Timer();
                                                final int finalI1 = i;
                                                tM.schedule(new TimerTask() {
                                                    @Override
                                                    public void run() {
                                                        handlerM.post(new Runnable() {
                                                            public void run() {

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
                                                                    tB.schedule(new TimerTask() {
                                                                        @Override
                                                                        public void run() {
                                                                            handlerB.post(new Runnable() {
                                                                                public void run() {
                                                                                    gameArenaRelLeyout.removeView
                                                                                            (tvArrayEnemi[finalI1]);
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

                                            // Wraps the shared effect counter from 7 back to 0.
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

    /**
     * Drops goldNamber fire balls in a fixed row, not under the base: ball i starts at x = wt/10 ×
     * (i + 1) and falls (ht/10) × 2 + (ht/13) × i over 500 × i + 1000 ms. Example with 1080 ×
     * 1920: ball 0 at x 108 falls 384 px in 1 s, and ball 9 at x 1080 falls 384 + 1323 = 1707 px
     * in 5.5 s.
     */
    void fireRain2() {
        for (int i = 0; i < goldNamber; i++) {
            final TextView tvGolds = new TextView(this);
            tvFireRain[i] = tvGolds;

            // Here later balls fall longer, the reverse of the other rains, where ball 0 falls
            // longest.
            final int timefail = 500 * i + 500 * 2;


            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 15, wt / 15);
            // Columns are wt/10 apart from the first tenth of the width, independent of the flying
            // base.
            params.setMargins(wt / 10 + wt / 10 * i, -ht / 10, 0, 0);
            tvFireRain[i].setBackgroundResource(R.drawable.fire);
            tvFireRain[i].setLayoutParams(params);
            gameArenaRelLeyout.addView(tvFireRain[i]);

            tvFireRain[i].animate().rotation(360).setDuration(timefail).start();

            // The fall depth grows by ht/13 per ball, so the row lands as a diagonal line.
            ObjectAnimator translateY = ObjectAnimator.ofFloat(tvFireRain[i], "translationY", 0, (ht / 10) * 2 + (ht / 13) * i);
            translateY.setDuration(timefail);
            translateY.start();

            //====Gold Change Form===//
            final Handler handlera = new Handler();
            Timer ta = new Timer();
            final int finalI = i;
            // The flame swap and the hit test are written as named TimerTask objects, but their
            // timing matches the other rains: the flame at landing and the test 800 ms later.
            TimerTask doAsynchronousTaskA = new TimerTask() {
                @Override
                public void run() {
                    handlera.post(new Runnable() {
                        @Override
                        public void run() {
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
            // finalCount carries the ball index into the hit-test Runnable.
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] aimPoint = getPoint(tvFireRain[finalCount]);
                            int tvX = aimPoint[0];
                            int tvY = aimPoint[1];
                            for (int i = 0; i < addCount; i++) {

                                final int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
                                final int targetXpoint = targetPointEnemi[0];
                                final int targetYpoint = targetPointEnemi[1];
                                // Same test as the other rains, written as one expression: both
                                // absolute differences under wt/10 and the enemy's x above 0.
                                boolean targetHit = (
                                        ((Math.abs(Math.abs(targetXpoint) - Math.abs(tvX))) < (wt / 10))
                                                &
                                                ((Math.abs(Math.abs(targetYpoint) - Math.abs(tvY))) < (wt / 10))
                                                & targetXpoint > 0
                                );
                                //==========================================================================================//

                                if (targetHit) {
                                    // The coin takes the next pooled slot at the ball's position.
                                    RelativeLayout.LayoutParams paramfire = new RelativeLayout.LayoutParams(wt / 16, wt / 16);
                                    tvArrayCoins[coinsAdditionCount].setX(tvX);
                                    tvArrayCoins[coinsAdditionCount].setY(tvY);
                                    tvArrayCoins[coinsAdditionCount].setLayoutParams(paramfire);
                                    gameArenaRelLeyout.addView(tvArrayCoins[coinsAdditionCount]);

                                    tvArrayCoins[coinsAdditionCount].setBackgroundResource(R.drawable.coint_anime);
                                    AnimationDrawable AnimationFire = (AnimationDrawable) tvArrayCoins[coinsAdditionCount].getBackground();
                                    AnimationFire.start();

                                    // Here the coin only drifts right by wt/2 over 120 s after a
                                    // 10 s delay; coinsAdditionCount still grows and counts toward
                                    // the win check.
                                    ObjectAnimator translateXAnimationCoin = ObjectAnimator.ofFloat(tvArrayCoins[coinsAdditionCount], "translationX", tvX, wt / 2 + tvX);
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
                                        // Effects 0 and 1 replace the enemy with the wt/4 × wt/8
                                        // death view.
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
                                            tB.schedule(doAsynchronousTaskB, 600);
                                        }
                                        tvTargetsFailAnime.setBackgroundResource(rec1fail);
                                        AnimationDrawable AnimationFail = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                                        AnimationFail.start();
                                        ObjectAnimator alfab = ObjectAnimator.ofFloat(tvTargetsFailAnime, "alpha", 1, 0.25f);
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
                                        t.schedule(doAsynchronousTask, 1900);
                                    }
                                    //2 - 5 - the enemy breaks into flying parts
                                    if (failEnemiOptions == 2 || failEnemiOptions == 3 || failEnemiOptions == 4 || failEnemiOptions == 5) {
                                        // Effects 2 to 5 split the enemy into parts as in the
                                        // other hit paths.
                                        gameArenaRelLeyout.removeView(tvArrayEnemi[i]);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 16, wt / 16);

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
                                        TranslateAnimation animation1 = new TranslateAnimation(0, a, 0, a);
                                        animation1.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation1.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[0].startAnimation(animation1);

                                        ObjectAnimator animRotate = ObjectAnimator.ofFloat(tvEnemiParts[0], "rotation", 1000);
                                        animRotate.setDuration(1000);
                                        animRotate.start();
                                        //Part 2
                                        TranslateAnimation animation2 = new TranslateAnimation(0, b, 0, b);
                                        animation2.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation2.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[1].startAnimation(animation2);

                                        ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(tvEnemiParts[1], "rotation", 1000);
                                        animRotate2.setDuration(1000);
                                        animRotate2.start();

                                        //Part 3
                                        TranslateAnimation animation3 = new TranslateAnimation(0, a, 0, b);
                                        animation3.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation3.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[2].startAnimation(animation3);

                                        ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(tvEnemiParts[2], "rotation", 1000);
                                        animRotate3.setDuration(1000);
                                        animRotate3.start();
                                        //Part 4
                                        TranslateAnimation animation4 = new TranslateAnimation(0, b, 0, a);
                                        animation4.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation4.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[3].startAnimation(animation4);

                                        ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(tvEnemiParts[3], "rotation", 1000);
                                        animRotate4.setDuration(1000);
                                        animRotate4.start();
                                        //Part 5
                                        TranslateAnimation animation5 = new TranslateAnimation(0, c, 0, d);
                                        animation5.setDuration(1000);
                                        // set the final translational values after the animation completes
                                        animation5.setFillAfter(true);
                                        // start the animation on the TextView
                                        tvEnemiParts[4].startAnimation(animation5);

                                        ObjectAnimator animRotate5 = ObjectAnimator.ofFloat(tvEnemiParts[4], "rotation", 1000);
                                        animRotate5.setDuration(1000);
                                        animRotate5.start();
                                    }

                                    //6 - the enemy flies up spinning
                                    if (failEnemiOptions == 6) {
                                        final Handler handlerM = new Handler();
                                        Timer tM = new Timer();
                                        // This finalI is the enemy index and hides the outer
                                        // finalI, the ball index, inside this Runnable.
                                        final int finalI = i;
                                        TimerTask doAsynchronousTaskM = new TimerTask() {
                                            @Override
                                            public void run() {
                                                handlerM.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ObjectAnimator translateYAnimationFlay = ObjectAnimator.ofFloat(tvArrayEnemi[finalI], "translationY", 0, -ht);
                                                        translateYAnimationFlay.setDuration(1000);
                                                        translateYAnimationFlay.setRepeatCount(0);
                                                        translateYAnimationFlay.start();

                                                        ObjectAnimator animRotateI = ObjectAnimator.ofFloat(tvArrayEnemi[finalI], "rotation", 500);
                                                        animRotateI.setDuration(1000);
                                                        animRotateI.start();

                                                        final Handler handlerB = new Handler();
                                                        Timer tB = new Timer();
                                                        TimerTask doAsynchronousTaskB = new TimerTask() {
                                                            @Override
                                                            public void run() {
                                                                handlerB.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        gameArenaRelLeyout.removeView(tvArrayEnemi[finalI]);
                                                                    }
                                                                });
                                                            }
                                                        };
                                                        tB.schedule(doAsynchronousTaskB, 1000);
                                                    }
                                                });
                                            }
                                        };
                                        tM.schedule(doAsynchronousTaskM, 300);
                                    }
                                    //=========================================================================================//
                                    failEnemiOptions++;
                                    // Wraps the shared effect counter from 7 back to 0.
                                    if (failEnemiOptions == 7)
                                        failEnemiOptions = 0;
                                } else {
                                    // Runs for each enemy the ball does not match, so the ball is
                                    // removed at the test as soon as one placed enemy misses it.
                                    gameArenaRelLeyout.removeView(tvFireRain[finalCount]);
                                }
                            }
                        }
                    });

                }
            };
            t.schedule(doAsynchronousTask, timefail + 800);
        }
    }

    /**
     * Runs the shot's enemy hit test and death effects at the saved aimX and aimY, without
     * creating coins or touching the counters. It brings rock and aim to the front, so both must
     * exist, and tvFireOn as well when rockFireIron is 1.
     */
    void  forShootAnime(){
        for(int i = 0; i < addCount; i++)
        {
            int[] targetPointEnemi = getPoint(tvArrayEnemi[i]);
            int targetXpoint = targetPointEnemi[0];
            int targetYpoint = targetPointEnemi[1];

            // Same tolerance as a shot: wt/10 in both directions, and only enemies with a positive
            // x.
            int acuracy = wt/10;
            boolean XMatch = (Math.abs(Math.abs(targetXpoint)-Math.abs(aimX)) < acuracy);
            boolean YMatch = (Math.abs(Math.abs(targetYpoint)-Math.abs(aimY)) < acuracy);
            boolean x0res = (targetXpoint > 0);

            if(XMatch&YMatch&x0res) {

                if (rockFireIron == 1) {
                    tvFireOn.bringToFront();
                }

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

                // Effects 0 and 1: the death view replaces the enemy, and the projectile, aim and
                // flame are raised above it.
                if (failEnemiOptions == 0 | failEnemiOptions == 1) {

                    gameArenaRelLeyout.removeView(tvArrayEnemi[i]);

                    final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(wt / 4, wt / 8);
                    final TextView tvTargetsFailAnime = new TextView(GameActivity.this);
                    tvTargetsFailAnime.setX(targetXpoint);
                    tvTargetsFailAnime.setY(targetYpoint);
                    tvTargetsFailAnime.setLayoutParams(param);
                    gameArenaRelLeyout.addView(tvTargetsFailAnime);
                    // The death view was added last, so raising these keeps the shot visible on
                    // top of it.
                    rock.bringToFront();
                    aim.bringToFront();
                    if (rockFireIron == 1) {
                        tvFireOn.bringToFront();
                    }

                    if (failEnemiOptions == 1) {
                        final Handler handlerB = new Handler();
                        Timer t = new Timer();
                        t.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handlerB.post(new Runnable() {
                                    public void run() {
                                        tvTargetsFailAnime.setRotationY(180);
                                        tvTargetsFailAnime.setX(targetXpoint - wt / 8);
                                    }
                                });
                            }
                        }, 600);
                    }

                    tvTargetsFailAnime.setBackgroundResource(rec1fail);
                    AnimationDrawable animationDrawable4 = (AnimationDrawable) tvTargetsFailAnime.getBackground();
                    animationDrawable4.start();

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
                    for (int i5 = 0; i5 < enemiParts; i5++) {
                        TextView tvTargetsParts = new TextView(GameActivity.this);
                        tvEnemiParts[i5] = tvTargetsParts;
                        tvEnemiParts[i5].setX(targetXpoint);
                        tvEnemiParts[i5].setY(targetYpoint);
                        tvEnemiParts[i5].setLayoutParams(params);
                        gameArenaRelLeyout.addView(tvEnemiParts[i5]);
                    }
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

                    TranslateAnimation animation = new TranslateAnimation(0, a, 0, a);
                    animation.setDuration(1000);
                    animation.setFillAfter(true);
                    tvEnemiParts[0].startAnimation(animation);
                    ObjectAnimator animRotate = ObjectAnimator.ofFloat(
                            tvEnemiParts[0], "rotation", 1000);
                    animRotate.setDuration(1000);
                    animRotate.start();

                    TranslateAnimation animation1 = new TranslateAnimation(0, b, 0, b);
                    animation1.setDuration(1000);
                    animation1.setFillAfter(true);
                    tvEnemiParts[1].startAnimation(animation1);
                    ObjectAnimator animRotate1 = ObjectAnimator.ofFloat(
                            tvEnemiParts[1], "rotation", 1000);
                    animRotate1.setDuration(1000);
                    animRotate1.start();

                    TranslateAnimation animation2 = new TranslateAnimation(0, a, 0, b);
                    animation2.setDuration(1000);
                    animation2.setFillAfter(true);
                    tvEnemiParts[2].startAnimation(animation2);
                    ObjectAnimator animRotate2 = ObjectAnimator.ofFloat(
                            tvEnemiParts[2], "rotation", 1000);
                    animRotate2.setDuration(1000);
                    animRotate2.start();

                    TranslateAnimation animation3 = new TranslateAnimation(0, b, 0, a);
                    animation3.setDuration(1000);
                    animation3.setFillAfter(true);
                    tvEnemiParts[3].startAnimation(animation3);
                    ObjectAnimator animRotate3 = ObjectAnimator.ofFloat(
                            tvEnemiParts[3], "rotation", 1000);
                    animRotate3.setDuration(1000);
                    animRotate3.start();

                    TranslateAnimation animation4 = new TranslateAnimation(0, c, 0, d);
                    animation4.setDuration(1000);
                    animation4.setFillAfter(true);
                    tvEnemiParts[4].startAnimation(animation4);
                    ObjectAnimator animRotate4 = ObjectAnimator.ofFloat(
                            tvEnemiParts[4], "rotation", 1000);
                    animRotate4.setDuration(1000);
                    animRotate4.start();
                }

                // Effect 6 lifts the enemy by ht after 300 ms and removes it 1000 ms later.
                if (failEnemiOptions == 6) {
                    final Handler handlerM = new Handler();
                    Timer t = new Timer();
                    final int finalI1 = i;
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handlerM.post(new Runnable() {
                                public void run() {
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
                                    tB.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handlerB.post(new Runnable() {
                                                public void run() {
                                                    gameArenaRelLeyout.removeView(tvArrayEnemi[finalI1]);
                                                }
                                            });
                                        }
                                    }, 1000);
                                }
                            });
                        }
                    }, 300);
                }

                // Advances the effect cycle shared with the rains and rockShootAnime.
                failEnemiOptions++;

                if (failEnemiOptions == 7) {
                    failEnemiOptions = 0;
                }
            }
        }
    }

    /**
     * Fills the flyNamber slots of the base and target pools with views whose text colour is
     * transparent.
     */
    void allBaseTargetFly() {	//CREATE FLY BASE+TARGET

        for(int i2 = 0; i2 < flyNamber; i2++)
        {
            TextView tvFlyTargets = new TextView(GameActivity.this);
            TextView tvFlyBase = new TextView(GameActivity.this);

            //Transparent text for base+target

            tvFlyTargets.setTextColor(Color.TRANSPARENT);
            // With a transparent colour, any text set on these views stays invisible.
            tvFlyBase.setTextColor(Color.TRANSPARENT);

            tvArrayFlyBase[i2] = tvFlyBase;
            tvArrayFlyTarget[i2] = tvFlyTargets;
        }
    }


    /**
     * Flying pair: a sky-image base, wt/5 × ht/15, and a gold-box target, wt/10 × ht/30, both
     * starting one full width left of the arena and driven by the same 30 s translation to 3 × wt,
     * repeated 100 times in reverse. Identical animators keep the target fixed relative to the
     * base.
     */
    void addTopTargetsWithPresents() {		//ADD BASE+TARGET

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/5, ht/15);
        params.setMargins(-wt, ht/25, 0, 0);
        // randInt is inclusive, so 0 to 2 covers all three entries of resBase.
        tvArrayFlyBase[0].setBackgroundResource(resBase[randInt(0, 2)]);

        tvArrayFlyBase[0].setLayoutParams(params);
        gameArenaRelLeyout.addView(tvArrayFlyBase[0]);

        // Translation from 0 to 3 × wt on a start of -wt moves the pair from x = -wt to x = 2 ×
        // wt, so it is on screen only during the middle part of each pass.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(tvArrayFlyBase[0], "translationX", 0f, wt * 3);
        translateX.setDuration(30000);
        translateX.setRepeatCount(100);
        translateX.setRepeatMode(ObjectAnimator.REVERSE);
        translateX.start();

        final RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt/10, ht/30);
        // Centring: the target's left margin is the base's -wt plus half the width difference.
        // Example with wt 1080: (216 - 108) / 2 = 54, so -(1080 - 54) = -1026 against the base's
        // -1080.
        paramsb.setMargins(-(wt - ((wt/5 - wt/10)/2)), ht/70, 0, 0);

        tvArrayFlyTarget[0].setBackgroundResource(R.drawable.goldboxz);

        tvArrayFlyTarget[0].setLayoutParams(paramsb);
        gameArenaRelLeyout.addView(tvArrayFlyTarget[0]);

        ObjectAnimator translateX2 = ObjectAnimator.ofFloat(tvArrayFlyTarget[0], "translationX", 0f, wt * 3);
        translateX2.setDuration(30000);
        translateX2.setRepeatCount(100);
        translateX2.setRepeatMode(ObjectAnimator.REVERSE);
        translateX2.start();
    }

    /**
     * Builds a new bonus pair on each call, replacing the field views that rockShootAnime tests
     * and that the rains read for their start x. It first advances
     * topBombOptionsFireRockCountNamber through 0, 1, 2 and gives the target the matching icon:
     * fire, rock or the iron-bomb button. The first call, from onCreate, moves the counter to 1,
     * so the first pair carries the rock icon.
     */
    void addTopTargetsWithFireRockStoun() {		//ADD BONUS BOMB

        tvArrayFlyBaseBomb = new TextView(GameActivity.this);
        tvArrayFlyTargetBomb = new TextView(GameActivity.this);

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt/5, ht/15);
        // The base sits ht/20 from the top, and the target, ht/20 tall, starts at ht/70, so the
        // target overlaps the upper part of the base.
        params.setMargins(-wt, ht/20, 0, 0);
        tvArrayFlyBaseBomb.setBackgroundResource(resBase[randInt(0, 2)]);

        tvArrayFlyBaseBomb.setLayoutParams(params);
        gameArenaRelLeyout.addView(tvArrayFlyBaseBomb);

        ObjectAnimator translateX1 = ObjectAnimator.ofFloat(tvArrayFlyBaseBomb, "translationX", 0f, wt * 3);
        translateX1.setDuration(30000);
        translateX1.setRepeatCount(100);
        translateX1.setRepeatMode(ObjectAnimator.REVERSE);
        translateX1.start();

        final RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt/10, ht/20);
        paramsb.setMargins(-(wt - ((wt/5 - wt/10)/2)), ht/70, 0, 0);

        // The icon set below and the rain chosen by rockShootAnime both come from this counter, so
        // they always agree.
        topBombOptionsFireRockCountNamber++;
        if (topBombOptionsFireRockCountNamber==3){
            topBombOptionsFireRockCountNamber=0;}

        // Counter 0 shows fire, 1 rock and 2 the iron-bomb button, matching fireRain, rockRain and
        // bombRain.
        if (topBombOptionsFireRockCountNamber==0){
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_fire);}
        if (topBombOptionsFireRockCountNamber==1) {
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_rock);}
        if (topBombOptionsFireRockCountNamber==2) {
            tvArrayFlyTargetBomb.setBackgroundResource(R.drawable.button_a);}

        tvArrayFlyTargetBomb.setLayoutParams(paramsb);
        gameArenaRelLeyout.addView(tvArrayFlyTargetBomb);

        ObjectAnimator translateX21 = ObjectAnimator.ofFloat(tvArrayFlyTargetBomb, "translationX", 0f, wt * 3);
        translateX21.setDuration(30000);
        translateX21.setRepeatCount(100);
        translateX21.setRepeatMode(ObjectAnimator.REVERSE);
        translateX21.start();
    }

    /**
     * Bottom bar at 82% of ht: the home button on the left, the enemy counter from x = 1.1 × wt/5
     * and the coin counter from x = 2 × wt/5. countGold and enemiCountTv are created only here, so
     * this must run before any hit or the end of any shot writes to them.
     */
    void addHomeButtonAndGoldCountAndMor() {
        /// add home button
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wt / 5,
                ht / 10);
        /// left top
        params.setMargins(0, (int) ((ht / 10) * 8.2), 0, 0);

        //// define button
        Button home = new Button(this);
        // A Button with a drawable background; width wt/5 and height ht/10.
        home.setLayoutParams(params);
        home.setBackgroundResource(R.drawable.home);
        //// add layout
        gameArenaRelLeyout.addView(home);

        //// add home click lisner
        home.setOnClickListener(new View.OnClickListener() {
            // Leaving pauses all eight tracks so the music doesn't carry on into MainActivity,
            // then starts that activity.
            @Override
            public void onClick(View view) {
                //// music
                m4.pause();
                m5.pause();
                m6.pause();
                m7.pause();
                m8.pause();
                m9.pause();
                m10.pause();
                m11.pause();

                //// click sound
                clickSound();

                /// sound off
                if (loadInt("sound") == 0 ) {
                    m4.pause();
                    m5.pause();
                    m6.pause();
                    m7.pause();
                    m8.pause();
                    m9.pause();
                    m10.pause();
                    m11.pause();
                }
                /// go home
                Intent myIntent = new Intent(GameActivity.this, MainActivity.class);
                GameActivity.this.startActivity(myIntent);
            }
        });
        /// title gold count define
        RelativeLayout.LayoutParams paramsa = new RelativeLayout.LayoutParams(wt / 5,
                ht / 10);
        /// left top
        paramsa.setMargins((wt / 5)*2, (int) ((ht / 10) * 8.2), 0, 0);
        // countGold starts at "0" and is later set to the coin counter by the shot and rain code.
        countGold = new TextView(this);
        countGold.setTextColor(Color.WHITE);
        countGold.setTypeface(null, Typeface.BOLD);
        countGold.setGravity(Gravity.CENTER);
        countGold.setLayoutParams(paramsa);
        countGold.setText("0");
        countGold.setBackgroundResource(R.drawable.box_gold4);
        ///// add count gold layout
        gameArenaRelLeyout.addView(countGold);


        /// enemi number
        RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(wt / 7,
                ht / 13);
        /// left top
        paramsb.setMargins((int)((wt / 5) * 1.1), (int) ((ht / 10) * 8.3), 0, 0);

        //// define TV
        enemiCountTv = new TextView(this);
        enemiCountTv.setTextColor(Color.RED);
        enemiCountTv.setTypeface(null, Typeface.BOLD);
        enemiCountTv.setGravity(Gravity.CENTER);
        enemiCountTv.setLayoutParams(paramsb);
        // Showing enemiNamber needs selectLevel to have run, which onCreate does before calling
        // this; rockShootAnime counts it down by one per shot.
        enemiCountTv.setText(String.valueOf(enemiNamber));
        enemiCountTv.setBackgroundResource(R.drawable.snowman_img);
        //// add layout
        gameArenaRelLeyout.addView(enemiCountTv);
    }

    /**
     * Fills the three resource sets from enemiOptionsGame: index _0 serves label "1", _1 label "2"
     * and _2 label "3". Each set holds the walking animation, the death animation and parts A to
     * E. Only values 0 to 5 are handled; passLevel keeps the stored value in that range, and any
     * other value leaves every id at 0.
     */
    void selectOption() {
        /// select game option
        /// 0 = snowman 1 = yeti 2 = zombi
        /// 3, 4, 5 = mixed snowman / yeti / zombi sets
        if (enemiOptionsGame == 0) {
            /// rec
            forRec1_0 = R.drawable.snow_man_a_anime;
            forRec1fail_0 = R.drawable.snow_man_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_man_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_man_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_man_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_man_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_man_a_parts_anime4;
            forRec1_1 = R.drawable.snow_man_b_anime;
            forRec1fail_1 = R.drawable.snow_man_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_man_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_man_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_man_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_man_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_man_b_parts_anime4;
            forRec1_2 = R.drawable.snow_man_c_anime;
            forRec1fail_2 = R.drawable.snow_man_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_man_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_man_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_man_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_man_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_man_c_parts_anime4;
        }
        if (enemiOptionsGame == 1) {
            /// rec
            forRec1_0 = R.drawable.snow_yeti_a_anime;
            forRec1fail_0 = R.drawable.snow_yeti_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_yeti_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_yeti_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_yeti_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_yeti_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_yeti_a_parts_anime4;
            forRec1_1 = R.drawable.snow_yeti_b_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_b_parts_anime4;
            forRec1_2 = R.drawable.snow_yeti_c_anime;
            forRec1fail_2 = R.drawable.snow_yeti_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_yeti_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_yeti_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_yeti_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_yeti_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_yeti_c_parts_anime4;
        }
        if (enemiOptionsGame == 2) {
            /// rec
            forRec1_0 = R.drawable.snow_zombi_a_anime;
            forRec1fail_0 = R.drawable.snow_zombi_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_zombi_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_zombi_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_zombi_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_zombi_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_zombi_a_parts_anime4;
            forRec1_1 = R.drawable.snow_zombi_b_anime;
            forRec1fail_1 = R.drawable.snow_zombi_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_zombi_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_zombi_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_zombi_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_zombi_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_zombi_b_parts_anime4;
            /// 3
            forRec1_2 = R.drawable.snow_zombi_c_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_c_parts_anime4;
        }
        // Options 3 to 5 mix kinds across the three slots, so one level shows three different
        // enemy types.
        if (enemiOptionsGame == 3) {  /// ((snowman/yeti/zombi))

            /// 1
            forRec1_0 = R.drawable.snow_man_a_anime;
            forRec1fail_0 = R.drawable.snow_man_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_man_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_man_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_man_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_man_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_man_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_yeti_b_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_b_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_zombi_c_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_c_parts_anime4;
        }
        if (enemiOptionsGame == 4) {  ///((yeti/snowman/zombi))

            /// 1
            forRec1_0 = R.drawable.snow_yeti_a_anime;
            forRec1fail_0 = R.drawable.snow_yeti_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_yeti_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_yeti_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_yeti_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_yeti_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_yeti_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_man_b_anime;
            forRec1fail_1 = R.drawable.snow_man_fail_b_anime;
            forRec1partsA_1 = R.drawable.snow_man_b_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_man_b_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_man_b_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_man_b_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_man_b_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_zombi_b_anime;
            forRec1fail_2 = R.drawable.snow_zombi_fail_b_anime;
            forRec1partsA_2 = R.drawable.snow_zombi_b_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_zombi_b_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_zombi_b_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_zombi_b_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_zombi_b_parts_anime4;
        }
        if (enemiOptionsGame == 5) {  // ((zombi/yeti/snowman))


            /// 1
            forRec1_0 = R.drawable.snow_zombi_a_anime;
            forRec1fail_0 = R.drawable.snow_zombi_fail_a_anime;
            forRec1partsA_0 = R.drawable.snow_zombi_a_parts_anime0;
            forRec1partsB_0 = R.drawable.snow_zombi_a_parts_anime1;
            forRec1partsC_0 = R.drawable.snow_zombi_a_parts_anime2;
            forRec1partsD_0 = R.drawable.snow_zombi_a_parts_anime3;
            forRec1partsE_0 = R.drawable.snow_zombi_a_parts_anime4;

            //// 2
            forRec1_1 = R.drawable.snow_yeti_c_anime;
            forRec1fail_1 = R.drawable.snow_yeti_fail_c_anime;
            forRec1partsA_1 = R.drawable.snow_yeti_c_parts_anime0;
            forRec1partsB_1 = R.drawable.snow_yeti_c_parts_anime1;
            forRec1partsC_1 = R.drawable.snow_yeti_c_parts_anime2;
            forRec1partsD_1 = R.drawable.snow_yeti_c_parts_anime3;
            forRec1partsE_1 = R.drawable.snow_yeti_c_parts_anime4;

            //// 3
            forRec1_2 = R.drawable.snow_man_c_anime;
            forRec1fail_2 = R.drawable.snow_man_fail_c_anime;
            forRec1partsA_2 = R.drawable.snow_man_c_parts_anime0;
            forRec1partsB_2 = R.drawable.snow_man_c_parts_anime1;
            forRec1partsC_2 = R.drawable.snow_man_c_parts_anime2;
            forRec1partsD_2 = R.drawable.snow_man_c_parts_anime3;
            forRec1partsE_2 = R.drawable.snow_man_c_parts_anime4;
        }
    }

    /**
     * Reads the level from "newLevel" and sets targetspeed and enemiNamber. Levels 0 to 6: 100000
     * minus 5000 per level with 30 enemies; 7 to 13: 69000 down to 63000 with 50; 14 to 20: 62000
     * down to 56000 with 70; 21 to 26: 55000 down to 50000 with 100; 27 to 46: 49500 down by 500
     * to 40000 with 100.
     */
    void selectLevel() {
        level = loadInt("newLevel");
        if (level == 0) {
            targetspeed = 100000;
            enemiNamber = 30;
        }
        if (level == 1) {
            targetspeed = 95000;
            enemiNamber = 30;
        }
        if (level == 2) {
            targetspeed = 90000;
            enemiNamber = 30;
        }
        if (level == 3) {
            targetspeed = 85000;
            enemiNamber = 30;
        }

        if (level == 4) {
            targetspeed = 80000;
            enemiNamber = 30;
        }
        if (level == 5) {
            targetspeed = 75000;
            enemiNamber = 30;
        }
        if (level == 6) {
            targetspeed = 70000;
            enemiNamber = 30;
        }


        if (level == 7) {
            targetspeed = 69000;
            enemiNamber = 50;
        }
        if (level == 8) {
            targetspeed = 68000;
            enemiNamber = 50;
        }
        if (level == 9) {
            targetspeed = 67000;
            enemiNamber = 50;
        }
        if (level == 10) {
            targetspeed = 66000;
            enemiNamber = 50;
        }
        if (level == 11) {
            targetspeed = 65000;
            enemiNamber = 50;
        }
        if (level == 12) {
            targetspeed = 64000;
            enemiNamber = 50;
        }
        if (level == 13) {
            targetspeed = 63000;
            enemiNamber = 50;
        }

        if (level == 14) {
            targetspeed = 62000;
            enemiNamber = 70;
        }
        if (level == 15) {
            targetspeed = 61000;
            enemiNamber = 70;
        }
        if (level == 16) {
            targetspeed = 60000;
            enemiNamber = 70;
        }
        if (level == 17) {
            targetspeed = 59000;
            enemiNamber = 70;

        }
        if (level == 18) {
            targetspeed = 58000;
            enemiNamber = 70;
        }
        if (level == 19) {
            targetspeed = 57000;
            enemiNamber = 70;
        }

        if (level == 20) {
            targetspeed = 56000;
            enemiNamber = 70;
        }

        if (level == 21) {
            targetspeed = 55000;
            enemiNamber = 100;
        }

        if (level == 22) {
            targetspeed = 54000;
            enemiNamber = 100;
        }

        if (level == 23) {
            targetspeed = 53000;
            enemiNamber = 100;
        }
        if (level == 24) {
            targetspeed = 52000;
            enemiNamber = 100;
        }

        if (level == 25) {
            targetspeed = 51000;
            enemiNamber = 100;
        }

        if (level == 26) {
            targetspeed = 50000;
            enemiNamber = 100;
        }

        if (level == 27) {
            targetspeed = 49500;
            enemiNamber = 100;
        }
        if (level == 28) {
            targetspeed = 49000;
            enemiNamber = 100;
        }
        if (level == 29) {
            targetspeed = 48500;
            enemiNamber = 100;
        }
        if (level == 30) {
            targetspeed = 48000;
            enemiNamber = 100;
        }

        if (level == 31) {
            targetspeed = 47500;
            enemiNamber = 100;
        }
        if (level == 32) {
            targetspeed = 47000;
            enemiNamber = 100;
        }
        if (level == 33) {
            targetspeed = 46500;
            enemiNamber = 100;
        }
        if (level == 34) {
            targetspeed = 46000;
            enemiNamber = 100;
        }
        if (level == 35) {
            targetspeed = 45500;
            enemiNamber = 100;
        }
        if (level == 36) {
            targetspeed = 45000;
            enemiNamber = 100;
        }
        if (level == 37) {
            targetspeed = 44500;
            enemiNamber = 100;
        }
        if (level == 38) {
            targetspeed = 44000;
            enemiNamber = 100;
        }
        if (level == 39) {
            targetspeed = 43500;
            enemiNamber = 100;
        }
        if (level == 40) {
            targetspeed = 43000;
            enemiNamber = 100;
        }
        if (level == 41) {
            targetspeed = 42500;
            enemiNamber = 100;
        }
        if (level == 42) {
            targetspeed = 42000;
            enemiNamber = 100;
        }
        if (level == 43) {
            targetspeed = 41500;
            enemiNamber = 100;
        }
        if (level == 44) {
            targetspeed = 41000;
            enemiNamber = 100;
        }
        if (level == 45) {
            targetspeed = 40500;
            enemiNamber = 100;
        }
        if (level == 46) {
            targetspeed = 40000;
            enemiNamber = 100;
        }       if (level >= 47 ) {
        // Levels 47 and above stay at 40000 with 100 enemies. A stored level below 0 matches no
        // branch and leaves targetspeed at 0, while addAllEnemi needs it to be at least 40.
        targetspeed = 40000;
        enemiNamber = 100;
    }

        // enemiFailCount starts at the level's enemy count and drops by one per shot in
        // rockShootAnime.
        enemiFailCount = enemiNamber;

        iv = (ImageView) findViewById(R.id.imageView);

        // The background index is stored and advanced each time a level starts, so games in a row
        // cycle through the six images. Example: a stored 6 equals the array length, so it is
        // reset to 0 and saved, image 0 is shown, and 1 is saved for next time.
        backgraundCount = loadInt("background");
        if (backgraundCount == resBackgroundGame.length) {
            backgraundCount = 0;
            SaveInt("background", 0);
        }
        backgraundCount = loadInt("background");
        // The theme-aware getDrawable overload exists from API 21 (LOLLIPOP); older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv.setImageDrawable(getResources().getDrawable(
                    resBackgroundGame[backgraundCount], getApplicationContext().getTheme()));
        } else {
            iv.setImageDrawable(getResources().getDrawable(
                    resBackgroundGame[backgraundCount]));
        }
        // The index saved here is at most the array length, and the check above brings it back to
        // 0 on the next start.
        backgraundCount++;
        SaveInt("background", backgraundCount);
    }

    /**
     * Losing: the music stops at once, and after 3 s "key" is set to 100, the launcher activity is
     * started as a fresh task and the process exits. Every field here is then rebuilt from
     * scratch, and only SharedPreferences carry over.
     */
    void failLevel() {
        m4.pause();
        m5.pause();
        m6.pause();
        m7.pause();
        m8.pause();
        m9.pause();
        m10.pause();
        m11.pause();

        final Handler handler = new Handler();

        Timer t = new Timer();

        t.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // SaveInt uses commit, which writes synchronously, so the value is stored
                        // before System.exit ends the process.
                        SaveInt("key", 100);
                        PackageManager packageManager = getApplicationContext().getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(getApplicationContext().getPackageName());
                        // makeRestartActivityTask builds an intent that clears the task and
                        // launches the given component as its root, so the player lands on the
                        // launcher activity.
                        ComponentName componentName = intent.getComponent();
                        Intent mainIntent = IntentCompat.makeRestartActivityTask(componentName);
                        getApplicationContext().startActivity(mainIntent);
                        // Ending the process drops every running Timer and animator, so nothing
                        // from this level runs after the restart.
                        System.exit(0);
                    }
                });
            }
        }, 3000);

    }

    /**
     * Winning: advances the enemy set through 0 to 5 and wraps, then raises the stored "level" by
     * one only when the level just played, "newLevel", is at least that record. Example: newLevel
     * 3 with level 3 stores 4; newLevel 2 with level 5 stores nothing. After 3 s "key" is set to
     * 111 and the app restarts.
     */
    void passLevel() {
        m4.pause();
        m5.pause();
        m6.pause();
        m7.pause();
        m8.pause();
        m9.pause();
        m10.pause();
        m11.pause();

        // Wrapping at 6 keeps the stored set inside the 0 to 5 that selectOption handles.
        enemiOptionsGame++;
        if (enemiOptionsGame == 6) {
            enemiOptionsGame = 0;
        }

        SaveInt("snowManOptions", enemiOptionsGame);

        newLevel = loadInt("newLevel");
        level = loadInt("level");

        // The empty first branch leaves the record alone when an earlier level was replayed; the
        // other two branches do the same thing and together cover every newLevel at or above
        // level.
        if (newLevel < level) {
        } else if (newLevel == level) {
            level++;
            SaveInt("level", level);
        } else if (newLevel >= level) {
            level++;
            SaveInt("level", level);
        }

        final Handler handler = new Handler();

        Timer t = new Timer();

        t.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // As in failLevel, the marker is committed before the restart and exit.
                        SaveInt("key", 111);
                        PackageManager packageManager = getApplicationContext().getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(getApplicationContext().getPackageName());
                        ComponentName componentName = intent.getComponent();
                        Intent mainIntent = IntentCompat.makeRestartActivityTask(componentName);
                        getApplicationContext().startActivity(mainIntent);
                        System.exit(0);
                    }
                });
            }
        }, 3000);

    }

    /**
     * Creates every MediaPlayer this activity uses; onCreate calls it before anything plays or
     * pauses them.
     */
    void muzList() {
        mpBoom = MediaPlayer.create(this, R.raw.boomboom);
        mpMoney = MediaPlayer.create(this, R.raw.moneydzindzin);
        coinCOIN = MediaPlayer.create(this, R.raw.coin1);
        click = MediaPlayer.create(this, R.raw.clik);
        failxxx = MediaPlayer.create(this, R.raw.failxxx);
        shutexit = MediaPlayer.create(this, R.raw.exitshoot);
        m4 = MediaPlayer.create(this, R.raw.a1);
        m5 = MediaPlayer.create(this, R.raw.a2);
        m6 = MediaPlayer.create(this, R.raw.a3);
        m7 = MediaPlayer.create(this, R.raw.a4);
        m8 = MediaPlayer.create(this, R.raw.a5);
        m9 = MediaPlayer.create(this, R.raw.a6);
        m10 = MediaPlayer.create(this, R.raw.a7);
        m11 = MediaPlayer.create(this, R.raw.muz11);
        // negative and failxxx are two players created from the same clip.
        negative = MediaPlayer.create(this, R.raw.failxxx);
    }

    /**
     * Plays one of the eight tracks per game start: the index comes from "soundList", and the next
     * index is saved, wrapping 7 back to 0. Example: a stored 3 plays m7 and saves 4, because
     * soundCount was loaded as 3 in onCreate. The stored value must stay within 0 to 7, the
     * array's range.
     */
    void singlSoundFromAllList() {
        allMuzicaList[0] = m4;
        allMuzicaList[1] = m5;
        allMuzicaList[2] = m6;
        allMuzicaList[3] = m7;
        allMuzicaList[4] = m8;
        allMuzicaList[5] = m9;
        allMuzicaList[6] = m10;
        allMuzicaList[7] = m11;
        // The array is filled right above, so any index from 0 to 7 finds a created player.
        singlefromall = allMuzicaList[loadInt("soundList")];
        singlefromall.start();
        // Reading the key again gives the same index just used, so the wrap decision and the track
        // played agree.
        if (loadInt("soundList") == 7) {
            SaveInt("soundList", 0);
        } else {
            soundCount++;
            SaveInt("soundList", soundCount);
        }
    }

    /**
     * Each sound helper plays only when the "sound" preference is 0, the default; a value of 1
     * silences them all.
     */
    void clickSound() {
        if (loadInt("sound") == 0) {
            coinCOIN.start();
        }
    }

    void moneySound() {
        if (loadInt("sound") == 0) {
            mpMoney.start();
        }
    }

    void shootclickSound() {
        if (loadInt("sound") == 0) {
            shutexit.start();
        }
    }

    void failxxxSound() {
        if (loadInt("sound") == 0) {
            failxxx.start();
        }
    }

    /**
     * negativeSound2 is the only helper that plays the negative player.
     */
    void negativeSound2() {
        if (loadInt("sound") == 0) {
            negative.start();
        }
    }

    /**
     * Plays the coin clip, the same one as clickSound and pozitiveSound.
     */
    void negativeSound() {
        if (loadInt("sound") == 0) {
            coinCOIN.start();
        }
    }

    void pozitiveSound() {
        if (loadInt("sound") == 0) {
            coinCOIN.start();
        }
    }


    /**
     * Returns the view's top-left corner in screen pixels. All hit tests compare these values, so
     * a view off the screen to the left has a negative x.
     */
    int[] getPoint(View tv) {
        int[] out = new int[2];
        tv.getLocationOnScreen(out);
        return out;
    }

    /**
     * Copies the view's drawing cache into a new Bitmap before the cache is disabled again, so the
     * returned image does not depend on the cache.
     */
    private Bitmap getscreenshot(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Returns a value from min to max, both inclusive: nextInt(max - min + 1) gives 0 to max -
     * min. Example: randInt(0, 2) yields 0, 1 or 2. max must not be below min, because nextInt
     * needs a positive bound.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    /**
     * Returns min plus a fraction in [0, 1) of the range, so the result lies from min up to, but
     * not including, max.
     */
    public static float randFloat(float min, float max) {
        Random rand = new Random();
        float randomValue = min + (max - min) * rand.nextFloat();
        return randomValue;
    }

    /**
     * Scales only vertically, from startScale to endScale over 1 s, with the pivot on the view's
     * bottom edge (RELATIVE_TO_SELF 1), so the view grows or shrinks upward from its base.
     */
    public void scaleView(View v, float startScale, float endScale) {
        Animation anim = new ScaleAnimation(
                1f, 1f,
                startScale, endScale,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        anim.setFillAfter(true); // Needed to keep the result of the animation
        anim.setDuration(1000);
        v.startAnimation(anim);
    }

    /**
     * Every stored value goes through here: the level record, enemy set, background, track index
     * and restart marker, each written at once with commit.
     */
    public void SaveInt(String key, int value) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A key never written reads as 0, which the code takes as sound on, level 0, enemy set 0,
     * background 0 and track 0. Each call reads the preferences again, so a value saved earlier in
     * the same run is seen.
     */
    public int loadInt(String key) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        savedValue = sharedPreferences.getInt(key, 0);
        return savedValue;
    }


    /**
     * Inflates menu_game into the options menu; returning true lets it be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game, menu);
        return true;
    }

    /**
     * action_settings is consumed without any action; every other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
