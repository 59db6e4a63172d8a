/*
 * Job list that teleports to startPoint and smooth-moves to targetPoint. It then runs
 * J_Circumference around cycle in the given direction.
 */
package dyk.script;

import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PAngleDirection;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_common.S_JobList;

/**
 * 移动到一边做一个绕圈
 */
public class S_MoveToCycle extends S_JobList
{

	public S_MoveToCycle(PPoint2D startPoint, PPoint2D targetPoint, float speed, PPoint2D cycle,
			PAngleDirection direction, float ratation)
	{
		this.addJob(new J_TeleportTo(startPoint.x, startPoint.y));
		this.addJob(new J_SmothMoveTo(targetPoint.x, targetPoint.y, speed, 0.8f * speed));
		// The cycle coordinates are cast to int, so 120.7 becomes 120. ratation goes in as the
		// rate, and -1 is the last argument.
		this.addJob(new J_Circumference((int) cycle.x, (int) cycle.y, direction, ratation, -1));
	}
}
