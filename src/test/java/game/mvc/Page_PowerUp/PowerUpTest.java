/*
 * Opens the power-up page from battlefield select and checks hero browsing, attribute choice and
 * the level-up button by tapping screen coordinates through GameDriver. The tests set coins in
 * UserData directly, read the chosen hero and attribute from the page's fields, and check hero 1's
 * HeroStatus as HeroManager returns it. Tests that change saved data end with setToDefault, so the
 * next test starts from the defaults.
 */
package game.mvc.Page_PowerUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelvolix.GameDriver;

import game.mvc.HeroManager;
import game.mvc.HeroStatus;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_main.Page_Main;
import game.mvc.SaveAndLoadManager;
import game.mvc.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The power-up page, reached from battlefield select. */
@RunWith(RobolectricTestRunner.class)
public class PowerUpTest {

	/**
	 * Tap points of the attack, hp and fire-limit rows, all at x 240.
	 */
	static final float ROW_X = 240, ATK_Y = 300, HP_Y = 400, FIRE_Y = 500;
	static final float LEVEL_UP_X = 240, LEVEL_UP_Y = 700;

	GameDriver game;
	HeroStatus hero1;

	@Before
	public void toBattlefieldSelect() throws Exception {
		game = new GameDriver();
		// 200 frames a second, so waits for pages pass sooner.
		game.activity.setFPS(200);
		game.waitForPage(Page_Main.class);
		// The main page's tap zone that leads to battlefield select.
		game.tap(390, 297);
		game.waitForPage(Page_SelectBattlefield2.class);
		hero1 = HeroManager.getInstancce().getHeroStatus(1);
	}

	@After
	public void close() throws InterruptedException {
		game.close();
	}

	Page_PowerUp open() throws Exception {
		game.tap(400, 745);
		return game.waitForPage(Page_PowerUp.class);
	}

	@Test
	public void levelUpRaisesTheChosenAttributeForItsCostAndSaves() throws Exception {
		UserData.getInstance().money = 1000;
		Page_PowerUp page = open();
		// The right arrow moves to hero 2; the left one, tapped next, goes back to hero 1.
		game.tap(430, 130);
		assertEquals(2, page.currentHeroIndex);
		game.tap(50, 130);
		assertEquals(1, page.currentHeroIndex);
		game.tap(ROW_X, HP_Y);
		assertSame(hero1.hp, page.currentHeroAtribute);
		// Read before the tap, since the cost afterwards is that of the level after.
		int cost = hero1.hp.getCostOfNextLevel();
		game.tap(LEVEL_UP_X, LEVEL_UP_Y);
		assertEquals(2, hero1.hp.currentLevel);
		assertEquals(1000 - cost, UserData.getInstance().money);
		// what the save file holds
		UserData.getInstance().money = 0;
		hero1.hp.currentLevel = 1;
		SaveAndLoadManager.getInstance().load();
		assertEquals(1000 - cost, UserData.getInstance().money);
		assertEquals(2, hero1.hp.currentLevel);
		SaveAndLoadManager.getInstance().setToDefault();
	}

	@Test
	public void tooFewCoinsOrTopLevelChangeNothing() throws Exception {
		UserData.getInstance().money = 0;
		Page_PowerUp page = open();
		game.tap(ROW_X, ATK_Y);
		game.tap(LEVEL_UP_X, LEVEL_UP_Y);
		// With no coins, the attribute stays at level 1 and no money is taken.
		assertEquals(1, hero1.atk.currentLevel);
		assertEquals(0, UserData.getInstance().money);

		UserData.getInstance().money = 100000;
		// At its top level, a level-up does nothing, even with 100000 coins.
		hero1.fireLimit.setToMaxLevel();
		int top = hero1.fireLimit.currentLevel;
		game.tap(ROW_X, FIRE_Y);
		assertSame(hero1.fireLimit, page.currentHeroAtribute);
		game.tap(LEVEL_UP_X, LEVEL_UP_Y);
		assertEquals(top, hero1.fireLimit.currentLevel);
		assertEquals(100000, UserData.getInstance().money);
		SaveAndLoadManager.getInstance().setToDefault();
	}

	@Test
	public void browsingStaysWithinHeroesAndLockedHeroRowsDoNotSelect() throws Exception {
		Page_PowerUp page = open();
		game.tap(50, 130);
		assertEquals(1, page.currentHeroIndex);
		// Three right taps from hero 1 stop at hero 3, so the index never goes past the last hero.
		for (int i = 0; i < 3; i++)
			game.tap(430, 130);
		assertEquals(3, page.currentHeroIndex);
		game.idle(500);
		// hero 3 is locked: its rows keep attack chosen
		game.tap(ROW_X, HP_Y);
		assertSame(HeroManager.getInstancce().getHeroStatus(3).atk, page.currentHeroAtribute);
	}
}
