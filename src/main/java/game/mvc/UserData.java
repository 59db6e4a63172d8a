/*
 * Holds coins, the extra skill limits and the sound switch as one save slot. The save helper
 * writes and reads it through ISaveable as four values in a fixed order: three ints, then a
 * boolean.
 */
package game.mvc;

import common.lib.PAndoridToolCase.ISaveable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserData implements ISaveable {

	private static UserData _instance;
	private UserData() {
		
	}

	public static UserData getInstance() {
		if (_instance == null)
			_instance = new UserData();
		return _instance;
	}
	
	//游戏币
	public int money;
	public boolean sound = true;
	
	//额外技能数
	public int SkillExtraLimit = 0;
	//额外大招数
	public int UltiSkillExtraLimit = 0;
	
	
	/**
	 * delta may be negative, and no lower bound is applied.
	 */
	public void changeMoney(int delta){
		money += delta;
	}
	
	public void changeSkillCount(int delta){
		SkillExtraLimit += delta;
	}
	public void changedUltiSkillCount(int delta){
		UltiSkillExtraLimit += delta;
	};
	
	public int getMoney(){
		return money;
	}
	
	@Override
	public boolean load(InputStream ist) {
		boolean success = true;
		DataInputStream dis = new DataInputStream(ist);
		try {			
			// The reads must follow save's order exactly. If the stream ends early, an IOException
			// is thrown: fields already read keep their new values, the rest stay as they were,
			// and load returns false.
			money = dis.readInt();
			SkillExtraLimit = dis.readInt();
			UltiSkillExtraLimit = dis.readInt();
			sound = dis.readBoolean();
		} catch (IOException e) {
			e.printStackTrace();	
			success = false;
		}
		return success;

	}

	@Override
	public void save(OutputStream ost) {
		DataOutputStream dos = new DataOutputStream(ost);
		try {			
			dos.writeInt(money);
			dos.writeInt(SkillExtraLimit);
			dos.writeInt(UltiSkillExtraLimit);
			dos.writeBoolean(sound);
		} catch (IOException e) {
			e.printStackTrace();	
		}		
	}

	@Override
	public void setToDefault() {
		money = 0;
		SkillExtraLimit = 0;
		UltiSkillExtraLimit = 0;
		sound = true;
	}

}
