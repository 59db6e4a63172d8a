/*
 * First phase of a level-seven boss with 180000 hit points. Its job list teleports to (240, -100)
 * and glides to (240, 200). It then attaches a spread-out emitter and, after J_Wait(100), two
 * clockwise rotation emitters, all firing B_Common6 bullets. The first onDie passes a new
 * ME_Level7Boss_2 to thCopy.EnemyChangeState and drops ten point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.barrage.BE_SpreadOut;
import dyk.bullet.B_Common6;

import pzy.level_common.S_JobList;

public class ME_Level7Boss_1 extends TDIdleEnemy {

	public ME_Level7Boss_1() {
		super();
        hp = 180000;
    	this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
    	this.autoDestroy = false;
    	this.autoAngle = false;
    	this.setScript(new MES_Level7Boss_1Used());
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
		thCopy.EnemyChangeState(this, new ME_Level7Boss_2());
		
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
	 * A non-static inner class; the emitters are owned by ME_Level7Boss_1.this.
	 */
	public class MES_Level7Boss_1Used extends S_JobList
	{
		public MES_Level7Boss_1Used() {
			this.addJob(new J_TeleportTo(240,-100));
			this.addJob(new J_SmothMoveTo(240,200,2,1.6f));
			// B_Common6 with 50, 100, 3, where the level-six bosses pass MB_Split with 50, 200, 5.
			// The remaining numbers match theirs.
			this.addJob(new J_AddBrrageEmitter(new BE_SpreadOut(new B_Common6(),50,100, 3, 1, 1, 0.5f, 1, 1, 0.02f, 1, 5), ME_Level7Boss_1.this, false,0,0,false));
			this.addJob(new J_Wait(100));
			// The two rotation emitters start at 0 and 180 and turn the same way (Clockwise),
			// unlike the opposite-turning pairs of earlier bosses.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common6(),4,13,0,PAngleDirection.Clockwise,-1),ME_Level7Boss_1.this,false,0,0,false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common6(),4,13,180,PAngleDirection.Clockwise,-1),ME_Level7Boss_1.this,false,0,0,false));
		}
	}
}
