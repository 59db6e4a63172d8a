/*
 * Job list that teleports to (x, y) and then smooth-moves to (tox, toy).
 */
package dyk.script;

import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;

import pzy.level_3.script.S_JobList;

public class S_MoveHaveWeaponTo extends S_JobList
{

	public S_MoveHaveWeaponTo(float x, float y, float tox, float toy, float speed)
	{	
		//传送过去
		addJob(new J_TeleportTo(x, y));
		//移动
		addJob(new J_SmothMoveTo(tox, toy, speed, (float) (speed * 0.8)));
	}

}
