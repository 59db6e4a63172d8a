/*
 * Holds static switches for game features, debug aids and game configuration, stored as public
 * fields that can be changed at run time. It also provides the factory for the first page shown at
 * start.
 */
package game.mvc.setting;

import common.lib.PGameFrame.IPage;

import game.mvc.Page_logo.Page_logo;

import pzy.level_test.Level_Test_Info;

public class Global_Setting
{
	//== 功能
	public static boolean openAllLevel = false;

	public static boolean openAllHero = false;//这个用来开启所有属性

	public static boolean canBuyByRMB = true;

	public static boolean canBuyValuables = true;

	public static boolean doNotReadSave = false;
	
	//=== 游戏配置
	public static int tryPlayLevel = 5;
	
	public static boolean setHeroToMaxFire = false;
	
	public static boolean setHeroToMaxAtk = false;
	
	public static boolean useLevel1Fire = false;//用第一个宝石的火属性
	
	public static boolean showCollisionRect = false;//显示碰撞框，碰撞框显示功能，只显示自己以及怪物的碰撞框
	
	/**
	 * 1.拥有全火属性
	 * 2.拥有全攻击b类型宝石
	 * 3.能使用任意等级的关卡
	 */
	//======= debug资源
	public static boolean debugMode = false;
	
	public static int debug_HeroIndex = 1;
	
	/**
	 * Holds a Class object rather than an instance of the level info.
	 */
	public static Class debug_levelInfo = Level_Test_Info.class;
	
	/**
	 * Each call builds a new logo page instead of reusing a shared one.
	 */
	public static IPage getStartPage()
	{
		return new Page_logo();
	}

}
