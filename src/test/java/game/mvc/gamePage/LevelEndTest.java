/*
 * Plays real levels to their end and checks what follows: the clear sound, the evaluation panel
 * and rank, the next level or battlefield opened and saved, the next button, mission progress and
 * payout, and the boss bar, including a pixel check of the boss drawn on screen. play builds a
 * driver, maxes the hero, opens the wanted level, starts it through the menus with LevelPlay, then
 * makes the hero unharmable and raises the frame rate. playToEnd chases enemies until the state is
 * 2. Tests run in name order, so cleared runs first and is the game that gets the sound effects.
 */
package game.mvc.gamePage;

import static game.mvc.gamePage.LevelPlay.field;
import static game.mvc.gamePage.LevelPlay.th;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.SoundPool;

import com.pelvolix.GameDriver;
import com.thcopy.newcreate.R;

import common.TD.TDMission;
import common.THCopy.Adapter_ITHCopyListener;
import common.THCopy.THCopy;
import common.THCopy.Team;
import common.THCopy.Unit;

import game.mvc.GameCore;
import game.mvc.SaveAndLoadManager;
import game.mvc.SoundManager;
import game.mvc.UserData;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.buttle.Buttle;
import game.mvc.buttle.ButtlefieldManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicIntegerArray;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pzy.level_3.Level_3;
import pzy.outdated.Monster;

