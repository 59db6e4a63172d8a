/*
 * Second phase of the level-five boss: 320000 hit points and the "dyk/l_dyk_2_boss" animation. Its
 * job list attaches two BE_Split emitters and two rotation emitters, then swaps the script to
 * S_RandomMove. The first onDie drops twenty point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.barrage.BE_Split;
import dyk.bullet.B_Common2Green;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level5Boss_2 extends TDIdleEnemy {

	public ME_Level5Boss_2() {
		super();
        hp = 320000;
    	this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
    	this.autoDestroy = false;
    	this.autoAngle = false;
    	this.setScript(new MES_Level5Boss_2Used());
	}
	
	/**
	 * Guards onDie so the prop drop happens only on the first call.
	 */
	boolean first = true;
	@Override
	public void onDie() {
		super.onDie();
		if(!first)return;
		first = false;
		
		for(int i=0;i<20;i++)
		{
			Prop prop = new Prop_Point(1,this.thCopy);
			// With i*5 the twenty props run from x-50 to x+45.
			prop.setLocation(this.location.x - 50 + i*5, this.location.y);
			prop.setScript(new S_PropBurstOut());
			this.thCopy.addProp(prop);
		}
	}

	/**
	 * A non-static inner class; the emitters are owned by ME_Level5Boss_2.this.
	 */
	public class MES_Level5Boss_2Used extends S_JobList
	{
		public MES_Level5Boss_2Used() {
			// The two splits share the 90 first argument and -1 last argument but differ in their
			// other numbers and in the boolean.
			this.addJob(new J_AddBrrageEmitter(new BE_Split(90,5,10,5, 5, false, -1), ME_Level5Boss_2.this, false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Split(90,2,50,2, 8, true, -1), ME_Level5Boss_2.this, false,0,0,false));
			// Rotation pair starting at 0 and 180 and turning opposite ways, both with -1 as the
			// last argument.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,0,PAngleDirection.Counterclockwise,-1),ME_Level5Boss_2.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,180,PAngleDirection.Clockwise,-1),ME_Level5Boss_2.this,false,0,0,false));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The final job replaces this list with S_RandomMove(0, 480, 0, 400, 0).
					entity.setScript(new S_RandomMove(0,480,0,400,0));
				}
			}));
		}
	}
}
