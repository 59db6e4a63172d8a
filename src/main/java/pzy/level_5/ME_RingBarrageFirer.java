/*
 * Creates a 5500-hp enemy that teleports to a start point and moves at speed 3 to a middle point.
 * There it fires one 30-bullet diamond ring, then arms a ray weapon and drifts at 0.4 to an escape
 * point. c selects red (true) or blue (false) bullets for both the ring and the ray.
 */
package pzy.level_5;

import common.TD.TDBarrageEmitter;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.Weapon;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_RingBarrageFirer extends E_UFO {
	public ME_RingBarrageFirer(float startX, float startY, float middleX, float middleY, boolean c) {
		this.hp = 5500;

		BE_Ring be = new BE_Ring();
		be.set(1.5f, 0, 30);
		if (!c) {
			be.setSample(new Bullet_Diamond_Blue());
		} else {
			be.setSample(new Bullet_Diamond_Red());
		}

		// The escape point lies 480 across from the start on the far side of x 240, and 240 below
		// the middle. For example, startX 400 gives escapeX -80, while startX 100 gives 580.
		float escapeX = startX >= 240 ? startX - 480 : startX + 480;
		float escapeY = middleY + 240;

		setScript(new S_BarrageFirer_UseWeapon(startX, startY, middleX, middleY, escapeX, escapeY, new W_Temp(c), 3, 0.4f, be));
	}

	/**
	 * Unlike S_BarrageFirer, this job list queues no J_Destroy after the escape move.
	 */
	class S_BarrageFirer_UseWeapon extends S_JobList {
		public S_BarrageFirer_UseWeapon(float startX, float startY, float middleX, float middleY, float escapeX, float escapeY, Weapon weapon, float speed, float escapeSpeed, TDBarrageEmitter emitter) {
			addJob(new J_TeleportTo(startX, startY));
			addJob(new J_MoveTo(middleX, middleY, speed));
			addJob(new J_FireTDBarrage(emitter));
			addJob(new J_SetWeapon(weapon));
			addJob(new J_MoveTo(escapeX, escapeY, escapeSpeed));
		}
	}

	class W_Temp extends TDWeapon {
		BE_Ray be = new BE_Ray();

		public W_Temp(boolean c) {
			super(null);
			if (c) {
				be.setSample(new Bullet_Diamond_Red());
			} else {
				be.setSample(new Bullet_Diamond_Blue());
			}
			// A fire interval of 150 makes this ray fire a third as often as ME_Needle's, whose
			// interval is 50.
			setFireInterval(150);
		}

		@Override
		public void onFire() {
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}
}
