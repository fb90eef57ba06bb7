package com.smile.alexandershilderman.snowshooterballs;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.IntentCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This game screen keeps the level settings, the background rotation and the music. All progress
 * is kept in the default SharedPreferences, because failLevel and passLevel restart the whole app.
 */
public class GameActivity extends AppCompatActivity {

    SharedPreferences sharedPreferences;
    int savedValue;
    ImageView iv;

    int level;
    int newLevel;
    int enemiNamber = 100;
    int enemiOptionsGame;
    int enemiFailCount;

    int backgraundCount = 0;
    int[] resBackgroundGame = {
            R.drawable.battleback1,
            R.drawable.battleback2,
            R.drawable.battleback3,
            R.drawable.battleback7,
            R.drawable.battleback8,
            R.drawable.battleback9,

    };

    MediaPlayer shutexit;
    MediaPlayer mpMoney;
    MediaPlayer mpBoom;
    MediaPlayer coinCOIN;
    MediaPlayer click;
    MediaPlayer failxxx;

    MediaPlayer m4;// a1
    MediaPlayer m5;// a2
    MediaPlayer m6; // a3
    MediaPlayer m7; // a4
    MediaPlayer m8; // a5
    MediaPlayer m9; // a6
    MediaPlayer m10; // a7
    MediaPlayer m11; // muz11

    int soundCount = 0;
    // singl sound
    MediaPlayer[] allMuzicaList = new MediaPlayer[8];

    MediaPlayer singlefromall;
    int targetspeed;

    MediaPlayer negative;

    /**
     * Reads the level from the "newLevel" key, which is 0 when it has never been saved.
     * targetspeed drops 5000 per level for 0-6, then 1000 per level for 7-26, then 500 per level
     * for 27-46, and stays at 40000 from 47 on. enemiNamber is 30 for 0-6, 50 for 7-13, 70 for
     * 14-20 and 100 from 21. For a negative level no branch matches and both fields keep their
     * current values.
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
        targetspeed = 40000;
        enemiNamber = 100;
    }

        // The fail counter starts at the level's enemy count.
        enemiFailCount = enemiNamber;

        iv = (ImageView) findViewById(R.id.imageView);

        backgraundCount = loadInt("background");
        // The index wraps only when it equals the array length (6). For example, a stored 5 shows
        // battleback9 and saves 6, and the next call resets to 0 and shows battleback1. A stored
        // value above 6 or below 0 is not wrapped.
        if (backgraundCount == resBackgroundGame.length) {
            backgraundCount = 0;
            SaveInt("background", 0);
        }
        backgraundCount = loadInt("background");
        // From API 21, the getDrawable overload that takes a Theme is used.
        if (Build.VERSION.SDK_INT >= 21) {
            iv.setImageDrawable(getResources().getDrawable(
                    resBackgroundGame[backgraundCount], getApplicationContext().getTheme()));
        } else {
            iv.setImageDrawable(getResources().getDrawable(
                    resBackgroundGame[backgraundCount]));
        }
        backgraundCount++;
        SaveInt("background", backgraundCount);
    }

    void failLevel() {
        // All eight tracks must be non-null here, so muzList has to run before this.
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

        // The task fires on the Timer's own thread, and the Handler was created on the thread that
        // called failLevel, so the relaunch runs there after a 3000 ms delay. "key" is saved as
        // 100 here, against 111 in passLevel.
        t.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        SaveInt("key", 100);
                        PackageManager packageManager = getApplicationContext().getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(getApplicationContext().getPackageName());
                        ComponentName componentName = intent.getComponent();
                        Intent mainIntent = IntentCompat.makeRestartActivityTask(componentName);
                        getApplicationContext().startActivity(mainIntent);
                        // The process is killed right after the relaunch, so anything the next
                        // launch needs must already be written through SaveInt; its commit()
                        // writes synchronously, which is why the saves before this line survive.
                        System.exit(0);
                    }
                });
            }
        }, 3000);

    }

    void passLevel() {
        m4.pause();
        m5.pause();
        m6.pause();
        m7.pause();
        m8.pause();
        m9.pause();
        m10.pause();
        m11.pause();

        // Cycles through 0..5; the value 6 is never saved.
        enemiOptionsGame++;
        if (enemiOptionsGame == 6) {
            enemiOptionsGame = 0;
        }

        SaveInt("snowManOptions", enemiOptionsGame);

        newLevel = loadInt("newLevel");
        level = loadInt("level");

        // The stored "level" moves only when "newLevel" has caught up with it. With newLevel 5 and
        // level 5 it becomes 6; with newLevel 3 and level 5 it stays 5. The last two branches
        // could be merged without changing behaviour.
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
    }

    void singlSoundFromAllList() {
        allMuzicaList[0] = m4;
        allMuzicaList[1] = m5;
        allMuzicaList[2] = m6;
        allMuzicaList[3] = m7;
        allMuzicaList[4] = m8;
        allMuzicaList[5] = m9;
        allMuzicaList[6] = m10;
        allMuzicaList[7] = m11;
        // "soundList" must hold 0..7 for this index to stay in the array, and muzList must have
        // filled m4..m11 first.
        singlefromall = allMuzicaList[loadInt("soundList")];
        singlefromall.start();
        // Index 7 wraps to 0. Otherwise the value saved is the instance counter soundCount after
        // incrementing it, not the loaded index plus one.
        if (loadInt("soundList") == 7) {
            SaveInt("soundList", 0);
        } else {
            soundCount++;
            SaveInt("soundList", soundCount);
        }
    }

    void clickSound() {
        // A "sound" value of 0 means sound is on, so sound plays when the key has never been
        // saved.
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

    void negativeSound2() {
        if (loadInt("sound") == 0) {
            negative.start();
        }
    }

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
     * Returns {x, y} of the view's top-left corner in screen coordinates.
     */
    int[] getPoint(View tv) {
        int[] out = new int[2];
        tv.getLocationOnScreen(out);
        return out;
    }

    private Bitmap getscreenshot(View view) {
        // The drawing cache is enabled before it is read and disabled only after the Bitmap has
        // been built from it.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Both ends are inclusive: randInt(1, 6) returns 1..6. When max < min, nextInt gets a bound of
     * 0 or less and throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    /**
     * Returns a value from min up to, but not including, max.
     */
    public static float randFloat(float min, float max) {
        Random rand = new Random();
        float randomValue = min + (max - min) * rand.nextFloat();
        return randomValue;
    }

    public void scaleView(View v, float startScale, float endScale) {
        // Scales height only, pivoting at the view's bottom edge, so the view grows or shrinks
        // upward.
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
     * Every value shares the app's default preferences file.
     */
    public void SaveInt(String key, int value) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int loadInt(String key) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key reads as 0, and the result is also left in savedValue.
        savedValue = sharedPreferences.getInt(key, 0);
        return savedValue;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_game, menu);
        return true;
    }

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
