package com.smile.alexandershilderman.snowshooterballs;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;
import java.util.Timer;

public class GameActivity extends AppCompatActivity {
    int enemiOptionsGame;
    int level;
    int newLevel;
    int targetspeed;

    int pozitioL=0;
    int pozitioT=0;

    int spedShuterAnimeTime = 20000;//for select shuter speed of shots

    int shuterOptions = 1;// for select gun options

    float dX;//move for touch pad
    float dY;

    int aimX;
    int aimY;

    int enemiNamber = 100;//for enemi count
    int enemiParts = 6;//enemi parts count

    int goldNamber = 10;//gold rain enemi
    int hi = 6;
    int wi;
    int addCount = 9;
    int timerAddTimeInterval = 4000;// time gap beetvin adding earn enemiss


    int failEnemiOptions = 0;//for mtain level fails enemis

    int enableSwappRockFire = 0;
    int enemiSwapCounter = 0;//save count of enemis
    int coinsAdditionCount = 0;
    int recSanta = R.drawable.santa_anime;


    int leftRain;
    int topRein;

    int shootsCount = 0;
    int goldCountEnemiFails = 0;
    int enemiFailCount;



    int flyNamber = 1;
    int goldCandySwappCount = 0;
    int lossCount = 0;
    int backgraundCount = 0;
    int goldReinEnable = 0;

    int a;
    int b;
    int c;
    int d;


    TextView enemiCountTv;
    TextView fireInGun;
    TextView bigGunShooter;
    Button gunShotSelection;
    AnimationDrawable AnimationBigGUN;
    RelativeLayout gameArenaRelLeyout;
    RelativeLayout main;
    RelativeLayout targetLeyout;


    Timer T;
    Timer TrainGold;
    ObjectAnimator translateYAnimation;
    ObjectAnimator translateYAnimationGun;
    ObjectAnimator translateXAnimation;
    ImageView iv;


    int[] resGoldRein ={R.drawable.gold_diamond1,R.drawable.gold_diamond_stack,R.drawable.gold_part,
            R.drawable.gold_ruby,R.drawable.gold_stone_blue,
            R.drawable.gold_stone_green,R.drawable.gold_stone_pink,R.drawable.gold_stone_yellow,
            R.drawable.goldjeweleryb,R.drawable.goldjeweleryc,
            R.drawable.goldjeweleryd,R.drawable.goldjewelerye} ;
    int[] resBase = {R.drawable.skya,R.drawable.skyb,R.drawable.skyc} ;
    int[] resCandyRein = {R.drawable.candyb,R.drawable.candyc,R.drawable.candyd,R.drawable.candye};
    int[] resBackgroundGame = {R.drawable.battleback1,R.drawable.battleback2,R.drawable.battleback3,
            R.drawable.battleback7,R.drawable.battleback8,R.drawable.battleback9} ;
    int[] resTopTargetForBaseFireRockStoun = {R.drawable.button_rock,R.drawable.button_fire,R.drawable.button_a} ;

    int topBombOptionsFireRockCountNamber = 0;

    int rec1;

    int rec1partsA;

    int rec1partsB;

    int rec1partsC;

    int rec1partsD;

    int rec1partsE;

    int rec1fail;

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

    int forRec1fail_0; //for save line of animation
    int forRec1fail_1;
    int forRec1fail_2;

    int wt;
    int ht;

    float X,Y;
    int side,down;//for chek how much and wher totch sisperd
    int bigGunAnime;
    int rockFireIron,recRockFireIron;



    Button touchPad;
    TextView aim,aim2,rock,base;
    TextView santa1;
    TextView santa2;
    TextView santa3;
    TextView santa4;
    TextView coin;
    TextView countGold;
    TextView santa5;
    TextView santa6;
    TextView santa0;
    /**
     * These arrays are sized from the count fields when the activity is created, so those fields
     * must be declared above them, and changing a count later won't resize an array.
     */
    TextView[] tvArrayEnemi = new TextView[enemiNamber];

