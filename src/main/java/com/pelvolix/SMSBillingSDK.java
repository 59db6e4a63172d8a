/*
 * Implements the game's billing interface on top of SMSPurchase. inital posts init to the
 * activity's handler, and init registers the app info, initializes the SDK and keeps it in the
 * static purchase field. Each buy method maps to an item-number string and calls _pay. _pay parses
 * that number, grants items above 13 at once, and otherwise posts an smsOrder for the paycode at
 * smonery[number-1]. The outcome reaches the caller only through onPast or onFailed, and init must
 * have run before any order is placed.
 */
package com.pelvolix;

import android.util.Log;
import android.widget.Toast;

import game.mvc.IBillingSDK;
import game.mvc.ICheckPointCallBack;
import game.mvc.RefList;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class SMSBillingSDK implements IBillingSDK {
	private final static String APPID = "YOUR_APP_ID";
	private final static String APPKEY = "YOUR_APP_KEY";
	private final static String PAYCODE = "Paycode";
	private final static String PRODUCTNUM = "ProductNUM";
	private final static int PRODUCT_NUM = 1;

	private final static String LEASE_PAYCODE = "0000000000";

	/**
	 * Shared with MianActivity. It stays null until init has run on the handler, so orders depend
	 * on inital having been called first.
	 */
	public static SMSPurchase purchase;
	/**
	 * Indexed by item number minus one. Item "1" maps to entry 0, which MianActivity also uses for
	 * activation, and item "13" maps to entry 12. Entries 13 and 14 are never read because _pay
	 * returns early for numbers above 13.
	 */
	public static String[] smonery = { "YOUR_PAYCODE_01", "YOUR_PAYCODE_02",
			"YOUR_PAYCODE_03", "YOUR_PAYCODE_04", "YOUR_PAYCODE_05",
			"YOUR_PAYCODE_06", "YOUR_PAYCODE_07", "YOUR_PAYCODE_08",
			"YOUR_PAYCODE_09", "YOUR_PAYCODE_10", "YOUR_PAYCODE_11",
			"YOUR_PAYCODE_12", "YOUR_PAYCODE_13", "YOUR_PAYCODE_14",
			"YOUR_PAYCODE_15" };

	public void showToast(String msg) {
		final String msg_ = msg;
		// Posting through runOnUiThread lets this be called from any thread, since the Toast is
		// built on the UI thread.
		RefList.mainActivaty.runOnUiThread((new Runnable() {
			@Override
			public void run() {
				Toast.makeText(RefList.mainActivaty.getApplicationContext(),
						msg_, Toast.LENGTH_SHORT).show();
			}
		}));
	}

	private void _pay(String index, String title, String desc, String msg,
			final ICheckPointCallBack checkPointCallBack, boolean isLoop) {
		// index must be a decimal string. A non-numeric value throws NumberFormatException before
		// any billing starts.
		final int index1 = new Integer(index).intValue();
		final ICheckPointCallBack callBack = checkPointCallBack;
		// items above 13 are granted without billing
		if (index1 > 13) {
			// For example, buyHero_2 passes "14", so onPast fires synchronously on the caller's
			// thread and the SDK is never called.
			checkPointCallBack.onPast();
			return;
		}

		((MianActivity) RefList.mainActivaty).mHandler.post(new Runnable() {

			@Override
			public void run() {

				// The order runs on MianActivity's handler, so RefList.mainActivaty must be a
				// MianActivity. _pay returns before the payment result is known.
				purchase.smsOrder(RefList.mainActivaty, smonery[index1 - 1],
						new OnSMSPurchaseListener() {

							@Override
							public void onInitFinish(int code) {
							}

							@Override
							public void onBillingFinish(int code,
									HashMap arg1) {
								// 1001 and 1214 count as a successful payment
								if (code == 1001
										|| code == 1214) {
									// Each billing result produces exactly one of onPast or
									// onFailed on the caller's callback.
									callBack.onPast();

								} else {
									// 其它状态，放弃计费点
									callBack.onFailed();
								}
							}
						});
				// Logs the zero-based smonery position used for this order.
				Log.i("start", String.valueOf(index1 - 1));
			}
		});

	}

	@Override
	public void activity(ICheckPointCallBack checkPointCallbBack) {
		// Item "1" selects smonery[0], the same paycode that the level-5 prompt in MianActivity
		// charges.
		_pay("1", "激活游戏", "开启所有关卡", "已成功开启所有关卡", checkPointCallbBack, false);
	}

	@Override
	public void buyCoin_goJuMan(ICheckPointCallBack checkPointCallBack) {
		_pay("7", "购买500000金币", "购买500000金币", "已成功购买500000金币",
				checkPointCallBack, true);
	}

	@Override
	public void buyCoin_goMan(ICheckPointCallBack checkPointCallBack) {
		_pay("5", "购买50000金币", "购买50000金币", "已成功购买50000金币",
				checkPointCallBack, true);
	}

	@Override
	public void buyCoin_goSen(ICheckPointCallBack checkPointCallBack) {
		_pay("3", "购买5000金币", "购买5000金币", "已成功购买5000金币", checkPointCallBack,
				true);
	}

	@Override
	public void buyCoin_juMan(ICheckPointCallBack checkPointCallBack) {
		_pay("6", "购买100000金币", "购买100000金币", "已成功购买100000金币",
				checkPointCallBack, true);
	}

	@Override
	public void buyCoin_man(ICheckPointCallBack checkPointCallBack) {
		_pay("4", "购买10000金币", "购买10000金币", "已成功购买10000金币",
				checkPointCallBack, true);
	}

	@Override
	public void buyCoin_sen(ICheckPointCallBack checkPointCallBack) {
		_pay("2", "购买1000金币", "购买1000金币", "已成功购买1000金币",
				checkPointCallBack, true);
	}

	@Override
	public void buyHero_2(ICheckPointCallBack checkPointCallBack) {
		// Both hero purchases use numbers above 13 (14 and 15), so they complete through the
		// early-grant branch.
		_pay("14", "开启2号战机", "开启2号战机", "已成功开启2号战机",
				checkPointCallBack, true);
	}

	@Override
	public void buyHero_3(ICheckPointCallBack checkPointCallBack) {
		_pay("15", "开启3号战机", "开启3号战机", "已成功开启3号战机",
				checkPointCallBack, true);
	}

	@Override
	public void buySkill_go(ICheckPointCallBack checkPointCallBack) {
		_pay("8", "购买5个技能", "购买5个技能", "已成功购买5个技能", checkPointCallBack,
				true);
	}

	@Override
	public void buySkill_goJu(ICheckPointCallBack checkPointCallBack) {
		_pay("10", "购买50个技能", "购买50个技能", "已成功购买50个技能",
				checkPointCallBack, true);
	}

	@Override
	public void buySkill_ju(ICheckPointCallBack checkPointCallBack) {
		_pay("9", "购买10个技能", "购买10个技能", "已成功购买10个技能",
				checkPointCallBack, true);
	}

	@Override
	public void buyUltiSkill_go(ICheckPointCallBack checkPointCallBack) {
		_pay("11", "购买5个终极技能", "购买5个终极技能", "已成功购买5个终极技能",
				checkPointCallBack, true);
	}

	@Override
	public void buyUltiSkill_goJu(ICheckPointCallBack checkPointCallBack) {
		_pay("13", "购买50个终极技能", "购买50个终极技能", "已成功购买50个终极技能",
				checkPointCallBack, true);
	}

	@Override
	public void buyUltiSkill_ju(ICheckPointCallBack checkPointCallBack) {
		_pay("12", "购买10个终极技能", "购买10个终极技能", "已成功购买10个终极技能",
				checkPointCallBack, true);
	}

	public void dispose() {
	}

	@Override
	public void inital() {
		// The cast requires the registered main activity to be a MianActivity, whose handler runs
		// init.
		MianActivity mainActievity  = (MianActivity) RefList.mainActivaty;
		mainActievity.mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				init();
			}
		});
		
	}

	public void init() {
		// Stores the SDK instance in the static field that _pay and MianActivity read.
		purchase = SMSPurchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// 将appid与app key传入短代SDK
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each SDK call has its own try block, so an exception from setAppInfo is printed and
		// smsInit is still attempted.
		try {
			// The listener's callbacks are empty, so the initialization result is ignored. Only
			// thrown exceptions are reported, through printStackTrace.
			purchase.smsInit(RefList.mainActivaty,
					new OnSMSPurchaseListener() {

						@Override
						public void onInitFinish(int code) {
						}

						@Override
						public void onBillingFinish(int code, HashMap arg1) {

						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}
}
