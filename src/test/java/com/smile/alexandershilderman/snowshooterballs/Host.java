/*
 * Shared test helper that plays the host's part: it sets media info, preferences, the launcher's
 * start and the clocks. prepare must run before launch or play, because the activities read the
 * preferences and need the media info when they open. Pausing the choreographer ties animations to
 * the main looper's clock, which frame and run then advance by hand. run additionally lets real
 * time pass, so java.util.Timer threads fire in step with the looper.
 */
package com.smile.alexandershilderman.snowshooterballs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part for the tests: media info, preferences, the launcher's start and the clock. */
final class Host {
    private Host() {
    }

    /** Registers media info, keeps animations on the looper's clock and stores the preferences. */
    static void prepare(Object... keysAndValues) {
        // Every data source reports a duration of 500 ms and no preparation delay, so the players
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowChoreographer.setPaused(true);
        // Arguments come in key and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, and anything other than a String key with an Integer
        // value throws ClassCastException. Keys already stored stay as they are, and commit writes
        // each pair before the next.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]).commit();
        }
    }

    static int pref(String key) {
        // A missing key reads as 0, so a check for 0 cannot tell an absent key from a stored 0.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt(key, 0);
    }

    /** Starts the app as a launcher does: the package's launch intent. */
    static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        frame();
        return main;
    }

    /** Opens the game as the menu's Play button does. */
    static GameActivity play() {
        return play(launch());
    }

    static GameActivity play(MainActivity menu) {
        // The click only queues the game's intent; the activity is then built from that queued
        // intent and set up.
        menu.play.performClick();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, nextStarted()).setup().get();
        frame();
        return game;
    }

    /** One frame of the looper's clock, in which the screen is laid out as on a device. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets ms of real time pass, for java.util.Timer threads, with the looper's clock kept in step. */
    static void run(long ms) throws InterruptedException {
        // The looper's clock is advanced by the real time that has passed, capped at ms, so its
        // total is exactly ms. For example, with ms 25 the steps reach 11, 22 and then 25, capped
        // from 33.
        long start = System.nanoTime();
        long done = 0;
        while (done < ms) {
            Thread.sleep(10);
            long now = Math.min(ms, (System.nanoTime() - start) / 1_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - done));
            done = now;
        }
    }

    static boolean shows(Drawable drawable, int resId) {
        // A null drawable counts as not showing anything.
        return drawable != null && shadowOf(drawable).getCreatedFromResId() == resId;
    }
}
