/*
 * Holds the shared billing SDK instance, which is created once when the class loads.
 */
package game.mvc.setting;

import com.pelvolix.SMSBillingSDK;

import game.mvc.IBillingSDK;

public class ActivationManager_Setting
{
	public static IBillingSDK billingSDK;
	
	static
	{
		billingSDK = new SMSBillingSDK();
	}
}
