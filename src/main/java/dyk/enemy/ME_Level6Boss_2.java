/*
 * Second phase of the level-six boss: 320000 hit points. Its job list attaches the same spread-out
 * emitter and 45 and 135 splits as phase one, with no entry move and no waits between them. A
 * third split at 90 follows after J_Wait(100), and then the script is swapped to S_RandomMove. The
 * first onDie drops twenty point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.barrage.BE_Split;
import dyk.barrage.BE_SpreadOut;
import dyk.bullet.MB_Split;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level6Boss_2 extends TDIdleEnemy {

	public ME_Level6Boss_2() {
		super();
        hp = 320000;
    	this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
    	this.autoDestroy = false;
    	this.autoAngle = false;
    	this.setScript(new MES_Level6Boss_2Used());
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
	 * A non-static inner class; the emitters are owned by ME_Level6Boss_2.this.
	 */
	public class MES_Level6Boss_2Used extends S_JobList
	{
		public MES_Level6Boss_2Used() {
			this.addJob(new J_AddBrrageEmitter(new BE_SpreadOut(new MB_Split(),50,200, 5, 1, 1, 0.5f, 1, 1, 0.02f, 1, 5), ME_Level6Boss_2.this, false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Split(45,5,20,5, 7, false, -1), ME_Level6Boss_2.this, false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Split(135,5,20,5, 7, false, -1), ME_Level6Boss_2.this, false,0,0,false));
			this.addJob(new J_Wait(100));
			// The split at 90 joins the 45 and 135 ones after J_Wait(100).
			this.addJob(new J_AddBrrageEmitter(new BE_Split(90,5,20,5, 7, false, -1), ME_Level6Boss_2.this, false,0,0,false));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The final job replaces this list with S_RandomMove(0, 480, 0, 300, 0).
					entity.setScript(new S_RandomMove(0,480,0,300,0));
				}
			}));
		}
	}
}