    TextView[] tvEnemiParts = new TextView[enemiParts];
    TextView[] tvGoldsRain = new TextView[goldNamber];
    TextView[] tvCandyRain = new TextView[goldNamber];
    TextView[] tvFireRain = new TextView[goldNamber];
    TextView[] tvArrayCoins = new TextView[enemiNamber];
    TextView[] tvArrayFlyBase = new TextView[flyNamber];
    TextView tvArrayFlyBaseBomb;
    TextView[] tvArrayFlyTarget = new TextView[flyNamber];
    TextView tvArrayFlyTargetBomb;

    TextView[] tvXXXfail = new TextView[7];
    TextView tvX1fail,tvXX2fail,tvXXX3fail,tvXXXX4fail,tvXXXXX5fail;
    TextView tvFireOn;

    int soundCount = 0;
    int forRemooveGunStatus = 0;
    DisplayMetrics displaymetrics;
    Configuration configuration;


    MediaPlayer a1;
    MediaPlayer m1;
    MediaPlayer m2;
    MediaPlayer m3;
    MediaPlayer m4;
    MediaPlayer m5;
    MediaPlayer m6;
    MediaPlayer m7;
    MediaPlayer m8;
    MediaPlayer m9;
    MediaPlayer m10;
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


     MediaPlayer[] allMuzicaList = new MediaPlayer[8];


    SharedPreferences sharedPreferences;// shere level and Options !!!!
    int savedValue;


    MediaPlayer mpDraw;
    MediaPlayer failxxx;
    MediaPlayer click;
    MediaPlayer mpBoom;
    MediaPlayer mpMoney;
    MediaPlayer sound;
    MediaPlayer soundlong;
    MediaPlayer coinCOIN;
    MediaPlayer shutexit;
    MediaPlayer singlefromall;
    MediaPlayer negative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Force English resources before setContentView, so the layout inflates with English
        // strings whatever the device locale is.
        configuration =new Configuration();
        configuration.locale = Locale.ENGLISH;
        getBaseContext().getResources().updateConfiguration(configuration, null);
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // This call comes last, so portrait is the orientation in effect.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // muzList() runs before the sound check, which uses m4 to m11. A "sound" value of 1 pauses
        // those tracks, and 0 starts one track.
        soundCount =loadInt("soundList");
        muzList();
        if(loadInt("sound")==1){m4.pause();m5.pause();m6.pause(); m7.pause();m8.pause();m9.pause();m10.pause(); m11.pause();}
if(loadInt("sound")==0){singlSoundFromAllList();}

        // The fail counter starts at the full enemy count, 100.
        enemiFailCount =enemiNamber;
        // The stored options are loaded before selectOption() and selectLevel() run.
        enemiOptionsGame =loadInt("snowManOptions");
        selectOption();
        selectLevel();

        recRockFireIron=R.drawable.rock_anime;//first rock

        rockFireIron=0;

        bigGunAnime =R.drawable.big_gun_rock_anime;


        // Screen size in pixels is read before any add call, because every size and position below
        // is derived from wt and ht.
        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        ht = displaymetrics.heightPixels;//  select height of screen
        wt= displaymetrics.widthPixels;//  select witd  of screen


        gameArenaRelLeyout = (RelativeLayout) findViewById(R.id.gameRelLeyout);
        main = (RelativeLayout) findViewById(R.id.main);


       tvX1fail = (TextView) findViewById(R.id.tvX1);
       tvXX2fail = (TextView) findViewById(R.id.tvX2);
       tvXXX3fail = (TextView) findViewById(R.id.tvX3);
       tvXXXX4fail = (TextView) findViewById(R.id.tvX4);
       tvXXXXX5fail = (TextView) findViewById(R.id.tvX5);





