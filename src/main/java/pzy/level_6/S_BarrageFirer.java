/*
 * Teleports its entity to a start point, moves it to a firing point at speedA, fires the emitter's
 * barrage once, leaves for the destination at speedB, and then destroys the entity. The jobs run
 * strictly in the order they are added.
 */
package pzy.level_6;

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
	
	public S_BarrageFirer(float startX, float startY, float fireX, float fireY, float destX, float destY,
						  float speedA,
						  float speedB, TDBarrageEmitter emitter) {
		jobList.addJob(new J_TeleportTo(startX, startY));
		jobList.addJob(new J_MoveTo(fireX, fireY, speedA));
		jobList.addJob(new J_FireTDBarrage(emitter));
		jobList.addJob(new J_MoveTo(destX, destY, speedB));
		jobList.addJob(new J_Destroy());
	}
	
	@Override
	public void onUpdate() {
		// The constructor has no entity to bind to, so the job list is attached on the first
		// update, before it runs.
		if (first) {
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
	
}