/**
 * The end of a level, reached by playing it with a hero raised by the game's own
 * upgrade call and kept from harm by the engine's own switch. "cleared" runs first: the game loads
 * its sound effects once a process (SoundFactory.inital), so only the first game of a JVM plays them.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelEndTest {

	/**
	 * Null until play runs, so close skips a test that failed before starting a game.
	 */
	GameDriver g;

	@After
	public void close() throws Exception {
		if (g != null)
			g.close();
	}

	Page_Gaming play(int buttle, int levelIndex) throws Exception {
		g = new GameDriver();
		GameCore.getInstance().setHeroToMaxLevel();
		// A later battlefield or level is opened as the save holds it once cleared up to it.
		GameCore.getInstance().getButtle(buttle).opend = true;
		GameCore.getInstance().getButtle(buttle).getLevelInfo(levelIndex).opend = true;
		Page_Gaming p = LevelPlay.start(g, buttle, levelIndex);
		LevelPlay.waitWaves(g);
		// Set only once the waves run; 1000 fps then shortens the level in wall-clock time.
		th().setHeroIron(true);
		g.activity.setFPS(1000);
		return p;
	}

	void playToEnd() throws Exception {
		LevelPlay.chase(g, 60000);
		// State 2 is the cleared state, the one the listener in cleared waits for.
		assertEquals(2, th().getState());
		th().heroFireSound = false;
		// 300 ms lets the end panels come up before the tests read them.
		g.idle(300);
	}

	/** Clear sound, evaluation, the next level opened, all saved; "back" goes to level select. */
	@Test
	public void cleared() throws Exception {
		Page_Gaming p = play(0, 0);
		// the counts when the level is cleared: bullets still in flight may kill after it
		final AtomicIntegerArray atClear = new AtomicIntegerArray(2);
		th().addListner(new Adapter_ITHCopyListener() {
			@Override
			public void onStateChanged(int oldState, int newState) {
				// Captured at the move to state 2, because bullets still in flight can add kills
				// after it.
				if (newState == 2) {
					atClear.set(0, th().getHeroDestroidCount());
					atClear.set(1, th().getHeroEatPropCount());
				}
			}
		});
		playToEnd();
		// SoundManager keeps its SoundPool in a private field; the pool's shadow records which
		// resources were played.
		SoundPool pool = (SoundPool) field(SoundManager.getInstance(), "soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.stage_clear));
		assertTrue(p.evaluation.visiable);
		assertEquals(atClear.get(0), p.evaluation.BreakCount);
		assertEquals(atClear.get(1), p.evaluation.Collecting);
		assertEquals("S", p.evaluation.rank);
		assertTrue(p.buttons.visiable && p.buttons.win);
		Buttle b = GameCore.getInstance().getCurrentButtle();
		assertTrue(b.getLevelInfo(0).cleared);
		assertEquals("S", b.getLevelInfo(0).rate);
		assertTrue(b.getLevelInfo(1).opend);
		// Saved: a reload brings the progress back.
		b.getLevelInfo(1).opend = false;
		b.getLevelInfo(0).cleared = false;
		SaveAndLoadManager.getInstance().loadAtApplicationRun();
		b = GameCore.getInstance().getCurrentButtle();
		assertTrue(b.getLevelInfo(1).opend && b.getLevelInfo(0).cleared);
		// The end panel's back button. The current level index has already moved to 1, the newly
		// opened level.
		g.tap(390, 690);
		g.waitForPage(Page_SelectLevel.class);
		assertEquals(1, GameCore.getInstance().getCurrentLevelIndex());
	}

	/**
	 * Clear and next after battlefield 1's last level: the battlefield not yet open (2) opens with its
	 * first level, the save keeps it, and "next" goes to battlefield select.
	 */
	@Test
	public void lastLevel() throws Exception {
		// Index 2 is battlefield 1's last level.
		play(1, 2);
		assertFalse(GameCore.getInstance().getButtle(2).opend);
		// Its boss (600000 hp in two forms) is fought close up and with the skill button, as a
		// player does.
		g.waitFor("the level's end", 60000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				LevelPlay.chase(g, 1, true);
				if (th().getBossTeam() != null && th().skillLimit > 0 && !th().getSkill(1).isRunning())
					g.tap(346, 766);
				return th().getState() != 1;
			}
		});
		playToEnd();
		ButtlefieldManager m = ButtlefieldManager.getInstance();
		assertTrue(m.getButtle(1).getLevelInfo(2).cleared);
		assertTrue(m.getButtle(2).opend && m.getButtle(2).getLevelInfo(0).opend);
		// Cleared in memory before the reload, so only the save can reopen them.
		m.getButtle(2).opend = false;
		m.getButtle(2).getLevelInfo(0).opend = false;
		SaveAndLoadManager.getInstance().loadAtApplicationRun();
		assertTrue(m.getButtle(2).opend && m.getButtle(2).getLevelInfo(0).opend);
		g.tap(240, 690);
		g.waitForPage(Page_SelectBattlefield2.class);
	}

	/**
	 * Level_3_Info's first mission (80 kills) shows its panel and follows the kills of the
	 * run; it stays open while fewer are made, and the 80th kill completes it and pays its coins
	 * (a run of Level_3 makes fewer than 80 kills, so the count starts the run's last kill short).
	 */
	@Test
	public void missions() throws Exception {
		play(0, 1);
		// Read before play starts, so this is the level's first mission.
		final TDMission m = GameCore.getInstance().getCurrentLevelInfo().getCurrentMission();
		g.idle(500);
		// By 500 ms the mission panel is moving in or standing still.
		assertTrue(field(m, "state").toString().matches("MoveInto|Still"));
		g.waitFor("a kill", 30000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				LevelPlay.chase(g, 1);
				return th().getHeroDestroidCount() > 0;
			}
		});
		assertFalse(m.isCompleted);
		// Pausing first keeps the engine from changing the count between the write below and the
		// resume.
		th().setPause(true);
		g.idle(100);
		Field count = THCopy.class.getDeclaredField("heroDestroidCount");
		count.setAccessible(true);
		// 79 kills: the next kill is the 80th the mission asks for.
		count.setInt(th(), 79);
		int money = UserData.getInstance().getMoney();
		// at the game's own rate, so the banner still shows when checked
		g.activity.setFPS(30);
		th().setPause(false);
		g.waitFor("the 80th kill", 60000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				LevelPlay.chase(g, 1);
				return m.isCompleted;
			}
		});
		th().setPause(true);
		g.idle(100);
		// each kill pays 5 coins
		assertEquals(money + 500 + 5 * (th().getHeroDestroidCount() - 79), UserData.getInstance().getMoney());
		th().setPause(false);
		g.idle(200);
		// 200 ms more brings the panel into a MissionComplete state.
		assertTrue(field(m, "state").toString().startsWith("MissionComplete"));
	}

	/** "Next" goes on to the battlefield's next level. */
	@Test
	public void next() throws Exception {
		final Page_Gaming p = play(0, 0);
		playToEnd();
		// The end panel's next button.
		g.tap(240, 690);
		g.waitFor("the next level", 20000, new Callable<Boolean>() {
			public Boolean call() {
				// Level_3 runs battlefield 0's second level, and startShower.show marks its
				// opening banner.
				return th().getLevel() instanceof Level_3 && p.startShower.show;
			}
		});
		assertEquals(1, GameCore.getInstance().getCurrentLevelIndex());
		// The banner's number counts from 1, so index 1 shows 2.
		assertEquals(2, p.startShower.nd_level.getNumber());
		assertFalse(p.buttons.visiable);
		LevelPlay.waitWaves(g);
		// The new level's waves run in state 1.
		assertEquals(1, th().getState());
	}

	/**
	 * The boss shows; the boss bar shows the boss team's hp, shakes when it is hit and goes
	 * with the boss.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theBossBar() throws Exception {
		final Page_Gaming p = play(0, 0);
		g.waitFor("the boss", 60000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				if (th().getBossTeam() == null)
					LevelPlay.chase(g, 1);
				return th().getBossTeam() != null;
			}
		});
		Team boss = th().getBossTeam();
		// showState is non-zero while the bar shows and 0 once it has gone.
		assertTrue(p.bossStatusBar.showState != 0);
		// The bar's maximum is the sum over the boss team; for example, two units of 300000 give
		// 600000.
		int maxHp = 0;
		for (Unit u : boss.units)
			maxHp += u.maxHp;
		assertEquals(maxHp, p.bossStatusBar.maxHp);
		// The boss is a Monster of the first enemy model: once it has come down below the bar, the
		// engine paints its picture at its place (bullets may cover a part).
		final Monster monster = (Monster) boss.units.get(0);
		g.waitFor("the boss in place", 10000, new Callable<Boolean>() {
			public Boolean call() {
				// At y 150 or more the boss is below the bar and can be compared pixel by pixel.
				return monster.location.y >= 150;
			}
		});
		th().setPause(true);
		// 100 ms lets the pause take hold, so the frame stays still while it is read.
		g.idle(100);
		Bitmap screen = g.activity.getScreenBitmap(), picture = monster.img.getBitmap();
		// location is the picture's centre: a centre at 240,200 with a 100 by 80 picture gives a
		// top-left of 190,160.
		int left = (int) monster.location.x - picture.getWidth() / 2, top = (int) monster.location.y - picture.getHeight() / 2;
		int shape = 0, same = 0;
		for (int x = 0; x < picture.getWidth(); x++)
			for (int y = 0; y < picture.getHeight(); y++)
				if (Color.alpha(picture.getPixel(x, y)) == 255) {
					shape++;
					if (screen.getPixel(left + x, top + y) == picture.getPixel(x, y))
						same++;
				}
		assertTrue(same + " of " + shape + " pixels", same > shape / 2);
		th().setPause(false);
		g.waitFor("a shake", 30000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				LevelPlay.chase(g, 1);
				// Any shake offset means the bar registered a hit.
				return p.bossStatusBar.shakeShift_x != 0 || p.bossStatusBar.shakeShift_y != 0;
			}
		});
		assertTrue(p.bossStatusBar.hp < maxHp);
		g.waitFor("the boss's end", 60000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				LevelPlay.chase(g, 1);
				return th().getBossTeam() == null;
			}
		});
		// 100 ms after the boss team goes, the bar should have hidden.
		g.idle(100);
		assertEquals(0, p.bossStatusBar.showState);
	}
}
