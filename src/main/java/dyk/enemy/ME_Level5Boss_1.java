/*
 * First phase of a level-five boss with 160000 hit points that starts at (240, -200) and runs a
 * job list that restarts itself. Each pass moves to (240, 200) and attaches four counterclockwise
 * rotation emitters at 0, 90, 180 and 270, then waits 250. It then attaches four clockwise
 * emitters at the same angles, waits 250 again, and sets a fresh copy of the list as the script.
 * The first onDie passes a new ME_Level5Boss_2 to thCopy.EnemyChangeState and drops ten point
 * props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.bullet.B_Common2Green;

import pzy.level_common.S_JobList;

public class ME_Level5Boss_1 extends TDIdleEnemy {

	public ME_Level5Boss_1() {
		super();
        hp = 160000;
    	this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
    	// Starting point for the first J_MoveTo toward (240, 200). Later passes start wherever the
    	// boss stands.
    	this.location.setLocation(240, -200);
    	this.autoDestroy = false;
    	this.autoAngle = false;
    	this.setScript(new MES_Level5Boss_1Used());
	}
	
	/**
	 * Guards onDie so the EnemyChangeState call and the drop happen only on the first call.
	 */
	boolean first = true;
	@Override
	public void onDie() {
		super.onDie();
		if(!first)return;
		first = false;
		thCopy.EnemyChangeState(this, new ME_Level5Boss_2());
		
		for(int i=0;i<10;i++)
		{
			Prop prop = new Prop_Point(1,this.thCopy);
			// With i*10 the ten props run from x-50 to x+40.
			prop.setLocation(this.location.x - 50 + i*10, this.location.y);
			prop.setScript(new S_PropBurstOut());
			this.thCopy.addProp(prop);
		}
	}

	/**
	 * A non-static inner class tied to the enclosing boss, which is used as the emitter owner in
	 * every job.
	 */
	public class MES_Level5Boss_1Used extends S_JobList
	{
		public MES_Level5Boss_1Used() {
			this.addJob(new J_MoveTo(240,200,2));
			// Starting angles step by a quarter turn: 0, 90, 180, 270. The last argument is 50
			// here, not the -1 the other bosses pass.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,0,PAngleDirection.Counterclockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,90,PAngleDirection.Counterclockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,180,PAngleDirection.Counterclockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,270,PAngleDirection.Counterclockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_Wait(250));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,0,PAngleDirection.Clockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,90,PAngleDirection.Clockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,180,PAngleDirection.Clockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(),5,11,270,PAngleDirection.Clockwise,50),ME_Level5Boss_1.this,false,0,0,false));
			this.addJob(new J_Wait(250));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The new list's constructor queues the same twelve jobs again, so the move,
					// both emitter rounds and both waits repeat.
					entity.setScript(new MES_Level5Boss_1Used());
				}
			}));
		}
	}
}
