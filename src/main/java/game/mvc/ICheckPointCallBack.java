/*
 * Result callback with onPast and onFailed, passed to each IBillingSDK purchase.
 */
package game.mvc;

public interface ICheckPointCallBack
{
	void onPast();
	void onFailed();
}
