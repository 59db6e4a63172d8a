/*
 * Job list that waits delay, then zeroes the entity's velocity, then waits 25 more, then queues
 * J_ShootHeroRandom with shootCount and shootSpeed.
 */
package dyk.script;

import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.lib.PJavaToolCase.ICallBack;

import dyk.job.J_ShootHeroRandom;

import pzy.level_common.S_JobList;

public class BS_DelayShootRandom extends S_JobList
{

	public BS_DelayShootRandom(int delay, final int shootCount, final float shootSpeed)
	{
		this.addJob(new J_Wait(delay));
		this.addJob(new J_ExcuteCode(new ICallBack()
		{
			@Override
			public void excute()
			{
				// The callback stops the entity's motion before the shot.
				entity.velocity.set(0, 0);
			}
		}));
		this.addJob(new J_Wait(25));
		this.addJob(new J_ShootHeroRandom(shootCount, shootSpeed));
	}

}
