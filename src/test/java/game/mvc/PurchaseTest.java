/*
 * Tests buying through the game's dialogs: hero unlocks on the hero select and power-up pages,
 * coin packs, and the skill pack offered when a level's ultimate runs out. Each test records
 * billing through PurchaseSteps and asserts two things: the game state, and that every billing
 * call was made while the screen was frozen. SMSPurchase's test result code decides whether a
 * purchase is paid. @After closes the driver and runs PurchaseSteps.reset, since the singletons
 * and the save outlive the test instance.
 */
package game.mvc;

import static game.mvc.PurchaseSteps.calls;
import static game.mvc.PurchaseSteps.enginePaused;
import static game.mvc.PurchaseSteps.frozen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvolix.GameDriver;

import common.TD.TDTHCopy;

import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.gamePage.Page_Gaming;

import java.util.Arrays;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pzy.level_2.Level_0_2;

/** Buying a hero, coins, and skill packs in a level. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	GameDriver game;
	/**
	 * Taken from the HeroManager singleton when the instance is created, before the test body
	 * runs.
	 */
	final HeroStatus hero2 = HeroManager.getInstancce().getHeroStatus(2);
	final HeroStatus hero3 = HeroManager.getInstancce().getHeroStatus(3);
	final UserData user = UserData.getInstance();

	@After
	public void close() throws Exception {
		game.close();
		PurchaseSteps.reset();
	}

	/** Taps a button and waits until billing has answered that call. */
	void buy(float x, float y, String call) throws Exception {
		// The index the call triggered by this tap should take in the log.
		int n = calls.size();
		game.tap(x, y);
		// A new entry plus an unfrozen screen means billing has answered; it gives up after 5000
		// ms.
		game.waitFor(call, 5000, () -> calls.size() > n && !frozen());
		// The entry must end in " frozen": the screen was stopped when billing was entered.
		assertEquals(call + " frozen", calls.get(n));
	}

	@Test
	public void heroSelectBuysHeroByPayCodeAndBackCloses() throws Exception {
		game = PurchaseSteps.toHeroSelect(0);
		PurchaseSteps.recordBilling();
		game.tap(428, 297); // hero 2, locked
		game.tap(410, 763); // buy
		// With 0 coins the coin option does nothing, which is why hero 2 stays locked.
		game.tap(103, 400); // 10000 coins: too few, the button does nothing
		assertFalse(hero2.opend);
		assertEquals(0, user.money);
		buy(240, 400, "buyHero_2"); // money: pay code 14, granted without billing
		assertTrue(hero2.opend);
		game.tap(428, 297); // hero 3
		game.tap(410, 763);
		game.tap(377, 400); // 返回
		assertFalse(hero3.opend);
		// The arrow answering again shows the closed dialog no longer holds input; one step left
		// lands on hero 2.
		game.tap(43, 297); // the page answers again
		assertEquals(2, GameCore.getInstance().getCurrentHeroIndex());
	}

	@Test
	public void powerUpBuysCoinsThenHeroes() throws Exception {
		game = PurchaseSteps.toBattlefieldSelect();
		game.tap(400, 745);
		game.waitForPage(Page_PowerUp.class);
		PurchaseSteps.recordBilling();
		game.tap(409, 733); // 购买金币
		buy(377, 200, "buyCoin_man"); // 10000 coins, unpaid
		assertEquals(0, user.money);
		// Any code other than UNPAID is taken here as paid, as the 10000 coins below show.
		SMSPurchase.setTestResultCode(1001);
		game.tap(409, 733);
		buy(377, 200, "buyCoin_man");
		assertEquals(10000, user.money);
		SMSPurchase.setTestResultCode(SMSPurchase.UNPAID);
		// Money is cleared in memory and reloaded, so 10000 can only come from the save written at
		// purchase.
		user.money = 0;
		SaveAndLoadManager.getInstance().load();
		assertEquals(10000, user.money); // saved
		game.tap(409, 733);
		game.tap(377, 600); // 返回: the dialog closes, its buttons no longer answer
		// The closed dialog's spot no longer reaches billing, so the log still holds only the two
		// coin buys.
		game.tap(377, 200);
		assertEquals(2, calls.size());

		game.tap(430, 130); // hero 2
		game.tap(240, 700); // 购买
		// Hero 2 costs exactly the 10000 held, leaving 0.
		game.tap(103, 400); // 10000 coins: enough
		assertTrue(hero2.opend);
		assertEquals(0, user.money);
		game.tap(430, 130); // hero 3
		game.tap(240, 700);
		game.tap(103, 400); // 100000 coins: too few
		assertFalse(hero3.opend);
		buy(240, 400, "buyHero_3"); // pay code 15, granted without billing
		assertTrue(hero3.opend);
	}

	@Test
	public void skillBuyPanelInLevel() throws Exception {
		game = PurchaseSteps.toHeroSelect(0);
		game.tap(250, 670);
		game.waitForPage(Page_Gaming.class);
		final TDTHCopy thCopy = TDTHCopy.getInstance();
		game.waitFor("level", 10000, () -> thCopy.getLevel() instanceof Level_0_2);
		PurchaseSteps.recordBilling();
		game.tap(446, 766); // the ultimate: the level's one
		assertEquals(0, thCopy.ultiSkillLimit);
		game.tap(446, 766); // none left: the buy panel
		// Showing the buy panel pauses the engine.
		assertTrue(enginePaused(thCopy));
		buy(240, 400, "buyUltiSkill_ju"); // 终极技能X10, unpaid
		assertEquals(0, user.UltiSkillExtraLimit);
		// An unpaid answer leaves the panel up and the engine paused until back is tapped.
		assertTrue(enginePaused(thCopy));
		game.tap(377, 600); // 返回
		assertFalse(enginePaused(thCopy));

		SMSPurchase.setTestResultCode(1001);
		game.tap(446, 766);
		assertTrue(enginePaused(thCopy));
		buy(240, 400, "buyUltiSkill_ju");
		assertEquals(10, user.UltiSkillExtraLimit);
		// A paid answer closes the panel and resumes the engine at once.
		assertFalse(enginePaused(thCopy));
		user.UltiSkillExtraLimit = 0;
		SaveAndLoadManager.getInstance().load();
		assertEquals(10, user.UltiSkillExtraLimit); // saved
		// Only the two panel purchases reached billing, both while the screen was frozen.
		assertEquals(Arrays.asList("buyUltiSkill_ju frozen", "buyUltiSkill_ju frozen"), calls);
	}
}
