/*
 * Teleports its entity to an origin, moves it to a firing point, and fires one barrage from the
 * given emitter. It then moves on to an end point and destroys the entity. The constructor only
 * queues these jobs, and onUpdate runs them in order.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

/**
 * 开火流程脚本。<br>
 *
 */
public class S_BarrageFirer extends EntityScript
{
	JobList jobList = new JobList();
	boolean first = true;
	
	public S_BarrageFirer(float originX, float originY, float preShootX, float preShootY, float endX, float endY, float preSpeed, float endSpeed, TDBarrageEmitter emitter)
	{
		jobList.addJob(new J_TeleportTo(originX, originY));
		jobList.addJob(new J_MoveTo(preShootX, preShootY, preSpeed));
		jobList.addJob(new J_FireTDBarrage(emitter));
		jobList.addJob(new J_MoveTo(endX, endY, endSpeed));
		jobList.addJob(new J_Destroy());
	}
	
	@Override
	public void onUpdate()
	{
		// The job list is bound to the entity on the first update, because the constructor never
		// receives an entity.
		if(first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}
		
		jobList.onUpdate();
	}
	
}
