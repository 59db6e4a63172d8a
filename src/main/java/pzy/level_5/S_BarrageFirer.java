/*
 * Drives an entity through a fixed job list. It teleports to the start, moves at speed1 to the
 * middle, fires the emitter once, moves at speed2 to the end, then destroys itself. The list is
 * filled in the constructor, and the first flag attaches it to the entity on the first onUpdate,
 * before that first list update.
 */
package pzy.level_5;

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

	public S_BarrageFirer(float startX, float startY, float middleX, float middleY, float endX, float endY, float speed1, float speed2, TDBarrageEmitter emitter) {
		jobList.addJob(new J_TeleportTo(startX, startY));
		jobList.addJob(new J_MoveTo(middleX, middleY, speed1));
		jobList.addJob(new J_FireTDBarrage(emitter));
		jobList.addJob(new J_MoveTo(endX, endY, speed2));
		jobList.addJob(new J_Destroy());
	}

	@Override
	public void onUpdate() {
		if (first) {
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
}
