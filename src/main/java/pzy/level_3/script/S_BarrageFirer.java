/*
 * Moves an entity along a fixed route: teleport to the first point, move to the second at speed1,
 * fire the given barrage, move to the third at speed2, then destroy it. The constructor queues
 * these five jobs in order in one JobList, which the update loop then steps.
 */
package pzy.level_3.script;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript {
	JobList jobList = new JobList();
	boolean first = true;
	public S_BarrageFirer(float x1,float y1,float x2,float y2,float x3,float y3,
			float speed1,float speed2,TDBarrageEmitter barrage)
	{
		jobList.addJob(new J_TeleportTo(x1, y1));
		jobList.addJob(new J_MoveTo(x2, y2, speed1));
		jobList.addJob(new J_FireTDBarrage(barrage));
		jobList.addJob(new J_MoveTo(x3, y3, speed2));
		jobList.addJob(new J_Destroy());
	}
	@Override
	public void onUpdate() {
		// The first flag makes the list attach to the entity exactly once, on the first update,
		// before it is stepped; after that each update only steps it.
		if(first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
}
