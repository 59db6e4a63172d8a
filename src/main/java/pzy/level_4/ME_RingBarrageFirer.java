/*
 * Builds a 5500-hp enemy that teleports to a start point, moves to a middle point at speed 3.0,
 * fires one BE_Ring barrage, arms a W_Temp weapon and then moves to an exit point at speed 0.4.
 * isRed picks red or blue diamond bullets for both the ring and the weapon's ray.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.Weapon;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_RingBarrageFirer extends E_UFO {

	public ME_RingBarrageFirer(float startX, float startY, float middleX, float middleY, boolean isRed) {
		hp = 5500;
		BE_Ring
				be = new BE_Ring();
		be.set(1.5f, 0, 30);
		if (!isRed) {
			be.setSample(new Bullet_Diamond_Blue());
		} else {
			be.setSample(new Bullet_Diamond_Red());
		}

		// exitX is 480 away on the other side of 240: startX 400 gives -80, startX 100 gives 580;
		// exitY is middleY + 240.
		float exitX = startX >= 240 ? startX - 480 : startX + 480;
		setScript(new S_BarrageFirer_UseWeapon(
				startX, startY, middleX, middleY, exitX, middleY + 240,
				new W_Temp(isRed), 3.0f, 0.4f, be));
	}

	class S_BarrageFirer_UseWeapon extends S_JobList {

		public S_BarrageFirer_UseWeapon(float startX, float startY, float middleX, float middleY,
				float exitX, float exitY,
				Weapon w, float toSpeed, float exitSpeed,
				TDBarrageEmitter be) {
			this.addJob(new J_TeleportTo(startX, startY));
			this.addJob(new J_MoveTo(middleX, middleY, toSpeed));
			this.addJob(new J_FireTDBarrage(be));
			this.addJob(new J_SetWeapon(w));
			this.addJob(new J_MoveTo(exitX, exitY, exitSpeed));
		}
	}

	class W_Temp extends TDWeapon {

		BE_Ray be = new BE_Ray();

		public W_Temp(boolean isRed) {
			super(null);
			if (isRed) {
				be.setSample(new Bullet_Diamond_Red());
			} else {
				be.setSample(new Bullet_Diamond_Blue());
			}
			setFireInterval(150);
		}

		@Override
		public void onFire() {
			// Each firing re-reads the unit's current position as the fire point and then adds a
			// freshly made barrage, with shots spaced by setFireInterval(150).
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}

}
