/*
 * Defines a boss with 280000 hit points, drawn with the "dyk/level3boss" animation and driven by
 * an anonymous job list. The list attaches fan, fireworks and whirlpool barrage emitters to the
 * boss, then replaces its own script with S_RandomMove. The first onDie scatters twenty point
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
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.barrage.BE_Fan;
import dyk.barrage.BE_Fireworks;
import dyk.barrage.BE_Whirlpool;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level3Boss_2 extends TDIdleEnemy{

	public ME_Level3Boss_2() {
		super();
		hp = 280000;
		setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/level3boss", 0));
        this.autoDestroy = false;
        this.autoAngle = false;
        // An anonymous S_JobList filled in its instance initializer. Inside it, plain this is the
        // list, so the boss is reached as ME_Level3Boss_2.this.
        this.setScript(new S_JobList()
        {
        	{
        		this.addJob(new J_AddBrrageEmitter(new BE_Fan(),ME_Level3Boss_2.this,false,0,0,false));
        		this.addJob(new J_AddBrrageEmitter(new BE_Fireworks(),ME_Level3Boss_2.this,false,0,0,false));
        		this.addJob(new J_AddBrrageEmitter(new BE_Whirlpool(),ME_Level3Boss_2.this,false,0,0,false));
        		this.addJob(new J_ExcuteCode(new ICallBack()
        		{
        			@Override
        			public void excute() {
        				// Swaps the entity's script from this list to S_RandomMove, passing 0,
        				// 480, 0, 700, 0.
        				entity.setScript(new S_RandomMove(0, 480, 0, 700, 0));
        			}        			
        		}));
        	}
        });
	}
	
	/**
	 * Cleared on the first onDie, so the prop drop runs once even if onDie is called again.
	 * super.onDie still runs on every call.
	 */
	boolean first = true;
	@Override
	public void onDie() {
		super.onDie();
		if(!first)return;
		first = false;

		for(int i =0;i<20;i++)
		{
			Prop prop = new Prop_Point(1,this.thCopy);
			// With i*5 the 20 props run from x-50 (i=0) to x+45 (i=19), all at the boss's y.
			prop.setLocation(this.location.x - 50 + i*5, this.location.y);
			prop.setScript(new S_PropBurstOut());
			this.thCopy.addProp(prop);
		}
	}

}