        bigGunShooter=new TextView(this);//TextView for gun animation
gunShotSelection=new Button(this);//spetial button fo selection shots opshions (rock, fire, iron,...)
        base= new TextView(this);





        // With integer division on 1080x1920, the gun is 216x192 px at (864, 1536).
        addBigGunAnimeWithAim(bigGunShooter,wt/5,ht/10,bigGunAnime,(wt/10)*8,(ht/10)*8);

        // With 1920 px height, (1920/11)*9.1 = 174*9.1 = 1583.4, which is truncated to a top
        // margin of 1583.
        addButtonShotsOptionsRockFireIron( gunShotSelection,wt/7,ht/7,R.drawable.button_rock,(wt/11)*7,(int) ((ht/11)*9.1));





        clickLayoutAddAimAndShoot();

        allCoins();

        allEnemiList();

        addAllEnemi();

        forReinStart();

        addHomeButtonAndGoldCountAndMor();



        allBaseTargetFly();

        addTopTargetsWithFireRockStoun();


        // Requires an AdView with id adView in activity_game.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
    }










    void addTouchPadWithDragEndDrop(final View view, int width, int height, int forImege, final int left, final int top){
        // The pad is square: both sides use width.
        RelativeLayout.LayoutParams params = new    RelativeLayout.LayoutParams(width,width);
        params.setMargins(left,top, 0,0);
        final  View tv = new TextView(this);
        tv.setLayoutParams(params);

        tv.setBackgroundResource(forImege);

        gameArenaRelLeyout.addView(tv);

        final View finalView = tv;

        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean returnValue = false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //You will need to track the offset  of where we pressed on the image relative to the top left corner of our ImageView
                        dX = finalView.getX() - event.getRawX();
                        dY = finalView.getY() - event.getRawY();
                        returnValue = true;
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Bounds for the aim: horizontally from -wt/15 to wt + wt/15, vertically
                        // from 0 to ht. For example, wt = 1080 gives -72 to 1152.
                        float $X_Max = -wt/15;
                        float $X_Min = wt + wt/15;
                        float $Y_Max = 0;
                        float $Y_Min = ht;

                        boolean $Y_ = $Y_Max < aim.getY();
                        boolean $X_ = $X_Max < aim.getX();
                        boolean X_$ = aim.getX() < $X_Min ;
                        boolean Y_$ = aim.getY() < $Y_Min ;

                        // The drag only moves anything while the aim is inside this box; once the
                        // aim sits outside it, further moves leave both views where they are.
                        boolean chekPosisio =    $Y_ & $X_ & X_$ & Y_$;



                        if(chekPosisio) {
                            // Stop the running aim animators first, or they keep writing their
                            // properties and pull the aim away from the finger.
                            translateYAnimation.cancel();
                            translateXAnimation.cancel();
                            // The aim jumps with no delay to 50 px right of and 500 px above the
                            // pad position, so it stays in view above the finger.
                            aim.animate()
                                    .x(event.getRawX() + dX + 50)
                                    .y(event.getRawY() + dY - 500)
                                    .setDuration(0)
                                    .start();



                            finalView.animate()
                                    .x(event.getRawX() + dX)
                                    .y(event.getRawY() + dY)
                                    .setDuration(0)
                                    .start();
                        }

                        returnValue = true;
                        break;

                    case MotionEvent.ACTION_UP:

                        // On release the pad slides back to its starting margins over 100 ms, and
                        // the shot is fired from wherever the aim was left.
                        finalView.animate()
                                .x(left)
                                .y(top)
                                .setDuration(100)
                                .start();
                        rockShootAnime();
                        returnValue = true;
                        break;
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        X = event.getX();
                        Y = event.getY();
                        returnValue = true;
                        break;

                    default:
                        break;

                }

                // Returning true for ACTION_DOWN is what makes Android send the later MOVE and UP
                // events to this listener.
                return returnValue;
            }
        });

    }


}
