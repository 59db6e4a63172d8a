/*
 * Job list that smooth-moves to startPoint with fixed speed 2 and second rate 1.6. It then runs
 * J_Whirlpool around centerPoint with fixed arguments.
 */
package dyk.script;

import common.THCopy.job.J_SmothMoveTo;
import common.lib.PJavaToolCase.PPoint2D;

import dyk.job.J_Whirlpool;

import pzy.level_common.S_JobList;

/**
 * 移动过去然后做一个螺旋
 */
public class S_Whirlpool extends S_JobList
{

	public S_Whirlpool(PPoint2D startPoint, PPoint2D centerPoint)
	{
		// Unlike the other move scripts, there is no teleport before this move.
		this.addJob(new J_SmothMoveTo(startPoint.x, startPoint.y, 2, 1.6f));
		this.addJob(new J_Whirlpool(centerPoint, 50, 1, true, -90));
	}
}
