/*
 * Job list tracing an S-shaped path down the screen. It teleports to (startX, y) and moves to x
 * 240. It then runs four circumference jobs with alternating direction and exits toward (580, y +
 * 600).
 */
package dyk.script;

import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PAngleDirection;

import pzy.level_common.S_JobList;

public class S_MoveS_Left extends S_JobList
{

	public S_MoveS_Left(int startX, int y, float speed)
	{
		this.addJob(new J_TeleportTo(startX, y));
		this.addJob(new J_SmothMoveTo(240, y, speed, speed * 0.8f));
		// Centers are 150 apart, starting 75 below the entry point. For example, y 100 gives
		// centers at 175, 325, 475 and 625.
		this.addJob(new J_Circumference(240, y + 75, PAngleDirection.Counterclockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 225, PAngleDirection.Clockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 375, PAngleDirection.Counterclockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 525, PAngleDirection.Clockwise, speed, 180));
		// The exit is 600 below the start.
		this.addJob(new J_SmothMoveTo(580, y + 600, speed, speed * 0.8f));
	}

}
