/*
 * Job list that teleports to startPoint and smooth-moves to endPoint. The second rate is 0.8 ×
 * speed. It then fires the barrage emitter.
 */
package dyk.script;

import common.THCopy.job.J_FireBarrageEmitter;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_common.S_JobList;

/**
 * 移动到一边然后发射弹雨
 */
public class S_MoveToAndFire extends S_JobList
{

	public S_MoveToAndFire(PPoint2D startPoint, PPoint2D endPoint, float speed, BarrageEmitter_MutiFire mutiFire)
	{
		this.addJob(new J_TeleportTo(startPoint.x, startPoint.y));
		this.addJob(new J_SmothMoveTo(endPoint.x, endPoint.y, speed, 0.8f * speed));
		// The fire job comes after the move, so the barrage starts only once the move job has run.
		this.addJob(new J_FireBarrageEmitter(mutiFire, true, false, 0, 0, false, 0, false));
	}

}
