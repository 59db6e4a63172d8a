/*
 * Creates a 20000 hp enemy drawn with the wall picture, with autoAngle on. It teleports to (x, y),
 * moves to (tx, ty) at the given speed and is then destroyed.
 */
package pzy.level_a13x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

public class ME_Rope extends TDMissionedEnemy{
	public ME_Rope(float x,float y,float tx,float ty,float speed){
		hp=20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle=true;
		
		S_JobList script = new S_JobList();
		script.addJob(new J_TeleportTo(x, y));
		script.addJob(new J_MoveTo(tx, ty, speed));
		script.addJob(new J_Destroy());
		setScript(script);
	}
}
