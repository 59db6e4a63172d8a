/*
 * Drives one entity through a fixed script of five jobs: teleport to (x1,y1), move to (x2,y2) at
 * speed1, fire barrageSample, move to (x3,y3) at speed2, then destroy. The job list is attached to
 * the entity on the first update rather than in the constructor.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript
{
	JobList jobList;
	boolean first;

	public S_BarrageFirer(float x1, float y1, float x2, float y2, float x3, float y3, float speed1, float speed2, TDBarrageEmitter barrageSample)
	{
		jobList = new JobList();
		first = true;
		
		jobList.addJob(new J_TeleportTo(x1, y1));
		jobList.addJob(new J_MoveTo(x2, y2, speed1));
		jobList.addJob(new J_FireTDBarrage(barrageSample));
		jobList.addJob(new J_MoveTo(x3, y3, speed2));
		jobList.addJob(new J_Destroy());
	}



	@Override
	public void onUpdate()
	{
		// The flag makes attachToEntity run exactly once, before the list is advanced for the
		// first time.
		if(first)
		{
			first=false;
			jobList.attachToEntity(entity);
		}
		
		jobList.onUpdate();
	}

}
