/*
 * Drives the whole game through GameDriver to hero select and taps start, checking how the
 * activation state decides whether a level past the trial ones may start. PurchaseSteps records
 * billing calls in a shared list and tells whether the activity is frozen, while SMSPurchase's
 * test result code chooses the billing outcome, 1001 leading to the paid path here. Each test ends
 * in close(), which shuts the driver and resets PurchaseSteps, so the next test starts clean. The
 * level-5 prompt tests read the LNewUser flag from the analytics preferences.
 */
package game.mvc;

import static game.mvc.PurchaseSteps.calls;
import static game.mvc.PurchaseSteps.frozen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.GameDriver;

import common.TD.TDTHCopy;

import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.Page_logo.Page_logo;
import game.mvc.gamePage.Level_Null;
import game.mvc.gamePage.Page_Gaming;
import game.mvc.setting.Global_Setting;

import java.util.Arrays;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import pzy.level_a10x.Level_10;
import pzy.level_a12x.Level_12;
import pzy.level_a13x.Level_13;

/** The activation check past the trial levels, and the level-5 prompt. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

	GameDriver game;
	/**
	 * The engine singleton, read to see which level has been loaded.
	 */
	final TDTHCopy thCopy = TDTHCopy.getInstance();

	@Before
	public void openAllLevels() {
		// the game's own switch opens battlefield 0's later levels; the checks stay as they are
		Global_Setting.openAllLevel = true;
	}

	@After
	public void close() throws Exception {
		game.close();
		PurchaseSteps.reset();
	}

	/**
	 * Goes to hero select with the given level index, starts billing recording, taps start, and
	 * waits up to 10 s for the engine to hold an instance of the expected level class.
	 */
	GameDriver levelStarted(int levelIndex, final Class<?> level) throws Exception {
		game = PurchaseSteps.toHeroSelect(levelIndex);
		PurchaseSteps.recordBilling();
		// The start button's tap zone on hero select.
		game.tap(250, 670);
		game.waitForPage(Page_Gaming.class);
		game.waitFor("level", 10000, () -> level.isInstance(thCopy.getLevel()));
		return game;
	}

	@Test
	public void unpaidStartPastTrialStaysOnHeroSelect() throws Exception {
		// Index 6 lies past the trial levels.
		game = PurchaseSteps.toHeroSelect(6);
		assertFalse(ActivationManager.getInstance().activated);
		PurchaseSteps.recordBilling();
		game.tap(250, 670);
		// Waits until a billing call is recorded and the activity is no longer frozen.
		game.waitFor("billing answer", 5000, () -> !calls.isEmpty() && !frozen());
		// A further 1.5 s, so that any late page switch or second billing call would show.
		game.idle(1500);
		assertEquals(Arrays.asList("activity frozen"), calls);
		assertTrue(game.page() instanceof Page_SelectHero);
		assertFalse(ActivationManager.getInstance().activated);
		// the page goes on: its level selection button still works
		game.tap(69, 761);
		game.waitForPage(Page_SelectLevel.class);
	}

	@Test
	public void paidStartPastTrialStartsLevelAndSavesActivation() throws Exception {
		game = PurchaseSteps.toHeroSelect(6);
		PurchaseSteps.recordBilling();
		// Makes the billing answer the paid one before start is tapped.
		SMSPurchase.setTestResultCode(1001);
		game.tap(250, 670);
		game.waitForPage(Page_Gaming.class);
		game.waitFor("level 7", 10000, () -> thCopy.getLevel() instanceof Level_13);
		// the level's own check in startLevel passes at once: billing was asked only once
		assertEquals(Arrays.asList("activity frozen"), calls);
		assertFalse(frozen());
		// Cleared only in memory, so a true value after load must come from the save.
		ActivationManager.getInstance().activated = false;
		assertTrue(SaveAndLoadManager.getInstance().load());
		assertTrue(ActivationManager.getInstance().activated);
	}

	@Test
	public void unpaidNextPastTrialGoesToStartPage() throws Exception {
		// Index 5 is Level_12, still a trial level, which is why no billing is asked on start.
		levelStarted(5, Level_12.class);
		assertTrue(calls.isEmpty()); // tryPlayLevel itself is still a trial level
		game.idle(5000); // the level's intro
		// The cleared state is forced here, rather than the level being played.
		thCopy.setState(2); // the level is cleared
		game.tap(240, 690); // result screen: next
		game.waitForPage(Page_logo.class);
		assertEquals(Arrays.asList("activity frozen"), calls);
		assertFalse(frozen());
		// Leaving the level puts the empty Level_Null in the engine.
		assertTrue(thCopy.getLevel() instanceof Level_Null);
		assertFalse(ActivationManager.getInstance().activated);
	}

	@Test
	public void levelFivePromptPaidStoresFlag() throws Exception {
		levelStarted(4, Level_10.class);
		// the prompt comes one second after level 5 shows
		game.waitFor("prompt", 3000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("激活游戏,开启所有关卡支付 4元!", shadowOf(dialog).getMessage().toString());
		SMSPurchase.setTestResultCode(1001); // unpaid would end the program (System.exit)
		// The negative button is the one that sends the purchase in this dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// After a paid answer, the flag is stored as true.
		game.waitFor("flag", 3000, () -> prefs().getBoolean("LNewUser", false));
	}

	@Test
	public void storedFlagShowsNoPrompt() throws Exception {
		// commit writes the flag before the level starts, so the prompt check reads it.
		prefs().edit().putBoolean("LNewUser", true).commit();
		levelStarted(4, Level_10.class);
		game.idle(3000); // both times the level number is set, and a second after
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	SharedPreferences prefs() {
		// The same preferences file the game keeps the flag in.
		return RuntimeEnvironment.getApplication().getSharedPreferences("analytics", Context.MODE_PRIVATE);
	}
}
