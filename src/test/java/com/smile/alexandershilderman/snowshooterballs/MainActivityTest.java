/*
 * Robolectric tests of the menu activity, opened through Host as a launcher would, with
 * preferences stored first. They check the options and result pages of the view flipper, the level
 * and enemy-set arrows, and that the sound and notification switches write their preferences and
 * start or stop the music and the reminder service. Other tests check the notification the service
 * posts, sharing a PNG screenshot through FileProvider, and the network-dependent buttons. A
 * private ad field is read by reflection.
 */
package com.smile.alexandershilderman.snowshooterballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void openShowsOptionsPageWithStoredSettingsAndStartsMusic() throws Exception {
        // snowManOptions 2 picks the zombie set and level 3 is shown. Missing sound and notif keys
        // read as 0, which means both switches are on. soundList 3 is stored as 4 once used.
        Host.prepare("snowManOptions", 2, "level", 3, "soundList", 3);
        MainActivity main = Host.launch();
        assertEquals(R.id.llOptions, main.vf.getCurrentView().getId());
        assertTrue(Host.shows(main.tvSNowManOption0.getBackground(), R.drawable.snow_zombi_a_anime));
        assertTrue(Host.shows(main.tvSNowManOption2.getBackground(), R.drawable.snow_zombi_c_anime));
        assertTrue(main.Animation00.isRunning() && main.Animation02.isRunning());
        assertEquals("3", text(main.tvLevel));
        assertTrue(main.soundOnOff.isChecked() && main.notification.isChecked());
        assertTrue(main.m7.isPlaying());
        assertEquals(4, Host.pref("soundList"));
        main.negativeSound2();
        assertTrue(main.negative.isPlaying());

        // A separately built activity is destroyed to check that each of its players was released
        // and is in the END state.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        for (MediaPlayer player : new MediaPlayer[] {closed.coin, closed.negative, closed.m4, closed.m11}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void enemyArrowsCycleThroughSixSetsBothWays() {
        Host.prepare("snowManOptions", 5);
        MainActivity main = Host.launch();
        // Left steps the set forward and wraps 5 to 0; right steps it back and wraps 0 to 5, then
        // 5 to 4.
        main.snowManOptionsLeft.performClick();
        assertEquals(0, Host.pref("snowManOptions"));
        assertTrue(Host.shows(main.tvSNowManOption1.getBackground(), R.drawable.snow_man_b_anime));
        main.snowManOptionsRight.performClick();
        assertEquals(5, Host.pref("snowManOptions"));
        assertTrue(Host.shows(main.tvSNowManOption1.getBackground(), R.drawable.snow_zombi_c_anime));
        main.snowManOptionsRight.performClick();
        assertEquals(4, Host.pref("snowManOptions"));
        assertTrue(main.Animation01.isRunning());
    }

    @Test
    public void levelArrowsStayBetweenOneAndStoredLevel() {
        Host.prepare("level", 3);
        MainActivity main = Host.launch();
        // The stored level is the highest choice, so the right arrow starts hidden; the left arrow
        // hides at 1.
        assertEquals(View.INVISIBLE, main.btnLevelRight.getVisibility());
        main.btnLevelLeft.performClick();
        main.btnLevelLeft.performClick();
        assertEquals("1", text(main.tvLevel));
        assertEquals(View.INVISIBLE, main.btnLevelLeft.getVisibility());
        assertEquals(View.VISIBLE, main.btnLevelRight.getVisibility());
        main.btnLevelRight.performClick();
        main.btnLevelRight.performClick();
        assertEquals("3", text(main.tvLevel));
        assertEquals(View.INVISIBLE, main.btnLevelRight.getVisibility());
        assertEquals(View.VISIBLE, main.btnLevelLeft.getVisibility());
    }

    @Test
    public void playSavesShownLevelAndOpensGame() {
        Host.prepare("level", 4, "key", 5);
        MainActivity main = Host.launch();
        main.btnLevelLeft.performClick();
        main.play.performClick();
        assertEquals(3, Host.pref("newLevel"));
        // Opening the game stores the shown level as newLevel and resets the result key to 0.
        assertEquals(0, Host.pref("key"));
        assertEquals(GameActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void resultPageShowsLossOrWinOnceAndLeadsBackToGameOrOptions() {
        // Result key 100 opens the loss page, and 111 below opens the win page. Each resets the
        // key to 0, so the page shows once.
        Host.prepare("key", 100);
        MainActivity main = Host.launch();
        assertEquals(R.id.llPassFail, main.vf.getCurrentView().getId());
        assertEquals("Try egain ! ", text(main.tvWinLossText));
        assertTrue(Host.shows(main.tvWinLossStars.getBackground(), R.drawable.winwin_for_star));
        assertTrue(main.Animation.isRunning() && main.Animation5.isRunning());
        assertEquals(0, Host.pref("key"));
        main.play2.performClick();
        assertEquals(GameActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        Host.prepare("key", 111);
        main = Host.launch();
        assertEquals("You Win ! ", text(main.tvWinLossText));
        assertTrue(Host.shows(main.tvWinLossStars.getBackground(), R.drawable.winwin_star));
        assertEquals(0, Host.pref("key"));
        main.btnOptionHome.performClick();
        assertEquals(R.id.llOptions, main.vf.getCurrentView().getId());
    }

    @Test
    public void soundSwitchSavesAndPausesOrStartsMusic() {
        Host.prepare("soundList", 0);
        MainActivity main = Host.launch();
        assertTrue(main.m4.isPlaying());
        // Off stores 1 and on stores 0, and the music pauses or starts to match.
        main.soundOnOff.setChecked(false);
        assertEquals(1, Host.pref("sound"));
        assertEquals("Sound OFF", text(main.tvSoundText));
        assertFalse(main.m4.isPlaying());
        main.soundOnOff.setChecked(true);
        assertEquals(0, Host.pref("sound"));
        assertEquals("Sound ON", text(main.tvSoundText));
        assertTrue(main.m5.isPlaying());

        Host.prepare("sound", 1, "soundList", 0);
        main = Host.launch();
        assertFalse(main.soundOnOff.isChecked());
        assertFalse(main.m4.isPlaying());
        // With sound off at launch, soundList is not advanced and stays 0.
        assertEquals(0, Host.pref("soundList"));
    }

    @Test
    public void notificationSwitchStartsAndStopsTheReminderService() {
        Host.prepare();
        MainActivity main = Host.launch();
        // The launch starts the service exactly once: the second poll finds nothing queued.
        assertEquals(MyServiceNotif.class.getName(), startedService().getComponent().getClassName());
        assertNull(startedService());
        main.notification.setChecked(false);
        assertEquals(1, Host.pref("notif"));
        assertEquals("Notification OFF", text(main.tvNotufText));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MyServiceNotif.class.getName(), stopped.getComponent().getClassName());
        main.notification.setChecked(true);
        assertEquals(0, Host.pref("notif"));
        assertEquals("Notification ON", text(main.tvNotufText));
        assertEquals(MyServiceNotif.class.getName(), startedService().getComponent().getClassName());

        Host.prepare("notif", 1);
        main = Host.launch();
        assertNull(startedService());
        assertFalse(main.notification.isChecked());
    }

    @Test
    public void reminderServiceShowsNotificationThatOpensTheMenuUntilStopped() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ServiceController<MyServiceNotif> service =
                Robolectric.buildService(MyServiceNotif.class).create().startCommand(0, 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(android.R.drawable.ic_popup_reminder, shown.icon);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        service.destroy();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    private static Intent startedService() {
        // Each call takes the next queued start, so a second call returns null when only one start
        // happened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareWritesScreenshotAndOffersItThroughFileProvider() throws Exception {
        // Empties FileProvider's private static path cache by reflection, so the provider is
        // resolved afresh for this test's application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        cache.set(null, new HashMap<>());
        Host.prepare();
        MainActivity main = Host.launch();
        main.btnShareMain.performClick();
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/image.png");
        // Bytes 1 to 3 of a PNG file hold the ASCII letters of the PNG signature.
        assertEquals("PNG", new String(Files.readAllBytes(image.toPath()), 1, 3, "US-ASCII"));
        // The chooser is started about a second after the screenshot is written.
        Host.run(1100);
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The substring length of 51 is exactly the length of the expected provider prefix.
        assertEquals("content://com.example.snowshooterballs.fileprovider", shared.toString().substring(0, 51));
        assertTrue(shared.getPath().endsWith("image.png"));
    }

    @Test
    public void likeAndMoreGamesUseTheNetworkOrSayThereIsNone() throws Exception {
        Host.prepare();
        MainActivity main = Host.launch();
        main.like.performClick();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), Host.nextStarted().getData());
        main.btnMoreGames.performClick();
        assertEquals(R.id.rlMoreGames, main.vf.getCurrentView().getId());
        assertEquals("https://apps.example/appslist", shadowOf(main.wv).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The loading dialog closes by itself after about five seconds.
        Host.run(5100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        main.homeFromMorGames.performClick();
        assertEquals(R.id.llOptions, main.vf.getCurrentView().getId());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, neither button starts or loads anything; each shows a toast
        // instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = Host.launch();
        main.like.performClick();
        assertNull(Host.nextStarted());
        assertEquals("Can't load halp video !!!  No Network connection !!!", ShadowToast.getTextOfLatestToast());
        main.btnMoreGames.performClick();
        assertEquals("Can't load mor apps !!!  No Network connection !!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) main.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void adsButtonRequestsNewInterstitialWhenNoneLoaded() throws Exception {
        Host.prepare();
        MainActivity main = Host.launch();
        // The private ad field is read by reflection. A click replaces the object with a new
        // request, and about 2.4 s later it is replaced again.
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        Object requested = interstitial.get(main);
        main.ADS.performClick();
        assertNotSame(requested, interstitial.get(main));
        Object clicked = interstitial.get(main);
        Host.run(2400);
        assertNotSame(clicked, interstitial.get(main));
    }

    @Test
    public void optionsMenuInflatesAndHandlesSettings() {
        Host.prepare();
        MainActivity main = Host.launch();
        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
