/*
 * Gates an activation check and in-app purchases behind an optional billing SDK, and persists
 * whether activation has passed. Both entry points freeze the game and wrap the caller's callback
 * so the game is unfrozen after either outcome. On success the wrapper also saves all state
 * through SaveAndLoadManager. When ActivationManager_Setting.billingSDK is null every request
 * succeeds at once, on the calling thread. The activated flag is the only state here that save
 * writes and load reads back, one boolean each way.
 */
package game.mvc;

import common.lib.PAndoridToolCase.ISaveable;

import game.mvc.setting.ActivationManager_Setting;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActivationManager implements ISaveable{
	private static ActivationManager _instance;
	public static ActivationManager getInstance() {
		if (_instance == null)
			_instance = new ActivationManager();
		return _instance;
	}
	/**
	 * Once true, activityCheckPoint skips both the SDK and the freeze; it is set only by a
	 * successful check or by load.
	 */
	boolean activated = false;

	public void activityCheckPoint(final ICheckPointCallBack callBack)
	{
		if(activated)
			callBack.onPast();
		else
		{
			RefList.game.setFreezen(true);
			ICheckPointCallBack billingCallBack = new ICheckPointCallBack()
			{

				@Override
				public void onFailed() {
					callBack.onFailed();
					RefList.game.setFreezen(false);
				}
				@Override
				public void onPast() {
					// Set before the caller's onPast and the save, so the save that follows writes
					// true and the check is not asked again after a restart.
					activated = true;
					callBack.onPast();
					SaveAndLoadManager.getInstance().save();
					RefList.game.setFreezen(false);
				}
				
			};
			IBillingSDK billingSDK = ActivationManager_Setting.billingSDK;
			// With no SDK configured the wrapped onPast runs immediately, which still marks
			// activation, saves and unfreezes.
			if(billingSDK==null)billingCallBack.onPast();
	    	else {billingSDK.activity(billingCallBack);}
		}
	}
	/**
	 * Same freeze-and-wrap flow as activityCheckPoint, but a successful purchase does not touch
	 * activated; each Goods constant maps to its own SDK method.
	 */
	public void buy(final ICheckPointCallBack callBack,Goods goods) {
		RefList.game.setFreezen(true);
		ICheckPointCallBack billingCallBack = new ICheckPointCallBack()
		{

			@Override
			public void onFailed() {
				callBack.onFailed();
				RefList.game.setFreezen(false);
			}
			@Override
			public void onPast() {
				callBack.onPast();
				SaveAndLoadManager.getInstance().save();
				RefList.game.setFreezen(false);
			}
			
		};
    	IBillingSDK billingSDK = ActivationManager_Setting.billingSDK;
    	if(billingSDK==null)billingCallBack.onPast();
    	else
    	{
			switch (goods) {
			case Coin_GoJuMan:
				billingSDK.buyCoin_goJuMan(billingCallBack);
				break;
			case Coin_GoMan:
				billingSDK.buyCoin_goMan(billingCallBack);
				break;
			case Coin_GoSen:
				billingSDK.buyCoin_goSen(billingCallBack);
				break;
			case Coin_JuMan:
				billingSDK.buyCoin_juMan(billingCallBack);
				break;
			case Coin_Man:
				billingSDK.buyCoin_man(billingCallBack);
				break;
			case Coin_Sen:
				billingSDK.buyCoin_sen(billingCallBack);
				break;
			case Hero_2:
				billingSDK.buyHero_2(billingCallBack);
				break;
			case Hero_3:
				billingSDK.buyHero_3(billingCallBack);
				break;
			case Skill_Go:
				billingSDK.buySkill_go(billingCallBack);
				break;
			case Skill_GoJu:
				billingSDK.buySkill_goJu(billingCallBack);
				break;
			case Skill_Ju:
				billingSDK.buySkill_ju(billingCallBack);
				break;
			case UltiSkill_Go:
				billingSDK.buyUltiSkill_go(billingCallBack);
				break;
			case UltiSkill_GoJu:
				billingSDK.buyUltiSkill_goJu(billingCallBack);
				break;
			case UltiSkill_Ju:
				billingSDK.buyUltiSkill_ju(billingCallBack);
				break;
			// Every current Goods constant has a case, so this branch only logs and calls neither
			// callback.
			default:
				System.out.println("【警告】商品"+goods+"并没有被交给SDK处理");
				break;
			}
    	}
	}
	public void inital() {
		IBillingSDK billingSDK = ActivationManager_Setting.billingSDK;
    	if(billingSDK!=null)billingSDK.inital();
	}

	/**
	 * Reads the single boolean written by save; on an IOException activated keeps its previous
	 * value and false is returned.
	 */
	@Override
	public boolean load(InputStream inputStream) {
		boolean result = false;
		DataInputStream dataInputStream = new DataInputStream(inputStream);
		try {
			activated = dataInputStream.readBoolean();
			result = true;
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	@Override
	public void save(OutputStream outputStream) {
		DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
		try {
			dataOutputStream.writeBoolean(activated);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void setToDefault() {
		activated = false;
	}
	
	public enum Goods
	{
		Coin_Sen,
		Coin_GoSen,
		Coin_Man,
		Coin_JuMan,
		Coin_GoMan,
		Coin_GoJuMan,
		Hero_2,
		Hero_3,
		Skill_Go,
		Skill_Ju,
		Skill_GoJu,
		UltiSkill_Go,
		UltiSkill_Ju,
		UltiSkill_GoJu
	}


}
