/*
 * Mirror of the left S path. It teleports to x 580 and moves to x 240. It runs the same four
 * centers with opposite directions, then exits toward (-100, y + 600).
 */
package dyk.script;

import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PAngleDirection;

import pzy.level_common.S_JobList;

public class S_MoveS_Right extends S_JobList
{
	
	public S_MoveS_Right(int startX,int y, float speed)
	{
		this.addJob(new J_TeleportTo(580, y));
		this.addJob(new J_SmothMoveTo(240, y, speed, speed * 0.8f));
		// This path starts clockwise where the left version starts counterclockwise, which flips
		// every bend.
		this.addJob(new J_Circumference(240, y + 75, PAngleDirection.Clockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 225, PAngleDirection.Counterclockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 375, PAngleDirection.Clockwise, speed, 180));
		this.addJob(new J_Circumference(240, y + 525, PAngleDirection.Counterclockwise, speed, 180));
		this.addJob(new J_SmothMoveTo(-100, y + 600, speed, speed * 0.8f));
	}

}
