/*
 * Script that teleports its entity to a start point and moves it to a fire point. There it fires
 * the given emitter's barrage, moves to a recovery point and destroys the entity. The jobs run in
 * that fixed order from one JobList.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript{

	JobList jobList=new JobList();
	boolean first=true;
	
	
	public S_BarrageFirer(float startX,float startY,float firePX,float firePY,float recPX,float recPY,float moveSpeed,float recoverSpeed,TDBarrageEmitter emitter) {
		jobList.addJob(new J_TeleportTo(startX, startY));
		jobList.addJob(new J_MoveTo(firePX, firePY, moveSpeed));
		jobList.addJob(new J_FireTDBarrage(emitter));
		jobList.addJob(new J_MoveTo(recPX, recPY, recoverSpeed));
		jobList.addJob(new J_Destroy());
		
	}
	
	@Override
	public void onUpdate() {
		if(first){
			first=false;
			// The list is attached on the first update, using the entity the script runs on at
			// that time; later updates only advance it.
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}

}
