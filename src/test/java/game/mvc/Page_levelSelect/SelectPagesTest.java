/*
 * Walks the battlefield, level and hero select pages through GameDriver taps, checking which page
 * each button leads to, that the arrows stop at the first and last entries, and that a locked
 * battlefield, level or hero does not start. Every test starts from a new driver on battlefield
 * select, reached from the main page, and closes the driver afterward. The current level and hero
 * index live in GameCore and carry over to later tests, so tests that move them set them back to
 * level 0 and hero 1 before they end.
 */
package game.mvc.Page_levelSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelvolix.GameDriver;

import common.TD.LevelInfo;
import common.TD.TDHero;
import common.TD.TDTHCopy;

import game.mvc.GameCore;
import game.mvc.HeroManager;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Page;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Battlefield select, level select and hero select. */
@RunWith(RobolectricTestRunner.class)
public class SelectPagesTest {

	// the tap zones that level and hero select share
	static final float PREV_X = 43, NEXT_X = 428, ARROW_Y = 297;
	/**
	 * Start button on level and hero select.
	 */
	static final float START_X = 250, START_Y = 669;
	/**
	 * Back button on level and hero select.
	 */
	static final float BACK_X = 69, BACK_Y = 761;

	GameDriver game;

	@Before
	public void toBattlefieldSelect() throws Exception {
		game = new GameDriver();
		// the pages' own timing is not what these tests check
		game.activity.setFPS(200);
		game.waitForPage(Page_Main.class);
		game.tap(390, 297);
		game.waitForPage(Page_SelectBattlefield2.class);
	}

	@After
	public void close() throws InterruptedException {
		game.close();
	}

	/** Stays on the page shown, a second after a tap. */
	void assertStays(Class<?> page) throws Exception {
		// One second is time enough for any page switch the tap would cause, so still being on the
		// page means no switch.
		game.idle(1000);
		assertTrue(page.isInstance(game.page()));
	}

	Page_SelectLevel toLevelSelect() throws Exception {
		// Battlefield 0's button.
		game.tap(240, 127);
		return game.waitForPage(Page_SelectLevel.class);
	}

	void assertPicture(Page_SelectLevel page, LevelInfo li, boolean open) {
		// Compared by identity with the texture that loadLTexture gives for the open or not-open
		// picture path.
		assertSame(ResorcePool_Page.getInstance().loadLTexture(open ? li.imagePath_opend : li.imagePath_notOpend),
				page.lastImg);
	}

	@Test
	public void battlefieldSelect() throws Exception {
		Page_SelectBattlefield2 page = (Page_SelectBattlefield2) game.page();
		// battlefield 1 is locked
		game.tap(240, 327);
		assertStays(Page_SelectBattlefield2.class);
		toLevelSelect();
		// The stored battlefield index is one above the position tapped, so battlefield 0 reads as
		// 1.
		assertEquals(0, GameCore.getInstance().getCurrentButtle().index - 1);
		game.tap(BACK_X, BACK_Y);
		page = game.waitForPage(Page_SelectBattlefield2.class);
		// The power-up button, and its back button at 30,770, which must return to the same
		// battlefield page object.
		game.tap(400, 745);
		game.waitForPage(Page_PowerUp.class);
		game.tap(30, 770);
		assertSame(page, game.waitForPage(Page_SelectBattlefield2.class));
		// Battlefield select's back button, leading to the main page.
		game.tap(80, 745);
		game.waitForPage(Page_Main.class);
	}

	@Test
	public void levelSelect() throws Exception {
		toLevelSelect();
		game.tap(START_X, START_Y);
		game.waitForPage(Page_SelectHero.class);
		game.tap(BACK_X, BACK_Y);
		game.waitForPage(Page_SelectLevel.class);
		game.tap(BACK_X, BACK_Y);
		game.waitForPage(Page_SelectBattlefield2.class);
	}

	@Test
	public void levelSelectStaysInBoundsAndLockedLevelDoesNotStart() throws Exception {
		Page_SelectLevel page = toLevelSelect();
		// The previous arrow at the first level leaves the index at 0.
		game.tap(PREV_X, ARROW_Y);
		assertEquals(0, GameCore.getInstance().getCurrentLevelIndex());
		int last = GameCore.getInstance().getLevelCount() - 1;
		// One more tap than there are steps to the end, so the last tap checks that the index
		// stops at the last level.
		for (int i = 0; i <= last; i++)
			game.tap(NEXT_X, ARROW_Y);
		assertEquals(last, GameCore.getInstance().getCurrentLevelIndex());
		// every level has its picture
		for (int i = last; i >= 0; i--) {
			// Only level 0 is expected open, so every other level shows its not-open picture.
			assertPicture(page, GameCore.getInstance().getLevelInfo(i), i == 0);
			game.tap(PREV_X, ARROW_Y);
		}
		// Moves to level 1, which is locked, so start must leave the page as it is.
		game.tap(NEXT_X, ARROW_Y);
		game.tap(START_X, START_Y);
		assertStays(Page_SelectLevel.class);
		// back to the first level, which the other tests start from
		game.tap(PREV_X, ARROW_Y);
		assertEquals(0, GameCore.getInstance().getCurrentLevelIndex());
	}

	Page_SelectHero toHeroSelect() throws Exception {
		toLevelSelect();
		game.tap(START_X, START_Y);
		return game.waitForPage(Page_SelectHero.class);
	}

	TDHero preview() {
		return (TDHero) TDTHCopy.getInstance().getHeroUnit();
	}

	@Test
	public void heroSelect() throws Exception {
		Page_SelectHero page = toHeroSelect();
		// Hero select starts at hero 1.
		assertEquals(1, GameCore.getInstance().getCurrentHeroIndex());
		game.tap(NEXT_X, ARROW_Y);
		assertEquals(2, GameCore.getInstance().getCurrentHeroIndex());
		// Choosing a hero also gives the engine that hero's status object.
		assertSame(HeroManager.getInstancce().getHeroStatus(2), TDTHCopy.getInstance().getHeroStatus());
		game.tap(PREV_X, ARROW_Y);
		assertEquals(1, GameCore.getInstance().getCurrentHeroIndex());
		assertSame(HeroManager.getInstancce().getHeroStatus(1), TDTHCopy.getInstance().getHeroStatus());
		// at the game's own rate, so the ultimate (120 updates) still runs when checked
		game.activity.setFPS(30);
		// The two skill buttons start skills 1 and 2 of the hero shown on the page.
		game.tap(239, 563);
		assertTrue(preview().getSkill(1).isRunning());
		game.tap(395, 563);
		assertTrue(preview().getSkill(2).isRunning());
		// level-up
		game.tap(413, 763);
		game.waitForPage(Page_PowerUp.class);
		game.tap(30, 770);
		assertSame(page, game.waitForPage(Page_SelectHero.class));
	}

	@Test
	public void heroSelectStaysInBoundsAndLockedHeroHasNoLevelUp() throws Exception {
		toHeroSelect();
		game.tap(PREV_X, ARROW_Y);
		assertEquals(1, GameCore.getInstance().getCurrentHeroIndex());
		for (int i = 0; i < 3; i++)
			game.tap(NEXT_X, ARROW_Y);
		assertEquals(3, GameCore.getInstance().getCurrentHeroIndex());
		// hero 3 is locked: start does nothing, and its buy button stands where level-up was
		game.tap(START_X, START_Y);
		assertStays(Page_SelectHero.class);
		game.tap(413, 763);
		assertStays(Page_SelectHero.class);
		// leave hero 1 chosen in the save the other tests start from
		GameCore.getInstance().setCurrentHeroIndex(1);
	}
}
