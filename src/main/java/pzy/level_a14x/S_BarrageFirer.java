/*
 * Script that teleports its entity to the first point and moves it to the second at speed1. It
 * then fires the emitter's barrage, moves to the third point at speed2 and destroys the entity.
 * All five jobs are queued in the constructor, and the list is bound to the entity on the first
 * update and then advanced once per update.
 */
package pzy.level_a14x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

/**
 * 出现在第一个点
 * 飞到第二个点
 * 发射弹幕
 * 飞到第三个点后销毁
 */
public class S_BarrageFirer extends common.THCopy.EntityScript {
	JobList jobList = new JobList();
	/**
	 * Makes the attach happen exactly once, and only on the first update, since entity is not read
	 * in the constructor.
	 */
	boolean first = true;
	
	public S_BarrageFirer (float x,float y,float x1,float y1,float x2,float y2,float speed1,float speed2,TDBarrageEmitter barrageEmitor) {
		jobList.addJob(new J_TeleportTo(x, y));
		jobList.addJob(new J_MoveTo(x1,y1,speed1));
		jobList.addJob(new J_FireTDBarrage(barrageEmitor));
		jobList.addJob(new J_MoveTo(x2, y2, speed2));
		jobList.addJob(new J_Destroy());
	}

	public void onUpdate() {
		if(first) {
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}

}
