// Stand-in for the SMS billing SDK's listener interface (the proprietary jar is not available).
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener
{
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg);
}
