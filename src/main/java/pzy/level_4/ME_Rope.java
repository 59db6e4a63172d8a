/*
 * Builds a wall enemy that, through one S_JobList, teleports to the start point, moves to the end
 * point at the given speed and then runs J_Destroy.
 */
package pzy.level_4;

import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;

public class ME_Rope extends E_Wall {

	public ME_Rope(float startX, float startY, float endX, float endY, float speed) {
		S_JobList s = new S_JobList();
		s.addJob(new J_TeleportTo(startX, startY));
		s.addJob(new J_MoveTo(endX, endY, speed));
		s.addJob(new J_Destroy());
		this.setScript(s);
	}

}
