/*
 * A press that slides off the button before release gets onDown without a matching onUp.
 */
package common.lib.PGameFrame.PageObject;

/**
 * Listener of a button: onDown fires when a press starts on it, onUp when that press is released
 * on it.
 */
public interface IButtonCallBack
{
	void onUp();

	void onDown();
}
