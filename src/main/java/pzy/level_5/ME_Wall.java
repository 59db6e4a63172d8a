/*
 * Creates a 1000-hp wall that enters from y -20 on a 45-degree diagonal and slows to a stop at the
 * target. It then turns to turnAngle and only afterwards starts firing one bullet at the hero
 * every 100. The whole sequence is one S_JobList, so the steps run in the order queued.
 */
package pzy.level_5;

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
	public ME_Wall(float targetX, float targetY, float turnAngle, int side) {
		this.hp = 1000;

		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));

		autoAngle = true;

		// The horizontal offset equals the vertical drop from -20 to targetY, which makes the
		// entry path diagonal. For example, a target of (200, 100) with side 0 gives startX 80, so
		// both dx and dy are 120.
		float startX;
		if (side == 0) {
			startX = targetX - targetY - 20;
		} else {
			startX = targetX + targetY + 20;
		}

		// The wall is pointed along its entry path using the angle of the start-to-target line.
		float angle = (float) (new PLine(startX, -20, targetX, targetY).getAngleDegree());

		W_Temp w = new W_Temp();

		S_JobList s = new S_JobList();
		// autoDestroy stays off while the wall starts off-screen at y -20. It is re-enabled only
		// as the last job, after the weapon is set.
		s.addJob(new J_SetAutoDestroy(false));
		s.addJob(new J_SetAutoAngle(false));
		s.addJob(new J_SetAngle(angle));
		s.addJob(new J_TeleportTo(startX, -20));
		// The 4 / 25f argument evaluates to 0.16.
		s.addJob(new J_SmothMoveTo(targetX, targetY, 4, 4 / 25f, true, false));
		s.addJob(new J_TurnToAngle(turnAngle, 25));
		s.addJob(new J_SetWeapon(w));
		s.addJob(new J_SetAutoDestroy(true));
		setScript(s);
	}

	class W_Temp extends TDWeapon {
		BE_OneBulletAttackHero be = new BE_OneBulletAttackHero();

		public W_Temp() {
			super(null);
			be.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			be.set(1f);
			setFireInterval(100);
		}

		@Override
		public void onFire() {
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}
}
