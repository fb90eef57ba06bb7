/*
 * Robolectric tests that open GameActivity the way the menu does, through Host, and then drive it
 * with taps and with time. Each test stores its preferences with Host.prepare before Host.play,
 * because the activity reads them when it opens. Two clocks matter here. Host.run lets real time
 * pass, so java.util.Timer tasks fire, and advances the looper in step. animate moves only the
 * looper, so only animations move. The assertions check view parents, drawable resources,
 * counters, stored preferences and the intent that each level's end restarts with.
 */
package com.smile.alexandershilderman.snowshooterballs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** A tap on the arena at a point given in screen coordinates. */
    private static void tap(GameActivity game, int screenX, int screenY) {
        // Converts the screen point into the arena's own coordinates by subtracting the arena's
        // getPoint position, then adds 2 to land just inside. For example, an arena at (0, 100)
        // and a tap at (50, 300) gives a local point of (52, 202).
        int[] arena = game.getPoint(game.gameArenaRelLeyout);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up; these tests rely on the arena acting on the down
        // event alone.
        game.gameArenaRelLeyout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                screenX - arena[0] + 2, screenY - arena[1] + 2, 0));
    }

    private static void tapOn(GameActivity game, View view) {
        int[] point = game.getPoint(view);
        tap(game, point[0], point[1]);
    }

    /** A tap where no enemy is: the lower right of the arena, which enemies reach last. */
    private static void tapEmpty(GameActivity game) {
        // The y value truncates before it is multiplied: ht of 1000 gives 1000 / 10 * 5 + 20 =
        // 520.
        tap(game, game.wt - 20, game.ht / 10 * 5 + 20);
    }

    /** Advances the looper's clock alone: animations move, java.util.Timer tasks do not run. */
    private static void animate(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static View homeButton(GameActivity game) {
        // Returns the first child whose background was created from the home drawable. If none is
        // found it returns null, and a caller's performClick then throws.
        for (int i = 0; i < game.gameArenaRelLeyout.getChildCount(); i++) {
            View child = game.gameArenaRelLeyout.getChildAt(i);
            if (Host.shows(child.getBackground(), R.drawable.home)) {
                return child;
            }
        }
        return null;
    }

    /** Runs the level's end: 3 s later the code saves the result, restarts the app and exits. */
    private static Intent restartAfterLevelEnd() throws Exception {
        // Every permission check passes, including the one that removes this manager in finally.
        // Only System.exit is turned into an exception, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // 3300 ms covers the 3 s delay with some margin. The exception reaches this catch only
            // because the exit runs inside a looper task that Host.run idles.
            Host.run(3300);
            fail("the level's end did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The manager is removed even when the assertion fails, so later tests exit normally.
            System.setSecurityManager(null);
        }
        // The intent the app started just before exiting is the restart being checked.
        return Host.nextStarted();
    }

    @Test
    public void openSetsUpLevelEnemiesBackgroundGunAndBonusTarget() throws Exception {
        Host.prepare("level", 7, "snowManOptions", 1, "background", 5);
        GameActivity game = Host.play();
        RelativeLayout arena = game.gameArenaRelLeyout;
        // With level 7 stored, the enemy counter starts at 50.
        assertEquals("50", game.enemiCountTv.getText().toString());
        assertEquals("0", game.countGold.getText().toString());
        assertTrue(Host.shows(game.tvArrayEnemi[0].getBackground(), R.drawable.snow_yeti_a_anime));
        assertTrue(Host.shows(game.tvArrayEnemi[2].getBackground(), R.drawable.snow_yeti_c_anime));
        ImageView background = (ImageView) game.findViewById(R.id.imageView);
        // The background preference moves forward on each opening: 5 shows this image and stores
        // 6. The next opening below goes from 6 back to 1.
        assertTrue(Host.shows(background.getDrawable(), R.drawable.battleback9));
        assertEquals(6, Host.pref("background"));
        assertTrue(game.singlefromall.isPlaying());
        game.negativeSound2();
        assertTrue(game.negative.isPlaying());
        for (View view : new View[] {game.bigGunShooter, game.aim, game.gunShotSelection, homeButton(game),
                game.countGold, game.enemiCountTv, game.tvArrayFlyTargetBomb}) {
            assertSame(arena, view.getParent());
        }
        for (int i = 0; i < 9; i++) {
            assertSame(arena, game.tvArrayEnemi[i].getParent());
        }
        // Positions are recorded before 2 s of real time; then spawns must reach at least 11, the
        // aim must have moved by more than half a pixel, and the bonus target must have moved
        // right.
        float aim = game.aim.getTranslationY();
        float bonus = game.tvArrayFlyTargetBomb.getTranslationX();
        Host.run(2000);
        assertTrue(game.addCount >= 11);
        assertNotEquals(aim, game.aim.getTranslationY(), 0.5f);
        assertTrue(game.tvArrayFlyTargetBomb.getTranslationX() > bonus);

        Host.prepare("background", 6, "sound", 1);
        game = Host.play();
        assertTrue(Host.shows(((ImageView) game.findViewById(R.id.imageView)).getDrawable(), R.drawable.battleback1));
        assertEquals(1, Host.pref("background"));
        // With sound stored as 1, neither of these two players starts.
        assertFalse(game.m4.isPlaying() || game.m5.isPlaying());

        // Spawns that queue up while the screen is busy stop at the last enemy.
        Host.prepare("level", 47);
        game = Host.play();
        // Spawning is set one short of enemiNamber, then the test sleeps without idling the
        // looper, so Timer posts pile up. The single frame then runs them all, and the count must
        // stop at enemiNamber instead of going past it.
        game.addCount = game.enemiNamber - 1;
        Thread.sleep(2100);
        Host.frame();
        assertEquals(game.enemiNamber, game.addCount);
    }

    @Test
    public void shotDestroysEnemyAtAimAndCountsCoinAndEveryShot() throws Exception {
        Host.prepare();
        GameActivity game = Host.play();
        TextView enemy = game.tvArrayEnemi[0];
        tapOn(game, enemy);
        Host.run(2200);
        assertNull(enemy.getParent());
        assertSame(game.gameArenaRelLeyout, game.tvArrayCoins[0].getParent());
        assertEquals("1", game.countGold.getText().toString());
        // The enemy counter drops by one per shot, whether it hits or misses, while gold rises
        // only on a hit; the miss below shows this.
        assertEquals("29", game.enemiCountTv.getText().toString());

        tapEmpty(game);
        Host.run(2000);
        assertEquals("1", game.countGold.getText().toString());
        assertEquals("28", game.enemiCountTv.getText().toString());
    }

    @Test
    public void hitsPlayTheSevenDeathEffectsInTurn() throws Exception {
        Host.prepare();
        GameActivity game = Host.play();
        for (int hit = 0; hit < 7; hit++) {
            tapOn(game, game.tvArrayEnemi[hit]);
            Host.run(1500);
            // The death effect index steps once per hit and wraps after seven: hit 0 leaves 1, and
            // hit 6 leaves 0.
            assertEquals((hit + 1) % 7, game.failEnemiOptions);
            if (hit >= 2 && hit <= 5) {
                // Only the effects at indices 3 to 6 put the fifth enemy part into the arena.
                assertSame(game.gameArenaRelLeyout, game.tvEnemiParts[4].getParent());
            }
        }
        // One more span lets the last effect finish before all seven removals are checked.
        Host.run(1500);
        for (int hit = 0; hit < 7; hit++) {
            assertNull(game.tvArrayEnemi[hit].getParent());
        }
        assertEquals("7", game.countGold.getText().toString());
    }

    @Test
    public void ammoButtonCyclesRockFireIronAndFifthShotSwitchesItself() throws Exception {
        Host.prepare();
        GameActivity game = Host.play();
        // Each click steps rock, then fire, then iron, then back to rock. The gun image, the
        // button image and recRockFireIron change together, and fireInGun is in the arena only
        // while fire is selected.
        game.gunShotSelection.performClick();
        assertTrue(Host.shows(game.bigGunShooter.getBackground(), R.drawable.big_gun_fire_anime));
        assertTrue(Host.shows(game.gunShotSelection.getBackground(), R.drawable.button_fire));
        assertEquals(R.drawable.fire_anime, game.recRockFireIron);
        assertSame(game.gameArenaRelLeyout, game.fireInGun.getParent());
        game.gunShotSelection.performClick();
        assertTrue(Host.shows(game.bigGunShooter.getBackground(), R.drawable.big_gun_iron_bomb_anime));
        assertTrue(Host.shows(game.gunShotSelection.getBackground(), R.drawable.button_a));
        assertEquals(R.drawable.iron_bomb_anime, game.recRockFireIron);
        assertNull(game.fireInGun.getParent());
        game.gunShotSelection.performClick();
        assertTrue(Host.shows(game.bigGunShooter.getBackground(), R.drawable.big_gun_rock_anime));
        assertEquals(R.drawable.rock_anime, game.recRockFireIron);

        // Four rock shots leave rockFireIron at 0; the fifth switches it to fire by itself, and
        // the rock view and tvFireOn show the change.
        for (int shot = 1; shot <= 4; shot++) {
            tapEmpty(game);
            Host.run(1500);
            assertEquals(0, game.rockFireIron);
        }
        tapEmpty(game);
        Host.run(700);
        assertEquals(1, game.rockFireIron);
        assertTrue(Host.shows(game.rock.getBackground(), R.drawable.fire_anime));
        assertSame(game.gameArenaRelLeyout, game.tvFireOn.getParent());
    }

    @Test
    public void hitOnBonusTargetDropsItsRainThatDestroysEnemiesAndBringsNewTarget() throws Exception {
        Host.prepare();
        GameActivity game = Host.play();
        TextView bonus = game.tvArrayFlyTargetBomb;
        assertTrue(Host.shows(bonus.getBackground(), R.drawable.button_rock));
        // Waits until the target is past a quarter of wt, then measures how far it moves in 100
        // ms.
        while (game.getPoint(bonus)[0] < game.wt / 4) {
            animate(100);
        }
        int[] from = game.getPoint(bonus);
        animate(100);
        int[] at = game.getPoint(bonus);
        // The hit is checked 1 s after the tap: aim where the target will be then.
        tap(game, at[0] + (at[0] - from[0]) * 10, at[1]);
        Host.run(1250);
        TextView rock = game.tvFireRain[9];
        assertTrue(Host.shows(rock.getBackground(), R.drawable.rock));
        Host.run(550);
        TextView enemy = game.tvArrayEnemi[0];
        int[] landed = game.getPoint(rock);
        int[] enemyAt = game.getPoint(enemy);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) enemy.getLayoutParams();
        // The enemy's margins move by the offset between it and the landed rain rock, which places
        // it exactly where the rock came down.
        params.leftMargin += landed[0] - enemyAt[0];
        params.topMargin += landed[1] - enemyAt[1];
        enemy.setLayoutParams(params);
        Host.run(1200);
        assertNull(enemy.getParent());
        assertSame(game.gameArenaRelLeyout, game.tvArrayCoins[0].getParent());
        assertEquals(String.valueOf(game.coinsAdditionCount), game.countGold.getText().toString());
        // A hit replaces the bonus target with a new view that shows the next image.
        assertNotSame(bonus, game.tvArrayFlyTargetBomb);
        assertTrue(Host.shows(game.tvArrayFlyTargetBomb.getBackground(), R.drawable.button_a));

        // A fire rain's coin stays at the gold counter when its late drift starts.
        Host.prepare();
        game = Host.play();
        while (game.getPoint(game.tvArrayFlyBaseBomb)[0] < game.wt / 2) {
            animate(100);
        }
        // fireRain is called directly, once the base bomb is past half of wt, instead of being
        // reached through a hit.
        game.fireRain();
        Host.run(600);
        enemy = game.tvArrayEnemi[0];
        landed = game.getPoint(game.tvFireRain[9]);
        enemyAt = game.getPoint(enemy);
        params = (RelativeLayout.LayoutParams) enemy.getLayoutParams();
        params.leftMargin += landed[0] - enemyAt[0];
        params.topMargin += landed[1] - enemyAt[1];
        enemy.setLayoutParams(params);
        Host.run(1000);
        assertEquals(1, game.coinsAdditionCount);
        // About ten seconds of animation carry the coin. Afterwards its x translation must match
        // the gold counter's screen x within 2 px.
        animate(10500);
        assertEquals(game.getPoint(game.countGold)[0], game.tvArrayCoins[0].getTranslationX(), 2);
    }

    @Test
    public void fiveEnemiesThroughMarkLossesAndFailTheLevel() throws Exception {
        Host.prepare();
        GameActivity game = Host.play();
        // Markers are listed in the order they fill: after loss n, exactly the first n show
        // fail_true.
        TextView[] markers = {game.tvXXXXX5fail, game.tvXXXX4fail, game.tvXXX3fail, game.tvXX2fail, game.tvX1fail};
        for (int loss = 1; loss <= 5; loss++) {
            while (game.lossCount < loss) {
                animate(100);
            }
            assertEquals(loss, game.lossCount);
            for (int i = 0; i < 5; i++) {
                assertEquals(i < loss, Host.shows(markers[i].getBackground(), R.drawable.fail_true));
            }
        }
        assertFalse(game.singlefromall.isPlaying());
        Intent restart = restartAfterLevelEnd();
        // If the enemies kept coming during the restart wait, the extra failure schedules a second
        // level end, and that one must be drained as well.
        if (game.lossCount > 5) {
            restartAfterLevelEnd(); // a sixth loss fails the level once more
        }
        // 100 is the stored loss result, which the menu later shows as a loss page.
        assertEquals(100, Host.pref("key"));
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void enoughCoinsPassTheLevelAndRaiseOnlyTheTopLevel() throws Exception {
        Host.prepare("level", 2, "snowManOptions", 5);
        GameActivity game = Host.play();
        // Two hits in one shot can step the coins past the target.
        game.coinsAdditionCount = game.enemiNamber - game.lossCount - 2;
        tapEmpty(game);
        Host.run(2000);
        // The pass wraps snowManOptions from 5 to 0 and raises the stored top level from 2 to 3.
        assertEquals(0, Host.pref("snowManOptions"));
        assertEquals(3, Host.pref("level"));
        assertFalse(game.singlefromall.isPlaying());
        // A further shot, still at or over the target, ends before the restart: no second pass.
        tapEmpty(game);
        Intent restart = restartAfterLevelEnd();
        assertEquals(0, Host.pref("snowManOptions"));
        // 111 is the stored win result that the menu shows.
        assertEquals(111, Host.pref("key"));
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        Host.prepare("level", 3, "snowManOptions", 0);
        MainActivity menu = Host.launch();
        // The left arrow lowers the chosen level to 2 below the top level of 3, so a pass at this
        // level leaves the top level at 3.
        menu.btnLevelLeft.performClick();
        game = Host.play(menu);
        assertEquals(2, Host.pref("newLevel"));
        // Four below fails after one shot; after one more coin, the second shot passes and moves
        // snowManOptions from 0 to 1.
        game.coinsAdditionCount = game.enemiNamber - game.lossCount - 4;
        tapEmpty(game);
        Host.run(2000);
        assertEquals(0, Host.pref("snowManOptions"));
        game.coinsAdditionCount++;
        tapEmpty(game);
        Host.run(2000);
        assertEquals(1, Host.pref("snowManOptions"));
        assertEquals(3, Host.pref("level"));
        restartAfterLevelEnd();
    }

    @Test
    public void homeButtonPausesMusicAndOpensMenu() {
        Host.prepare();
        GameActivity game = Host.play();
        assertTrue(game.singlefromall.isPlaying());
        homeButton(game).performClick();
        assertFalse(game.singlefromall.isPlaying());
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void optionsMenuInflatesAndHandlesSettings() {
        Host.prepare();
        GameActivity game = Host.play();
        RoboMenu menu = new RoboMenu(game);
        assertTrue(game.onCreateOptionsMenu(menu));
        assertTrue(game.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
