/*
 * Plays battlefield 0's first level in the running game and checks what the player sees and what
 * the engine holds. Each test builds a GameDriver and starts the level with LevelPlay. It then
 * taps and drags at 480x800 screen points and reads the engine through th() and the page's fields.
 * The @After method closes the driver after every test. Config and UserData are singletons that
 * outlive a test, so play() and startLevel reset the settings first. players() must run before the
 * driver is built, so the media players the game creates are recorded.
 */
package game.mvc.gamePage;

import static game.mvc.gamePage.LevelPlay.th;
import static game.mvc.gamePage.LevelPlay.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvolix.GameDriver;

import common.TD.HeroWeapon;
import common.TD.Prop_Point;
import common.THCopy.Enemy;
import common.THCopy.Unit;

import game.mvc.Config;
import game.mvc.GameCore;
import game.mvc.HeroStatus;
import game.mvc.UserData;
import game.mvc.Page_levelSelect.Page_SelectLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import pzy.level_2.Level_0_2;

/** A level of battlefield 0 played from the running game. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	/**
	 * Set by play() or by the test itself; close() shuts it after each test.
	 */
	GameDriver g;

	@After
	public void close() throws Exception {
		// A test may fail before it builds a driver, which leaves this null.
		if (g != null)
			g.close();
	}

	/** The host's media player takes the blank tracks; the players, in the order the game makes them. */
	static List<ShadowMediaPlayer> players() {
		// Filled by the create listener in creation order, so index 0 is the first track the game
		// loads.
		final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource ds) {
				// Each track claims 100000 ms of length and a preparation delay of 0, so it
				// prepares at once and is still playing when the assertions run.
				return new ShadowMediaPlayer.MediaInfo(100000, 0);
			}
		});
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(android.media.MediaPlayer mp, ShadowMediaPlayer shadow) {
				players.add(shadow);
			}
		});
		return players;
	}

	/**
	 * Starts battlefield 0's first level from the main menu, with the recommended settings, and
	 * waits until its waves run. The hero is kept from harm by the engine's own switch, so no
	 * test's run ends by chance.
	 */
	Page_Gaming play() throws Exception {
		g = new GameDriver();
		// Config is a singleton, so settings saved by an earlier test in this JVM would otherwise
		// carry over.
		Config.getInstance().set(Config.getInstance().getRecommend());
		Page_Gaming p = LevelPlay.start(g, 0, 0);
		LevelPlay.waitWaves(g);
		th().setHeroIron(true);
		return p;
	}

	/**
	 * Loading, fade-in, banner with the level number, then the level's waves and music. On a
	 * 480 px wide screen, where the game's recommended settings load music (Config).
	 */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
	public void startLevel() throws Exception {
		List<ShadowMediaPlayer> players = players();
		g = new GameDriver();
		// As the settings page's "recommended" does (an earlier game of this JVM may have saved others).
		Config.getInstance().set(Config.getInstance().getRecommend());
		// Unlike play(), this does not wait for the waves, so the loading and banner phases can
		// still be observed.
		LevelPlay.start(g, 0, 0, false);
		// The ground is dark while the level loads; then it lights up and the banner shows.
		g.waitFor("the dark ground", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return th().getLevel() instanceof Level_0_2 && th().getGroundAlpha() == 0;
			}
		});
		// Nothing is spawned while the ground is still dark.
		assertTrue(th().enemies.isEmpty());
		final Page_Gaming p = g.waitForPage(Page_Gaming.class);
		g.waitFor("the banner", 10000, new Callable<Boolean>() {
			public Boolean call() {
				return p.startShower.show;
			}
		});
		// Once the banner shows, the ground is fully lit: alpha exactly 1, checked with a delta of
		// 0.
		assertEquals(1f, th().getGroundAlpha(), 0f);
		// Level index 0 is shown to the player as number 1.
		assertEquals(1, p.startShower.nd_level.getNumber());
		LevelPlay.waitWaves(g);
		assertTrue(th().getLevel() instanceof Level_0_2);
		assertFalse(p.lb_nowLoading.getVisiable());
		// The menu's music (the first track the game loads) stops; the level's own plays.
		assertFalse(players.get(0).isReallyPlaying());
		boolean music = false;
		// Index 0, the menu's track, is skipped; any one of the later players playing is enough.
		for (ShadowMediaPlayer mp : players.subList(1, players.size()))
			music |= mp.isReallyPlaying();
		assertTrue("the level's music plays", music);
	}

	/** The hero follows the drag inside the field and fires by itself; kills pay and raise counts. */
	@Test
	public void flyAndFire() throws Exception {
		final Page_Gaming p = play();
		final Unit hero = th().getHeroUnit();
		float x = hero.location.x, y = hero.location.y;
		g.drag(200, 600, 140, 560);
		// The drag moves by (-60, -40), and the hero must move by the same offset within 1 px, for
		// example from 240,700 to 180,660.
		assertEquals("from " + x + "," + y + " to " + hero.location.x + "," + hero.location.y, x - 60, hero.location.x, 1);
		assertEquals(y - 40, hero.location.y, 1);
		// The drag offset is (+370, +190). One drag can leave the hero short of the corner when it
		// starts left of x 110, so the second drag makes sure it gets there.
		g.drag(100, 600, 470, 790);
		g.drag(100, 600, 470, 790);
		// Exactly 480,800 shows the position is clamped at the field's corner and not carried past
		// it.
		assertEquals(480, hero.location.x, 0);
		assertEquals(800, hero.location.y, 0);
		assertFalse(th().heroBarrages.isEmpty());
		final int money = UserData.getInstance().getMoney(), kills = th().getHeroDestroidCount();
		// At 300 fps the loop sleeps 1000/300 = 3 ms a frame, so kills arrive well inside the 30 s
		// wait.
		g.activity.setFPS(300);
		g.waitFor("kills", 30000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				if (th().getHeroDestroidCount() < kills + 3)
					LevelPlay.chase(g, 1);
				return th().getHeroDestroidCount() >= kills + 3;
			}
		});
		// Three or more kills must have paid at least 15 in total.
		assertTrue(UserData.getInstance().getMoney() >= money + 15);
		// paused, so no kill or pick-up falls between the page's update and the reads below
		th().setPause(true);
		// The page gets time to copy the final values into its displays before they are compared.
		g.idle(200);
		assertEquals(UserData.getInstance().getMoney(), p.moneyShower.moneyCount);
		assertEquals(hero.hp, p.heroStatusBar.hp);
		assertEquals(th().getHeroAtk(), p.heroStatusBar.atk);
		assertEquals(((HeroWeapon) hero.weapon).level, p.heroStatusBar.fire);
		assertEquals(th().getPoint(), p.heroStatusBar.point);
	}

	/** Points raise the fire level by the hero's table, and stop at its fire limit. */
	@Test
	public void pointsRaiseFireLevelToTheLimit() throws Exception {
		play();
		HeroStatus status = GameCore.getInstance().getCurrentHeroStatus();
		HeroWeapon w = (HeroWeapon) th().getHeroUnit().weapon;
		int level = w.level;
		Unit hero = th().getHeroUnit();
		// The prop is worth one more point than the next fire level needs. If N points are needed,
		// N+1 are picked up, N are spent, and 1 is left, as checked below.
		th().addProp(new Prop_Point(status.getFireLevelUpNeedPoint(level) + 1, th()));
		// Placing the prop on the hero makes it picked up on the next frames.
		th().props.get(th().props.size() - 1).setLocation(hero.location.x, hero.location.y);
		g.idle(300);
		assertEquals(level + 1, w.level);
		assertEquals(1, th().getPoint());
		for (int i = 0; i < 5; i++) {
			// Each prop of 1000 points is meant to push the fire level up until it stops at the
			// hero's fire limit.
			th().addProp(new Prop_Point(1000, th()));
			th().props.get(th().props.size() - 1).setLocation(hero.location.x, hero.location.y);
			g.idle(200);
		}
		assertEquals(status.fireLimit.getCurrentValue(), w.level);
		assertTrue(th().isPointMaxed());
	}

	/** The skill buttons spend the level's allowance, then the extra counts. */
	@Test
	public void skills() throws Exception {
		play();
		g.activity.setFPS(300);
		Callable<Boolean> skillOver = new Callable<Boolean>() {
			public Boolean call() {
				return !th().getSkill(1).isRunning();
			}
		};
		// One extra use, so the tap after the allowance runs out has something to spend.
		UserData.getInstance().SkillExtraLimit = 1;
		for (int left = th().skillLimit; left > 0; left--) {
			// (346, 766) is the skill button. Each tap lowers the level's allowance by one and
			// leaves the extra count alone.
			g.tap(346, 766);
			assertEquals(left - 1, th().skillLimit);
			assertTrue(th().getSkill(1).isRunning());
			assertEquals(1, UserData.getInstance().SkillExtraLimit);
			// The skill must end before the next tap, so each tap starts a fresh run.
			g.waitFor("the skill's end", 20000, skillOver);
		}
		// With the allowance at 0, this tap spends the extra count, which goes from 1 to 0.
		g.tap(346, 766);
		assertEquals(0, UserData.getInstance().SkillExtraLimit);
		assertTrue(th().getSkill(1).isRunning());
		// The ultimate's allowance of one: a blast that destroys the enemies in play.
		assertEquals(1, th().ultiSkillLimit);
		// A copy is taken because the blast may remove enemies from the engine's own list.
		List<Enemy> inPlay = new ArrayList<Enemy>(th().enemies);
		// (446, 766) is the ultimate's button.
		g.tap(446, 766);
		assertEquals(0, th().ultiSkillLimit);
		for (Enemy e : inPlay)
			assertTrue(e.isDestroied);
	}

	/** Pause stops the level, resume goes on; back to menu asks, and yes stops the engine and opens level select. */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp")
	public void pause() throws Exception {
		List<ShadowMediaPlayer> players = players();
		Page_Gaming p = play();
		// (456, 24) is the pause button at the top right.
		g.tap(456, 24);
		assertTrue(p.paused);
		Enemy e = th().enemies.get(0);
		float y = e.location.y;
		g.idle(300);
		// While paused, the enemy must not move at all (delta 0).
		assertEquals(y, e.location.y, 0);
		g.tap(240, 450);
		assertFalse(p.paused);
		g.idle(300);
		// A destroyed enemy may no longer move, so either case counts.
		assertTrue(e.location.y != y || e.isDestroied);
		g.tap(456, 24);
		// (240, 350) asks to go back to the menu. (340, 240) answers no at 223, and (140, 240)
		// answers yes at 227.
		g.tap(240, 350);
		assertTrue(visible(p.bt_backToMenu_Yes));
		g.tap(340, 240);
		assertFalse(visible(p.bt_backToMenu_Yes));
		assertSame(p, g.page());
		g.tap(240, 350);
		g.tap(140, 240);
		g.waitForPage(Page_SelectLevel.class);
		// Reads the engine's private "running" flag by reflection.
		assertFalse((Boolean) LevelPlay.field(th(), "running"));
		// The game is left and taken up again: the level's music, paused and then stopped, stays off.
		assertTrue(players.size() > 1);
		// Runs the activity through onPause and onResume, so the game's pause and resume hooks
		// fire.
		g.controller.pause().resume();
		for (ShadowMediaPlayer mp : players.subList(1, players.size()))
			assertFalse(mp.isReallyPlaying());
	}

	/** The hero dies: lose picture and buttons; restart plays again; back returns to level select. */
	@Test
	public void gameOver() throws Exception {
		final Page_Gaming p = play();
		Callable<Boolean> lost = new Callable<Boolean>() {
			public Boolean call() {
				return th().getState() == 3;
			}
		};
		g.activity.setFPS(300);
		// play() made the hero immune; this turns that off, and with hp at 1 a single hit kills
		// it.
		th().setHeroIron(false);
		th().getHeroUnit().hp = 1;
		g.waitFor("the hero's death", 30000, lost);
		g.idle(200);
		assertTrue(visible(p.bt_lose));
		assertTrue(p.buttons.visiable);
		assertFalse(p.buttons.win);
		// (240, 690) is the restart button.
		g.tap(240, 690);
		assertFalse(visible(p.bt_lose));
		assertEquals(1, th().getState());
		assertFalse(th().getHeroUnit().isDestroied);
		assertNotNull(th().getLevel());
		LevelPlay.waitWaves(g);
		// The restarted level runs with the hero th() now holds, so it is set to 1 hp again.
		th().getHeroUnit().hp = 1;
		g.waitFor("the hero's second death", 30000, lost);
		// (390, 690) is the button that goes back to level select.
		g.tap(390, 690);
		g.waitForPage(Page_SelectLevel.class);
	}
}
