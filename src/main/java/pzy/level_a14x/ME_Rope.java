/*
 * A 20000-hp enemy drawn with the wall image and with autoAngle on teleports to (x0, y0), moves to
 * (x1, y1) at the given speed and is then destroyed.
 */
package pzy.level_a14x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

public class ME_Rope extends TDMissionedEnemy {

	public ME_Rope(float x0, float y0, float x1, float y1, float speed) {
		hp = 20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/wall.png"));
		autoAngle = true;
		S_JobList list = new S_JobList();
		list.addJob(new J_TeleportTo(x0, y0));
		list.addJob(new J_MoveTo(x1, y1, speed));
		list.addJob(new J_Destroy());
		setScript(list);
	}

}
