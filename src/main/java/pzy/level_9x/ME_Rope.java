/*
 * Defines a 20000 hp enemy drawn with the wall picture, with autoAngle set. It teleports to (x,
 * y), moves to (toX, toY) at the given speed and then destroys itself, and it has no weapon or
 * emitter.
 */
package pzy.level_9x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

public class ME_Rope extends TDMissionedEnemy{

	public ME_Rope(float x, float y, float toX, float toY, float speed) {
		hp = 20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle = true;

		S_JobList sjl = new S_JobList();
		sjl.addJob(new J_TeleportTo(x, y));
		sjl.addJob(new J_MoveTo(toX, toY, speed));
		sjl.addJob(new J_Destroy());
		
		setScript(sjl);
	}
	
}
