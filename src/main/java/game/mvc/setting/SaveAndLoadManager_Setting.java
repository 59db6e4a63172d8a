/*
 * Builds the fixed, ordered list of singletons that take part in saving and loading when the class
 * loads.
 */
package game.mvc.setting;

import common.lib.PAndoridToolCase.ISaveable;

import game.mvc.ActivationManager;
import game.mvc.Config;
import game.mvc.HeroManager;
import game.mvc.UserData;
import game.mvc.buttle.ButtlefieldManager;

import java.util.Vector;

public class SaveAndLoadManager_Setting
{
	public static Vector<ISaveable> saveables = new Vector<ISaveable>();
	static
	{
		//把要保存的内容加到这个列表内
		//这个列表内的实体是按照先进先出原则的，一个实体加载完成一次进行保存时，必须将这个实体加在最后一个
		//header是保存在先加载的实体中的
		saveables.add(Config.getInstance());
		// The order of these five adds is the save and load order, so a new saveable goes after
		// UserData, following the rule above.
		saveables.add(ActivationManager.getInstance());
		saveables.add(HeroManager.getInstancce());
		saveables.add(ButtlefieldManager.getInstance());
		saveables.add(UserData.getInstance());
	}
}
