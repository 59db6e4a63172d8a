/*
 * Builds a 20000-hp enemy drawn with the wall image that teleports to (x1, y1), moves straight to
 * (x2, y2) at the given speed and then destroys itself; T_Rope chains many of these.
 */
package pzy.level_common;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

public class ME_Rope extends TDMissionedEnemy
{
	public ME_Rope(float x1, float y1, float x2, float y2, float speed) 
	{
		hp = 20000;
		Rander_Picture randerer = new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/wall.png");
		setRanderer(randerer);
		autoAngle = true;
		S_JobList script = new S_JobList();
		script.addJob(new J_TeleportTo(x1, y1));
		script.addJob(new J_MoveTo(x2, y2, speed));
		script.addJob(new J_Destroy());
		this.setScript(script);
	}
}
