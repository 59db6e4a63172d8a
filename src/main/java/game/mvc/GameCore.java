/*
 * Facade that forwards game queries and commands to the ButtlefieldManager and HeroManager
 * singletons, so callers need not reach them directly. Level queries always go through the current
 * battle, so a battle must be selected before they are used. When Global_Setting.debugMode is on,
 * hero and level lookups ignore their argument and return configured debug values instead.
 */
package game.mvc;

import common.TD.LevelInfo;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.buttle.Buttle;
import game.mvc.buttle.ButtlefieldManager;
import game.mvc.gamePage.Page_Gaming;
import game.mvc.setting.Global_Setting;

public class GameCore
{
	private static GameCore	_instance;
	
	public static GameCore getInstance()
	{
		if(_instance == null)
			_instance = new GameCore();
		return _instance;
	}
	
	private GameCore(){}

	public void exitGame()
	{
		System.out.println("GameCore.exitGame()");
	}
	
	public Buttle getButtle(int index)
	{
		Buttle currentButtle = ButtlefieldManager.getInstance().getButtle(index);
		return currentButtle;
	}

	public Buttle getCurrentButtle()
	{
		Buttle currentButtle = ButtlefieldManager.getInstance().getCurrentButtle();
		return currentButtle;
	}
	
	public int getCurrentHeroIndex()
	{
		return HeroManager.getInstancce().getCurrentHeroIndex();
	}

	public HeroStatus getCurrentHeroStatus()
	{
		// Goes through getHeroStatus, so the debug override applies here too.
		return getHeroStatus(getCurrentHeroIndex());
	}
	
	public int getCurrentLevelIndex()
	{
		return ButtlefieldManager.getInstance().getCurrentButtle().getCurrentLevelIndex();
	}

	public LevelInfo getCurrentLevelInfo()
	{
		return 	getLevelInfo(getCurrentLevelIndex());
	}
	
	public int getHeroCount()
	{
		return HeroManager.getInstancce().getHeroCount();
	}
	
	/**
	 * Hero indices are 1-based, as HeroManager maps them; in debug mode every index yields the
	 * hero at Global_Setting.debug_HeroIndex.
	 */
	public HeroStatus getHeroStatus(int heroIndex)
	{
		if(!Global_Setting.debugMode)
		{
			return HeroManager.getInstancce().getHeroStatus(heroIndex);
		}
		else
		{
			// debug模式下使用指定的调试英雄
			return HeroManager.getInstancce().getHeroStatus(Global_Setting.debug_HeroIndex);	
		}
	}
	
	
	public int getLevelCount()
	{
		return ButtlefieldManager.getInstance().getCurrentButtle().getLevelCount();
	}
	
	public LevelInfo getLevelInfo(int levelIndex)
	{
		if(!Global_Setting.debugMode)
		{
			return ButtlefieldManager.getInstance().getCurrentButtle().getLevelInfo(levelIndex);
		}
		else
		{
			// In debug mode every call builds a fresh LevelInfo by calling newInstance on
			// Global_Setting.debug_levelInfo; if that throws, the error is printed and null is
			// returned.
			LevelInfo levelInfo = null;
			try
			{
				levelInfo = (LevelInfo) Global_Setting.debug_levelInfo.newInstance();
			}
			catch (Exception e)
			{
				System.out.println("建立测试地图失败");
				e.printStackTrace();
			}
			return levelInfo;	
		}
	}
	
	public void goToMenu()
	{
		System.out.println("GameCore.goToMenu()");
	}
	
	public boolean hasNextLevel()
	{
		return ButtlefieldManager.getInstance().getCurrentButtle().hasNextLevel();
	}

	public void setButtleIndex(int index)
	{
		ButtlefieldManager.getInstance().setButle(index);
	}
	
	public void setCurrentHeroIndex(int heroIndex)
	{
		HeroManager.getInstancce().setCurrentHeroIndex(heroIndex);
	}
	
	
	public void setCurrentLevelIndex(int levelIndex)
	{
		ButtlefieldManager.getInstance().getCurrentButtle().setCurrentLevelIndex(levelIndex);
	}

	public void setHeroToMaxLevel()
	{
		HeroManager.getInstancce().setHeroToMaxLevel();
	}
	
	/**
	 * Only levelIndex reaches the next page, carried by a PCE_PageRemind alongside a new
	 * Page_Gaming; startGameParameter is not read here.
	 */
	public void startGame(StartGameParameter startGameParameter,int levelIndex)
	{
		ScreenManager.getInstance().setNextPage(new Page_Gaming(),new PCE_PageRemind(levelIndex));
	}
}
