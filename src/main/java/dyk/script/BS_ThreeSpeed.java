/*
 * Builds sequenced motion from J_AddLineSpeed and J_Wait jobs. Both constructors share the first
 * two timed speed segments and differ only in the last stage.
 */
package dyk.script;

import common.THCopy.job.J_Wait;

import dyk.job.J_AddAccelerationToHero;
import dyk.job.J_AddLineAcceleration;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * 连续的三段运动，设置速度1, 移动time1时间, 然后设置速度2, 移动time2时间, 最后进入第三段运动
 */
public class BS_ThreeSpeed extends S_JobList
{

	public BS_ThreeSpeed(float vx1, float vy1, int time1, float vx2, float vy2, int time2, float vx3, float vy3, float ax,
			float ay)
	{
		// Each speed job is followed by a wait, so each speed holds for its time before the next
		// one is set.
		this.addJob(new J_AddLineSpeed(vx1, vy1));
		this.addJob(new J_Wait(time1));
		this.addJob(new J_AddLineSpeed(vx2, vy2));
		this.addJob(new J_Wait(time2));
		// The last stage sets speed (vx3, vy3) and adds acceleration (ax, ay) through
		// J_AddAccelerationToHero, with no closing wait.
		this.addJob(new J_AddLineSpeed(vx3, vy3));
		this.addJob(new J_AddAccelerationToHero(ax, ay));
	}

	public BS_ThreeSpeed(float vx, float vy, int time1, float vx2, float vy2, int time2, float ax, float ay, float a_time)
	{
		this.addJob(new J_AddLineSpeed(vx, vy));
		this.addJob(new J_Wait(time1));
		this.addJob(new J_AddLineSpeed(vx2, vy2));
		this.addJob(new J_Wait(time2));
		// In this constructor no third speed is set; J_AddLineAcceleration(ax, ay, a_time) follows
		// the second segment.
		this.addJob(new J_AddLineAcceleration(ax, ay, a_time));
	}

}
