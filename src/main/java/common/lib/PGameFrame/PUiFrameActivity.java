/*
 * The start page is handed to ScreenManager before the screen is set, so it is in place before the
 * screen's first update.
 */
package common.lib.PGameFrame;

import loon.LGame;

/**
 * The game's activity: onMain shows the start page on a PUiFrameScreen, element 0 of getScreens(),
 * and starts the frame loop.
 */
public abstract class PUiFrameActivity extends LGame
{
	public abstract IPage getStartPage();

	@Override
	public void onMain()
	{
		ScreenManager.getInstance().setNextPage(getStartPage());
		setScreen(new PUiFrameScreen());
	}
}
