/*
 * Script that runs a fixed job sequence: teleport to a start point, move to a firing point, fire
 * the given barrage, move to a target point, then destroy the entity.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript
{
	JobList jobList = new JobList();
	boolean first = true;
	
	public S_BarrageFirer(float x, float y, float fireX, float fireY, float targetX, float targetY, float speed_1, float speed_2, TDBarrageEmitter sample) 
	{
		this.jobList.addJob(new J_TeleportTo(x, y));
		this.jobList.addJob(new J_MoveTo(fireX, fireY, speed_1));
		this.jobList.addJob(new J_FireTDBarrage(sample));
		this.jobList.addJob(new J_MoveTo(targetX, targetY, speed_2));
		this.jobList.addJob(new J_Destroy());
	}

	@Override
	public void onUpdate()
	{
		// The job list is attached on the first update, not in the constructor, because the script
		// is built before it is handed to an entity.
		if (first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}

}
