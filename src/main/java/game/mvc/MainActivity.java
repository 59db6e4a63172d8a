/*
 * Entry activity that ties the framework lifecycle to PSystem and implements IGame. onMain
 * initialises PSystem with this object as both arguments, starts the game and then runs the base
 * main routine. The start page comes from Global_Setting, and goToMainMenu returns to it with a
 * horizontal scroll. setFreezen stops or resumes updates on the first screen.
 */
package game.mvc;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.PUiFrameActivity;
import common.lib.PGameFrame.PUiFrameScreen;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.setting.Global_Setting;

public class MainActivity extends PUiFrameActivity implements IGame
{

	@Override
	public IPage getStartPage()
	{
		return Global_Setting.getStartPage();
	}

	@Override
	public void goToMainMenu()
	{
		// Speed 20, direction 2 (the menu enters from the left), width 480.
		ScreenManager.getInstance().setNextPage(Global_Setting.getStartPage(),
				new PCE_HorizenScroll(20, 2, 480));
	}

	@Override
	protected void onDestroy()
	{
		// PSystem is told the game ended before the base class runs its own teardown.
		PSystem.onGameEnd();
		super.onDestroy();
	}

	@Override
	public void onGamePaused()
	{
		PSystem.onPause();
	}

	@Override
	public void onGameResumed()
	{
		PSystem.onResume();
	}

	@Override
	public void onMain()
	{
		PSystem.inital(this, this);
		PSystem.onGameStart();
		super.onMain();
	}

	@Override
	public void setFreezen(boolean freezen)
	{
		((PUiFrameScreen) (getScreens().get(0))).setNotUpdate(freezen);
	}

}
