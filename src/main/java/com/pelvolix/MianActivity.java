/*
 * Gates play at level 5 behind a one-time activation payment. setlevel(5) calls jifei, which posts
 * run one second later; run reads the LNewUser flag from the "analytics" preferences and, if it is
 * unset and no prompt is pending, builds a dialog that cannot be cancelled. Confirming places an
 * SMS order for the first entry of SMSBillingSDK.smonery. A success code stores LNewUser=true so
 * the prompt never returns, while any other code or the back button ends the process.
 */
package com.pelvolix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import game.mvc.MainActivity;
import game.mvc.RefList;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

public class MianActivity extends MainActivity {
	/**
	 * show stops a second dialog from stacking when run is posted again before the first one is
	 * answered. It is set just before the dialog is posted and cleared when the billing result
	 * arrives.
	 */
	Runnable run = new Runnable() {
		public boolean show = false;
		@Override
		public void run() {
			// A missing key reads as false, so a fresh install always gets the prompt.
			Boolean flag = RefList.mainActivaty.getSharedPreferences(
					"analytics", Context.MODE_PRIVATE).getBoolean("LNewUser",
					false);
			if (flag == false) {
				if (!show) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							RefList.mainActivaty);
					builder.setMessage("激活游戏,开启所有关卡支付 4元!");
					builder.setTitle("提示");
					builder.setNegativeButton(" 确   认 ",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									SMSBillingSDK.purchase.smsOrder(
											MianActivity.this,
											SMSBillingSDK.smonery[0],
											new OnSMSPurchaseListener() {

												@Override
												public void onInitFinish(
														int arg0) {

												}

												@Override
												public void onBillingFinish(
														int arg0,
														HashMap arg1) {
													// 1001 and 1214 count as a successful payment
													if (arg0 == 1001
															|| arg0 == 1214) {
														 // Storing true here is the only thing that makes
														 // later runs skip the dialog. commit writes it
														 // synchronously.
														 SharedPreferences sp = RefList.mainActivaty.getSharedPreferences("analytics",Context.MODE_PRIVATE); 
						                                 SharedPreferences.Editor sharedata =  sp.edit();
						                                 sharedata.putBoolean("LNewUser", true);
						                                 sharedata.commit();
														show = false;
													} else {
														// 其它状态，放弃计费点
														show = false;
														System.exit(0);
														return;
													}
												}
											});
								}

							});
					builder.setCancelable(false);
					builder.setPositiveButton("返回",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									System.exit(0);
									show = false;
								}
							});
					// A final copy is needed so the anonymous Runnable below can capture the
					// builder.
					final AlertDialog.Builder builder1 = builder;
					show = true;
					// The dialog is shown through mHandler, so it appears on the thread that built
					// the activity, not wherever run was called from.
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							builder1.create().show();
						}

					});
				}
			}
		}
	};
	Handler mHandler;

	protected void onPause() {
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
	}

	public MianActivity() {
		// A Handler made without a Looper argument binds to the constructing thread's Looper, and
		// both run and the dialog depend on that.
		mHandler = new Handler();
	}

	public void setlevel(int index) {
		Log.d("song", "setlevel index=" + index);
		// Only index 5 triggers the check. For example, setlevel(5) prompts after 1000 ms, while
		// setlevel(4) only logs.
		if (index == 5) {
			jifei();
		}
	}

	public void jifei() {
		mHandler.postDelayed(run, 1000);
	}
 
	public void onBillingFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
