/*
 * Script that teleports its entity to (x, y) and moves it to (holeChoose, shooterChoose) at
 * enterSpeed. It then fires the emitter's barrage once, moves to (x2, y2) at exitSpeed and
 * destroys the entity. The job list is attached to the entity on the first onUpdate rather than in
 * the constructor, then advanced every frame.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript{
	JobList jobList = new JobList();
	boolean firstUpdate=true;
	public S_BarrageFirer(float x,float y,
			float holeChoose,float shooterChoose,
			float x2,float y2,
			float enterSpeed,float exitSpeed,
			TDBarrageEmitter emitter){
		//先移动到目标点，发射弹幕，再移动到修正点，销毁
		jobList.addJob(new J_TeleportTo(x, y));
		jobList.addJob(new J_MoveTo(holeChoose, shooterChoose, enterSpeed));
		jobList.addJob(new J_FireTDBarrage(emitter));//射
		jobList.addJob(new J_MoveTo(x2,y2,exitSpeed));//退
		jobList.addJob(new J_Destroy());
	}
	
	public void onUpdate() {
		if(firstUpdate){
			firstUpdate = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
}
