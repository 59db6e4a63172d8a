/*
 * Defines an enemy with 20000 hp, drawn with the wall picture and with autoAngle on. It teleports
 * to (x0, y0), moves to (x1, y1) at the given speed, and is then destroyed.
 */
package pzy.level_a11x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

public class ME_Rope extends TDMissionedEnemy{
	
	public ME_Rope(float x0,float y0,float x1,float y1,float speed) {
		hp=20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle=true;
		S_JobList s=new S_JobList();
		s.addJob(new J_TeleportTo(x0, y0));
		s.addJob(new J_MoveTo(x1, y1, speed));
		s.addJob(new J_Destroy());
		setScript(s);
	}
}
