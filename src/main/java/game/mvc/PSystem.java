/*
 * Static hooks for the app's lifecycle. inital stores the game and activity in RefList.
 * onGameStart sets up activation and sound, then either loads the save or resets it to defaults,
 * applies the Global_Setting overrides, and builds each selection page once to preload its
 * textures. onPause and onResume forward to SoundManager, and onGameEnd writes the save. inital
 * must run before onGameStart, because SaveAndLoadManager builds its helper from
 * RefList.mainActivaty the first time it is used.
 */
package game.mvc;

import android.app.Activity;

import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.buttle.ButtlefieldManager;
import game.mvc.setting.Global_Setting;

public class PSystem {

	//P系统初始化
	public static void inital(IGame game,Activity mainActivaty){
		RefList.game = game;
		RefList.mainActivaty = mainActivaty;
	}

	//游戏结束
	public static void onGameEnd(){
		//存档
		SaveAndLoadManager.getInstance().save();
	}

	//游戏开始
	public static void onGameStart(){
		// SoundManager must be set up here before anything loads or plays a sound, because its
		// pools are created only by inital.
		ActivationManager.getInstance().inital();
		SoundManager.getInstance().inital();

		//开发模式
		if (!Global_Setting.doNotReadSave) {
			//读档
			SaveAndLoadManager.getInstance().loadAtApplicationRun();	
		}else{
			SaveAndLoadManager.getInstance().setToDefault();		
		}
		// The Global_Setting overrides run after the save is loaded or reset, so they take
		// priority over stored values.
		if (Global_Setting.setHeroToMaxFire) {
			GameCore.getInstance().setHeroToMaxLevel();
		}		
		if (Global_Setting.openAllLevel) {
			int count = ButtlefieldManager.getInstance().getButtleCont();
			for (int i = 0; i < count; i++) {
				ButtlefieldManager.getInstance().getButtle(i).opend = true;
				int c2 = ButtlefieldManager.getInstance().getButtle(i).getLevelCount();
				for (int j = 0; j < c2; j++) {
					ButtlefieldManager.getInstance().getButtle(i).getLevelInfo(j).opend = true;
				}
			}	
		}
		if (Global_Setting.openAllHero) {
			HeroManager hm = HeroManager.getInstancce();
			int c = hm.getHeroCount();
			// Hero indices start at 1, so the loop runs from 1 up to and including the count; with
			// three heroes it visits 1, 2 and 3.
			for (int i = 1; i <= c; i++) {
				hm.getHeroStatus(i).opend = true;
			}
		}

		
		//提前加载战场纹理
		new Page_SelectBattlefield2().onActive();
		//提前加载关卡选择纹理
		new Page_SelectLevel().onActive();
		//提前加载主角选择界面纹理
		new Page_SelectHero().onActive();
		//提前加载技能升级界面纹理
		new Page_PowerUp(null).onActive();
	}

	//游戏暂停
	public static void onPause(){
		SoundManager.getInstance().pause();
	}

	//游戏继续
	public static void onResume(){
		SoundManager.getInstance().resume();
	}
	
}
