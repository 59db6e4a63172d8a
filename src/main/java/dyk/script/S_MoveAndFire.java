/*
 * Job list that teleports to startPoint and sets a line speed (velX, velY). After waiting time, it
 * fires the barrage emitter and then adds orginAceleVector as an acceleration.
 */
package dyk.script;

import common.THCopy.job.J_FireBarrageEmitter;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.job.J_AddAcceleration;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * 移动之后发射弹雨
 */
public class S_MoveAndFire extends S_JobList
{

	public S_MoveAndFire(PPoint2D startPoint,float velX,float velY, int time, BarrageEmitter_MutiFire mutiFire,
			PVector orginAceleVector)
	{
		this.addJob(new J_TeleportTo(startPoint.x, startPoint.y));
		this.addJob(new J_AddLineSpeed(velX, velY));
		// The wait sets how long the straight-line move runs before firing.
		this.addJob(new J_Wait(time));
		this.addJob(new J_FireBarrageEmitter(mutiFire, true, false, 0, 0, false, 0, false));
		// Acceleration is queued only after the fire job.
		this.addJob(new J_AddAcceleration(orginAceleVector));
	}
}
