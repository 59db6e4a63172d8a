// Stand-in for the SMS billing SDK's SMSPurchase (the proprietary jar is not available). No order
// is ever paid: every order answers UNPAID on the main thread, unless a test has set another code.
package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SMSPurchase
{
	/** The answer to every order: not a payment (1001 and 1214 would be). */
	public static final int		UNPAID		= 1002;

	private static SMSPurchase	instance;
	private static volatile int	resultCode	= UNPAID;

	public static synchronized SMSPurchase getInstance()
	{
		if (instance == null)
			instance = new SMSPurchase();
		return instance;
	}

	/** For tests only: the code later orders answer with. */
	public static void setTestResultCode(int code)
	{
		resultCode = code;
	}

	public void setAppInfo(String appId, String appKey)
	{
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener)
	{
	}

	public void smsOrder(Context context, String payCode, final OnSMSPurchaseListener listener)
	{
		final int code = resultCode;
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onBillingFinish(code, new HashMap<String, String>());
			}
		});
	}
}
