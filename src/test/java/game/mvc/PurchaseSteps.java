/*
 * Shared helpers for the purchase tests. recordBilling wraps the game's billing object in a
 * dynamic proxy that logs each call, and whether the first screen was frozen at that moment,
 * before passing it on. reset puts billing, the level switch, the heroes and the save back to
 * defaults. toBattlefieldSelect and toHeroSelect tap from a fresh launch through the menus.
 * Private flags are read by reflection, so tests can see whether the screen or the engine has
 * stopped. Tests call recordBilling once they reach the page under test and reset in @After.
 */
package game.mvc;

import com.pelvolix.GameDriver;

import common.THCopy.THCopy;
import common.lib.PGameFrame.PUiFrameScreen;

import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.Page_main.Page_Main;
import game.mvc.setting.ActivationManager_Setting;
import game.mvc.setting.Global_Setting;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mm.sms.purchasesdk.SMSPurchase;

/** Steps the purchase tests share: the way to a level's hero select, and a record of the billing calls. */
class PurchaseSteps {

	/** Each billing call as its method name, with " frozen" when the screen was frozen at the call. */
	static final List<String> calls = new CopyOnWriteArrayList<String>();
	/**
	 * The game's own billing object, kept across tests so that each recordBilling wraps it and not
	 * an earlier proxy.
	 */
	static IBillingSDK real;

	/** Puts a recorder in front of the game's billing; every call goes on to the game's own. */
	static void recordBilling() {
		calls.clear();
		// Taken only once: later calls would otherwise find the previous test's proxy in
		// billingSDK and chain proxies.
		if (real == null)
			real = ActivationManager_Setting.billingSDK;
		ActivationManager_Setting.billingSDK = (IBillingSDK) Proxy.newProxyInstance(IBillingSDK.class.getClassLoader(),
				new Class[] { IBillingSDK.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						// The frozen flag is read before the call is forwarded, so it records the
						// screen's state as billing is entered.
						calls.add(m.getName() + (frozen() ? " frozen" : ""));
						try {
							// Reflection wraps whatever the real method throws; rethrowing the
							// cause hands callers the game's own exception.
							return m.invoke(real, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	/** Puts back what a test changed: billing, the level switch, the singletons and the save. */
	static void reset() {
		// The next test starts with purchases answered as unpaid.
		SMSPurchase.setTestResultCode(SMSPurchase.UNPAID);
		if (real != null)
			ActivationManager_Setting.billingSDK = real;
		Global_Setting.openAllLevel = false;
		// setToDefault runs first; heroes 2 and 3 are then locked and hero 1 selected, and the
		// result is saved so the next launch loads it.
		SaveAndLoadManager.getInstance().setToDefault();
		HeroManager.getInstancce().setCurrentHeroIndex(1);
		HeroManager.getInstancce().getHeroStatus(2).opend = false;
		HeroManager.getInstancce().getHeroStatus(3).opend = false;
		SaveAndLoadManager.getInstance().save();
	}

	static boolean frozen() throws Exception {
		// Checks the notUpdate flag of the first screen of the activity held in RefList.game.
		return flag(((MainActivity) RefList.game).getScreens().get(0), PUiFrameScreen.class, "notUpdate");
	}

	static boolean enginePaused(THCopy thCopy) throws Exception {
		return flag(thCopy, THCopy.class, "paused");
	}

	private static boolean flag(Object o, Class<?> c, String name) throws Exception {
		// Looks the field up on the class given, not on o's runtime class, so a field declared in
		// a superclass such as PUiFrameScreen is found.
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.getBoolean(o);
	}

	/** From the main menu to battlefield 0's hero select for the level at levelIndex. */
	static GameDriver toHeroSelect(int levelIndex) throws Exception {
		GameDriver game = toBattlefieldSelect();
		// Battlefield 0's button. Each tap at 428,297 then steps one level right, and 250,670 goes
		// on to hero select.
		game.tap(240, 127);
		game.waitForPage(Page_SelectLevel.class);
		for (int i = 0; i < levelIndex; i++)
			game.tap(428, 297);
		game.tap(250, 670);
		game.waitForPage(Page_SelectHero.class);
		return game;
	}

	static GameDriver toBattlefieldSelect() throws Exception {
		GameDriver game = new GameDriver();
		game.waitForPage(Page_Main.class);
		game.tap(390, 297);
		game.waitForPage(Page_SelectBattlefield2.class);
		return game;
	}
}
