/*
 * Builds a 1000-hp wall enemy and its entry script. It starts at y=-20, beside its target point on
 * the side chosen by side. It glides to the target, turns to turnAngle and is then given a weapon.
 * The constructor queues these steps as jobs in an S_JobList. Auto-destroy is off from the first
 * job until the last.
 */
package pzy.level_9x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Self;
import common.THCopy.job.J_SetAngle;
import common.THCopy.job.J_SetAutoAngle;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_TurnToAngle;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;

import pzy.level_common.S_JobList;

public class ME_Wall extends TDMissionedEnemy{

	public ME_Wall(float moveToX,float moveToY,float turnAngle,int side){
		hp=1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/wall.png"));
		autoAngle=true;
		float teleportX;
		float angle=0;
		//若side=0 从左侧出现 否则从右侧出现
		if(side==0)
			teleportX=moveToX-moveToY-20;
		else
			teleportX=moveToX+moveToY+20;
		// Heading from the spawn point to the target. For example, side 0 with target (100,80)
		// spawns at x=100-80-20=0, so the line runs from (0,-20) to (100,80).
		angle=(float) new PLine(teleportX, -20, moveToX, moveToY).getAngleDegree();
		
		W_Temp weapon=new W_Temp();
		S_JobList jobList=new S_JobList();
		jobList.addJob(new J_SetAutoDestroy(false));
		jobList.addJob(new J_SetAutoAngle(false));
		jobList.addJob(new J_SetAngle(angle));
		jobList.addJob(new J_TeleportTo(teleportX, -20));
		jobList.addJob(new J_SmothMoveTo(moveToX, moveToY, 4, 4f/25, true, false));
		jobList.addJob(new J_TurnToAngle(turnAngle, 25));
		jobList.addJob(new J_SetWeapon(weapon));
		// Re-enabled only after the move, turn and weapon jobs in the queue, so the wall is not
		// auto-destroyed while it starts at y=-20.
		jobList.addJob(new J_SetAutoDestroy(true));
		setScript(jobList);
	}
	
	/**
	 * Weapon with a fire interval of 100 that emits one BE_OneBulletAttackHero barrage of
	 * bullet_mid bullets per shot.
	 */
	class W_Temp extends TDWeapon{
		BE_OneBulletAttackHero obe=new BE_OneBulletAttackHero();
		public W_Temp() {
			super(null);
			obe.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			obe.set(1f);
			setFireInterval(100);
		}
		
		@Override
		public void onFire() {
			// The fire point is reread from the owning unit on every shot, so bullets start
			// wherever the wall currently is.
			obe.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(obe.makeBarrage());
		}
		
	}

}
