/*
 * Builds a wall segment that enters from above the screen at a point to one side of its post,
 * glides to the post, turns to a given angle, and then fires single bullets from a weapon. The
 * constructor queues every step as a job in one S_JobList script, so the order of the jobs is the
 * order of the behaviour. The inner weapon is attached only by the second-to-last job, so nothing
 * fires during the approach.
 */
package pzy.level_6;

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

public class ME_Wall extends TDMissionedEnemy {
	
	public ME_Wall(float par1, float par2, float par3, int direction) {
		this.hp = 1000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle = true;
		
		float start;
		// direction 0 enters from the left, any other value from the right; for example, par1 =
		// 200 and par2 = 100 give an entry x of 80 or 320.
		if (direction == 0) {
			start = par1 - par2 - 20;
		} else {
			start = par1 + par2 + 20;
		}
		
		// The starting heading is the angle of the line from the entry point at y = -20 to the
		// post.
		float startAgl = (float) new PLine(start, -20, par1, par2).getAngleDegree();
		
		W_Temp wep = new W_Temp();
		
		S_JobList tempJob;
		tempJob = new S_JobList();
		// Auto-destroy is off for the whole entry and is switched back on only by the last job.
		tempJob.addJob(new J_SetAutoDestroy(false));
		tempJob.addJob(new J_SetAutoAngle(false));
		tempJob.addJob(new J_SetAngle(startAgl));
		tempJob.addJob(new J_TeleportTo(start, -20));
		tempJob.addJob(new J_SmothMoveTo(par1, par2, 4, 4 / 25f, true, false));
		tempJob.addJob(new J_TurnToAngle(par3, 25));
		tempJob.addJob(new J_SetWeapon(wep));
		tempJob.addJob(new J_SetAutoDestroy(true));
		this.setScript(tempJob);
	}
	
	class W_Temp extends TDWeapon {
		BE_OneBulletAttackHero em = new BE_OneBulletAttackHero();
		
		public W_Temp() {
			super(null);
			em.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			em.set(1f);
			this.setFireInterval(100);
		}
		
		@Override
		public void onFire() {
			// The fire point is read from the owning unit on every shot, so bullets leave from
			// wherever the wall is at that moment.
			em.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(em.makeBarrage());
		}
	}
	
}
