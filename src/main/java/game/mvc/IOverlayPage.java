/*
 * A page that PLE_PageOverlay drives through its fade-in, loading and fade-out phases.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;

public interface IOverlayPage extends IPage
{
	public void setToFadeIn(int time);
	public void setToFadeOut(int time);
	public void setToLoading();
}
