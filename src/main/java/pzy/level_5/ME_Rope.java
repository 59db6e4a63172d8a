/*
 * Creates a 20000-hp wall-image enemy that teleports to its start point and moves in a straight
 * line to its end point at the given speed. It is destroyed when the move finishes. T_Rope chains
 * several of these into one line.
 */
package pzy.level_5;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

public class ME_Rope extends TDMissionedEnemy {
	public ME_Rope(float startX, float startY, float endX, float endY, float speed) {
		this.hp = 20000;

		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));

		// autoAngle is left on here, whereas ME_Wall's script switches it off before setting an
		// explicit angle.
		autoAngle = true;

		S_JobList s = new S_JobList();
		s.addJob(new J_TeleportTo(startX, startY));
		s.addJob(new J_MoveTo(endX, endY, speed));
		s.addJob(new J_Destroy());
		setScript(s);
	}
}
