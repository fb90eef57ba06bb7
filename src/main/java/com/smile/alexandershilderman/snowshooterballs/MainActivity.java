/*
 * Runs the game's main menu, where a ViewFlipper switches between the options panel, a win or loss
 * result panel and a web page listing other apps. All persisted state is held as ints in the
 * default SharedPreferences and goes through SaveInt and loadInt, which returns 0 for any key
 * never saved; the keys include "sound", "notif", "soundList", "snowManOptions", "level", "key"
 * and "newLevel". onCreate forces an English locale and a full-screen portrait window, creates the
 * media players before anything pauses or starts them, and then wires every button. Play stores
 * the chosen level, clears "key" and replaces this task with GameActivity; when this screen is
 * created again, winLoss reads "key" to decide whether to show the result panel. An interstitial
 * ad is requested at startup, shown by a timer two seconds later if it has loaded, and replaced
 * after each close.
 */
package com.smile.alexandershilderman.snowshooterballs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    /**
     * Of these, m4 to m11 are the eight music tracks that muzList creates and
     * singlSoundFromAllList rotates through, and every block that silences music pauses exactly
     * these eight.
     */
    MediaPlayer m1, m2, m3, m4, a1, m5, m6, m7, sound, m8, m9, m10, m11,test, m12, m13, m14, m15, m16, m17, m18, m19, m20,m21;

    /**
     * mpBoom, mpMoney, coin, click and negative are short effects built by muzList, and
     * singlefromall holds whichever track singlSoundFromAllList started last.
     */
    MediaPlayer mpBoom, mpMoney, coin, click, mpDraw,singlefromall,negative,soundlong;



    Button play, play2, homeFromMorGames, snowManOptionsLeft, snowManOptionsRight, btnShareMain, like, options, btnOptionHome, btnShare, btnLevelLeft, btnLevelRight, soundList, nitif, ADS,btnMoreGames;

    String value = "1010";
    /**
     * Holds the value of the most recent loadInt call and is overwritten on each call.
     */
    int savedValue;
    /**
     * Index from 0 to 5 of the enemy set that options() draws; the two arrow buttons wrap it
     * around and save it under "snowManOptions".
     */
    int enemiOptions = 0;
    Intent intent;
    Configuration configuration;

    TextView tvEnemi0, tvEnemi1, tvEnemi2, tvEnemi3, tvEnemi4, tvEnemi5, tvSNowManOption0, tvSNowManOption1, tvSNowManOption2, tvLevel, tvSoundText, tvNotufText, tvShareMain, tvWinLossStars, tvWinLossText;
    /**
     * Animation to Animation5 are assigned only by winLoss when a result panel is shown, and
     * Animation00 to Animation02 by options(); play2 stops the first group and play stops the
     * second.
     */
    AnimationDrawable Animation, Animation1, Animation2, Animation3, Animation4, Animation5, Animation00, Animation01, Animation02;
    Switch soundOnOff, notification;
    ViewFlipper vf;

    SharedPreferences sharedPreferences;
    int soundCount;
    /**
     * Eight slots that singlSoundFromAllList fills with m4 to m11 and indexes by the stored
     * "soundList" value, which that method only ever saves in the range 0 to 7.
     */
    MediaPlayer[] allMuzicaList = new MediaPlayer[8];
    /**
     * Level picked on the options panel; it starts at the stored "level", the arrows keep it
     * between 1 and that value, and play saves it as "newLevel".
     */
    int level = 1;
    int muzcount=0;
    WebView wv;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The English locale is applied to the base resources before setContentView, so the layout
        // inflated below resolves its strings in English whatever the device language.
        configuration = new Configuration();
        configuration.locale = Locale.ENGLISH;
        getBaseContext().getResources().updateConfiguration(configuration, null);
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // requestWindowFeature must run before setContentView, because the window rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // The second call replaces the first, so the screen is held in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Restores the notification switch and starts or stops the notification service according
        // to the stored "notif" value.
        nitifOnOffWithSwitchButtonsClick();


        btnShareMain = (Button) findViewById(R.id.buttonShare);
        btnShare = (Button) findViewById(R.id.buttonShareWinLoss);
        btnOptionHome = (Button) findViewById(R.id.buttonOptionsHome);
        btnLevelLeft = (Button) findViewById(R.id.btnLevelLeft);
        btnLevelRight = (Button) findViewById(R.id.btnLevelRight);
        tvLevel = (TextView) findViewById(R.id.tvLevel);
        tvWinLossStars = (TextView) findViewById(R.id.tvStarsLossWin);
        tvWinLossText = (TextView) findViewById(R.id.tvWinLossText);
        tvEnemi0 = (TextView) findViewById(R.id.tvEnemi0);
        tvEnemi1 = (TextView) findViewById(R.id.tvEnemi1);
        tvEnemi2 = (TextView) findViewById(R.id.tvEnemi2);
        tvEnemi3 = (TextView) findViewById(R.id.tvEnemi3);
        tvEnemi4 = (TextView) findViewById(R.id.tvEnemi4);
        tvEnemi5 = (TextView) findViewById(R.id.tvEnemi5);

        // Seeds the counter from the stored track index, so singlSoundFromAllList advances from
        // the track after the last one played.
        soundCount = loadInt("soundList");
        // The players must exist before the lines below call pause or start on m4 to m11.
        muzList();

        // "sound" 1 means muted and 0 means on; 0 is also what loadInt returns on a first run, so
        // sound starts on.
        if(loadInt("sound")==1){
            m4.pause();
            m5.pause();
            m6.pause();
            m7.pause();
            m8.pause();
            m9.pause();
            m10.pause();
            m11.pause();
        }
        if(loadInt("sound")==0){
            singlSoundFromAllList();
        }
        // Inside this method the switch state is set before its listener is attached, so restoring
        // the state plays no click and saves nothing.
        soundOnOffWithSwitchButtonsClick();


        play = (Button) findViewById(R.id.btnPlay);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Music and the enemy-set animations are stopped before this activity is finished.
                m4.pause();
                m5.pause();
                m6.pause();
                m7.pause();
                m8.pause();
                m9.pause();
                m10.pause();
                m11.pause();
                clickSound();
                // "newLevel" passes the chosen level to the next screen, and "key" is reset to 0
                // so winLoss shows no stale result unless a new value is saved before this screen
                // is created again.
                SaveInt("newLevel", level);
                Animation00.stop();
                Animation01.stop();
                Animation02.stop();
                SaveInt("key", 0);
                Intent myIntent = new Intent(MainActivity.this, GameActivity.class);
                // CLEAR_TASK with NEW_TASK, together with finishAffinity, removes this menu from
                // the back stack, so Back in the game does not return to this menu.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityCompat.finishAffinity(MainActivity.this);
                finish();
                startActivity(myIntent);
            }
        });
        play2 = (Button) findViewById(R.id.btnPlayFromWinLoss);
        play2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the six result-panel animations and then reuses play's handler for the
                // music, the saves and the switch to GameActivity.
                Animation.stop();
                Animation1.stop();
                Animation2.stop();
                Animation3.stop();
                Animation4.stop();
                Animation5.stop();
                play.performClick();
            }
        });
        vf = (ViewFlipper) findViewById(R.id.vf);
        // The options panel is shown by default, and winLoss below can still switch to the result
        // panel, so this line must come before that call.
        vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.llOptions)));

        // Looks up the same view as btnOptionHome and returns the flipper to the options panel.
        options = (Button) findViewById(R.id.buttonOptionsHome);
        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();

                vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.llOptions)));
            }
        });

        // Runs after vf is assigned, because it may change the displayed child.
        winLoss();

        // The stored enemy set and the three preview views must be ready before options() sets and
        // starts their backgrounds.
        enemiOptions = loadInt("snowManOptions");
        tvSNowManOption0 = (TextView) findViewById(R.id.tvSnowMan1);
        tvSNowManOption1 = (TextView) findViewById(R.id.tvSnowMan2);
        tvSNowManOption2 = (TextView) findViewById(R.id.tvSnowMan3);
        options();
        level();

        ADS = (Button) findViewById(R.id.buttonADS);
        ADS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
            }
        });
        // The Timer task runs on a background thread, so it posts the click through handlerB,
        // which is bound to the main thread; views may only be touched there.
        final Handler handlerB = new Handler();
        final Timer tB = new Timer();
        tB.schedule(new TimerTask() {
            @Override
            public void run() {
                handlerB.post(new Runnable() {
                    @Override
                    public void run() {
                       ADS.performClick();
                    }
                });
            }
        }, 2000);
        

        // The left arrow counts up and wraps 5 to 0, while the right arrow counts down and wraps 0
        // to 5; for example, from 5 the left arrow gives 6, which becomes 0.
        snowManOptionsLeft = (Button) findViewById(R.id.buttonSnowOptionLeft);
        snowManOptionsLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                enemiOptions++;
                if (enemiOptions == 6) {
                    enemiOptions = 0;
                }
                SaveInt("snowManOptions", enemiOptions);
                options();
            }
        });
        snowManOptionsRight = (Button) findViewById(R.id.buttonSnowOptionRight);
        snowManOptionsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                enemiOptions--;

                if (enemiOptions == -1) {
                    enemiOptions = 5;
                }
                SaveInt("snowManOptions", enemiOptions);
                options();
            }
        });

        btnShareMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                try {
                    // The screenshot of the flipper, showing whichever panel is displayed, is
                    // written to cache/images/image.png.
                    File cachePath = new File(MainActivity.this.getApplicationContext().getCacheDir(), "images");
                    cachePath.mkdirs(); // don't forget to make the directory
                    FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
                    getscreenshot(vf).compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The chooser opens 1000 ms after the file was written, and the delayed task
                // rebuilds the same path.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        File imagePath = new File(MainActivity.this.getApplicationContext().getCacheDir(), "images");
                        File newFile = new File(imagePath, "image.png");
                        // The authority string must match a FileProvider declared by the app,
                        // otherwise getUriForFile throws instead of returning a URI.
                        Uri contentUri = FileProvider.getUriForFile(MainActivity.this.getApplicationContext(), "com.example.snowshooterballs.fileprovider", newFile);

                        if (contentUri != null) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND); // set the action to send
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                            // The message text is a store link built from this app's package name.
                            String sAux = "\nCreated with:\n\n";
                            sAux = sAux + "    " + Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                        }

                    }
                }, 1000);
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result panel's share button reuses the main share handler, including its
                // screenshot of vf.
                btnShareMain.performClick();
            }
        });

        like = (Button) findViewById(R.id.buttonLike);
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
              // With a network the store page opens through the market scheme; without one, a
              // toast is shown and cancelled after 3000 ms.
              if(isNetworkConnected()){
                  Intent intent = new Intent(Intent.ACTION_VIEW);
                  intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                  startActivity(intent);
              }else{
                  final Toast toast = Toast.makeText(getApplicationContext(), "Can't load halp video !!!  No Network connection !!!", Toast.LENGTH_SHORT);
                  toast.show();
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          toast.cancel();
                      }
                  }, 3000);
              }
            }
        });

        btnMoreGames = (Button) findViewById(R.id.buttonMoreGames);
        btnMoreGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                // The more-games panel is shown before the network check, so it appears even when
                // offline, only without its page.
                vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.rlMoreGames)));
                wv=(WebView)findViewById(R.id.wv);
                if(isNetworkConnected()){
                    // The progress dialog closes after 5000 ms whether or not the page has
                    // finished loading.
                    whatePlese(5000);
                    webView(wv,"https://apps.example/appslist");
                }else {
                    final Toast toast = Toast.makeText(getApplicationContext(), "Can't load mor apps !!!  No Network connection !!!", Toast.LENGTH_SHORT);
                    toast.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast.cancel();
                        }
                    }, 3000);
                }

            }
        });

        homeFromMorGames = (Button) findViewById(R.id.homeFromMoreGame);
        homeFromMorGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.llOptions)));
            }
        });




        // Requests the first ad, which the two-second timer above then tries to show.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();


    }


































    /**
     * Maps enemiOptions to three animated backgrounds: values 0 to 2 give one enemy type in three
     * variants, and values 3 to 5 mix the types; any other value leaves the current backgrounds in
     * place. Each of these drawables must be an animation list, because the casts below assume
     * AnimationDrawable, and they replace the Animation00 to Animation02 references that play
     * later stops.
     */
    void options() {

        if (enemiOptions == 0) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_man_a_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_man_b_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_man_c_anime);
        }
        if (enemiOptions == 1) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_yeti_a_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_yeti_b_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_yeti_c_anime);
        }
        if (enemiOptions == 2) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_zombi_a_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_zombi_b_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_zombi_c_anime);
        }
        if (enemiOptions == 3) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_yeti_a_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_zombi_b_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_man_c_anime);
        }
        if (enemiOptions == 4) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_yeti_c_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_zombi_a_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_man_a_anime);
        }
        if (enemiOptions == 5) {
            tvSNowManOption0.setBackgroundResource(R.drawable.snow_yeti_b_anime);
            tvSNowManOption1.setBackgroundResource(R.drawable.snow_zombi_c_anime);
            tvSNowManOption2.setBackgroundResource(R.drawable.snow_man_b_anime);
        }


        Animation00 = (AnimationDrawable) tvSNowManOption0.getBackground();
        Animation00.start();
        Animation01 = (AnimationDrawable) tvSNowManOption1.getBackground();
        Animation01.start();
        Animation02 = (AnimationDrawable) tvSNowManOption2.getBackground();
        Animation02.start();
    }

    /**
     * Uses the stored "level" as the upper bound and starts the panel there, so the right arrow
     * begins hidden. For example, with 3 stored, the left arrow shows 2 and reveals the right
     * arrow, and a second press shows 1 and hides the left arrow. When nothing is stored, loadInt
     * gives 0, so the panel shows 0 with both arrows hidden.
     */
    void level() {
        level = loadInt("level");
        tvLevel.setText(String.valueOf(level));
        btnLevelRight.setVisibility(View.INVISIBLE);
        if (level < 2) btnLevelLeft.setVisibility(View.INVISIBLE);
        btnLevelLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                level--;
                tvLevel.setText(String.valueOf(level));
                // The bound is read again from preferences on each press instead of being kept in
                // a field.
                if (level < loadInt("level")) btnLevelRight.setVisibility(View.VISIBLE);
                if (level < 2) btnLevelLeft.setVisibility(View.INVISIBLE);
            }
        });
        btnLevelRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSound();
                level++;
                tvLevel.setText(String.valueOf(level));
                if (level == loadInt("level")) btnLevelRight.setVisibility(View.INVISIBLE);
                if (level > 1) btnLevelLeft.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * "key" 100 shows the result panel with the try-again text and 111 shows it with the win text;
     * any other value leaves the current panel. The key is reset to 0 inside each branch, so the
     * panel appears once per stored result, and the second check, which reads the key again,
     * cannot also match after the first branch has run.
     */
    void winLoss() {
        if (loadInt("key") == 100) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.llPassFail)));
            SaveInt("key", 0);
            tvWinLossStars.setBackgroundResource(R.drawable.winwin_for_star);
            tvWinLossText.setText("Try egain ! ");
            // The enemy views in the layout must have animation-list backgrounds for these casts
            // to succeed.
            Animation = (AnimationDrawable) tvEnemi0.getBackground();
            Animation.start();
            Animation1 = (AnimationDrawable) tvEnemi1.getBackground();
            Animation1.start();
            Animation2 = (AnimationDrawable) tvEnemi2.getBackground();
            Animation2.start();
            Animation3 = (AnimationDrawable) tvEnemi3.getBackground();
            Animation3.start();
            Animation4 = (AnimationDrawable) tvEnemi4.getBackground();
            Animation4.start();
            Animation5 = (AnimationDrawable) tvEnemi5.getBackground();
            Animation5.start();
        }
        if (loadInt("key") == 111) {
            vf.setDisplayedChild(vf.indexOfChild(findViewById(R.id.llPassFail)));
            SaveInt("key", 0);
            tvWinLossStars.setBackgroundResource(R.drawable.winwin_star);
            tvWinLossText.setText("You Win ! ");
            Animation = (AnimationDrawable) tvEnemi0.getBackground();
            Animation.start();
            Animation1 = (AnimationDrawable) tvEnemi1.getBackground();
            Animation1.start();
            Animation2 = (AnimationDrawable) tvEnemi2.getBackground();
            Animation2.start();
            Animation3 = (AnimationDrawable) tvEnemi3.getBackground();
            Animation3.start();
            Animation4 = (AnimationDrawable) tvEnemi4.getBackground();
            Animation4.start();
            Animation5 = (AnimationDrawable) tvEnemi5.getBackground();
            Animation5.start();
        }

    }

    /**
     * Creates every player the activity uses, namely the effects and the tracks m4 to m11, and
     * onDestroy releases exactly this set.
     */
    void muzList() {
        mpBoom = MediaPlayer.create(this, R.raw.boomboom);
        mpMoney = MediaPlayer.create(this, R.raw.moneydzindzin);
        coin = MediaPlayer.create(this, R.raw.coin1);
        click = MediaPlayer.create(this, R.raw.clik);
        m4 = MediaPlayer.create(this, R.raw.a1);
        m5 = MediaPlayer.create(this, R.raw.a2);
        m6 = MediaPlayer.create(this, R.raw.a3);
        m7 = MediaPlayer.create(this, R.raw.a4);
        m8 = MediaPlayer.create(this, R.raw.a5);
        m9 = MediaPlayer.create(this, R.raw.a6);
        m10= MediaPlayer.create(this, R.raw.a7);
        m11 = MediaPlayer.create(this, R.raw.muz11);
        negative = MediaPlayer.create(this, R.raw.failxxx);
    }

    /**
     * A released player cannot be started again, so no handler may use these players after this
     * point.
     */
    @Override
    protected void onDestroy() {
        // The players that muzList created are made again by the next onCreate.
        for (MediaPlayer player : new MediaPlayer[]{mpBoom, mpMoney, coin, click, negative, m4, m5, m6, m7, m8, m9, m10, m11}) {
            player.release();
        }
        super.onDestroy();
    }


    /**
     * Sets the label, icon and switch from the stored "sound" value before attaching the listener;
     * the checked state is set to true first and then corrected by whichever branch matches.
     */
    void soundOnOffWithSwitchButtonsClick() {
        tvSoundText = (TextView) findViewById(R.id.tvSound);
        soundList = (Button) findViewById(R.id.btnSoundList);
        soundOnOff = (Switch) findViewById(R.id.switch1);
        soundOnOff.setChecked(true);

        if (loadInt("sound") == 1) {
            soundOnOff.setChecked(false);
            tvSoundText.setText("Sound OFF");
            soundList.setBackgroundResource(android.R.drawable.ic_lock_silent_mode);
        }
        if (loadInt("sound") == 0) {
            soundOnOff.setChecked(true);
            tvSoundText.setText("Sound ON");
            soundList.setBackgroundResource(android.R.drawable.ic_lock_silent_mode_off);
        }
        soundOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // clickSound reads "sound" before this handler saves the new value, so turning
                // sound on plays no click while turning it off still does.
                clickSound();
                if (isChecked == true) {
                    SaveInt("sound", 0);
                    tvSoundText.setText("Sound ON");
                    soundList.setBackgroundResource(android.R.drawable.ic_lock_silent_mode_off);
                    // Starts the next track in the rotation and does not resume the track that was
                    // paused when sound was turned off.
                    singlSoundFromAllList();
                } else {
                    // A paused player keeps its position, so a later start on it resumes
                    // mid-track.
                    m4.pause();
                    m5.pause();
                    m6.pause();
                    m7.pause();
                    m8.pause();
                    m9.pause();
                    m10.pause();
                    m11.pause();
                    SaveInt("sound", 1);
                    tvSoundText.setText("Sound OFF");
                    soundList.setBackgroundResource(android.R.drawable.ic_lock_silent_mode);
                }
            }
        });
    }
    /**
     * Works like the sound switch: the stored "notif" value, 0 by default, sets the label and icon
     * and starts or stops MyServiceNotif on every creation, and the listener is attached
     * afterwards so restoring the state triggers nothing.
     */
    void nitifOnOffWithSwitchButtonsClick() {
        tvNotufText = (TextView) findViewById(R.id.tvNotif);
        nitif = (Button) findViewById(R.id.btnNotif);
        notification = (Switch) findViewById(R.id.switch2);

        if (loadInt("notif") == 1) {
            notification.setChecked(false);
            tvNotufText.setText("Notification OFF");
            stopService(new Intent(this, MyServiceNotif.class));
            nitif.setBackgroundResource(android.R.drawable.ic_notification_clear_all);
        }
        if (loadInt("notif") == 0) {
            notification.setChecked(true);
            tvNotufText.setText("Notification ON");
            startService(new Intent(this, MyServiceNotif.class));
            nitif.setBackgroundResource(android.R.drawable.ic_popup_reminder);
        }
        notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                clickSound();
                if (isChecked == true) {
                    SaveInt("notif", 0);
                    tvNotufText.setText("Notification ON");
                    nitif.setBackgroundResource(android.R.drawable.ic_popup_reminder);
                    // The service is started as soon as the switch is turned on, and the new value
                    // is saved before it starts.
                    startService(new Intent(MainActivity.this, MyServiceNotif.class));
                } else {
                    SaveInt("notif", 1);
                    tvNotufText.setText("Notification OFF");
                    nitif.setBackgroundResource(android.R.drawable.ic_notification_clear_all);
                    stopService(new Intent(MainActivity.this, MyServiceNotif.class));
                }
            }
        });
    }





    /**
     * Each of these effect helpers plays only while "sound" is 0; clickSound and pozitiveSound
     * both play the coin effect.
     */
    void clickSound () {
        if (loadInt("sound") == 0) coin.start();
    }

    void negativeSound2 () {
        if (loadInt("sound") == 0) negative.start();
    }

    void negativeSound () {
        if (loadInt("sound") == 0) mpBoom.start();
    }

    void pozitiveSound () {
        if (loadInt("sound") == 0) coin.start();
    }


    /**
     * The array is refilled on each call and the track at the stored index is started, then the
     * index advances and wraps from 7 to 0. For example, with 3 stored and soundCount 3, m7 plays
     * and 4 is saved. The next pick comes from the stored value, while soundCount only drives the
     * increment, which is why onCreate seeds it from the same key.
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

        singlefromall = allMuzicaList[loadInt("soundList")];
        singlefromall.start();
        if (loadInt("soundList") == 7) {
            soundCount = 0;
            SaveInt("soundList", 0);
        } else {
            soundCount++;
            SaveInt("soundList", soundCount);
        }
    }



//               All tools____________________________________



    public void SaveInt(String key, int value) {
        // commit writes synchronously, so the value is stored before the next step runs, for
        // example before play finishes this activity.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int loadInt(String key) {
        // Every key falls back to 0 when absent, so a first run means sound on, notifications on,
        // level 0, track 0 and no pending result.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        savedValue = sharedPreferences.getInt(key, 0);
        return savedValue;
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True when any network is active; this does not check whether the internet can actually
        // be reached.
        return cm.getActiveNetworkInfo() != null;
    }

    void  whatePlese(int time) {
        // ProgressDialog.show already displays the dialog; it is cancelled after the given number
        // of milliseconds, whatever is happening underneath.
        final ProgressDialog dialog = ProgressDialog.show(MainActivity.this, "Loading", "Please wait...", true);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.cancel();
            }
        }, time);
    }
    void webView(WebView wv,String url) {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        wv.setWebChromeClient(new WebChromeClient());
        // Links are loaded in this same WebView, because the override loads the URL itself and
        // returns true instead of handing it to another app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        wv.setKeepScreenOn(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The page runs with JavaScript and DOM storage enabled and is fitted to the screen width
        // through the wide viewport and overview mode.
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wv.setScrollbarFadingEnabled(false);
        wv.loadUrl(url);
    }

    private Bitmap getscreenshot(View view) {
        view.setDrawingCacheEnabled(true);
        // The cache is copied into a new Bitmap before caching is disabled, because disabling it
        // discards the cached image.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh ad object using the unit id from resources; when the ad closes, its listener
     * replaces it through reloadInterstitial, so the shown ad object is never used again.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                reloadInterstitial();
            }
        });
        return interstitialAd;
    }
    private void showInterstitial() {
//         Show the ad if it's ready. Otherwise request a new one.

            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {

                reloadInterstitial();
            }

    }

    /**
     * Needs mInterstitialAd to be assigned already, because it requests an ad on whichever object
     * that field holds.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Replaces and reloads the interstitial. It is used both after an ad closes and when none was
     * ready.
     */
    private void reloadInterstitial() {

        // The old object is dropped, and the new one carries the same listener, so the cycle of
        // reloading after each close continues.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }
}
