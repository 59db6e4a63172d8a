/*
 * A 2500-hp needle crosses horizontally at height y, firing a BE_Ray at a fixed interval, and is
 * then destroyed.
 */
package pzy.level_a14x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO {

	public ME_Needle(float y, int dir, boolean isRedNeedle) {
		hp = 2500;

		setScript(new S_Temp(y, dir, isRedNeedle));

	}

	class S_Temp extends S_JobList {
		public S_Temp(float y, int dir, boolean isRedNeedle) {
			// dir 0 runs left to right; any other value runs right to left. The ends lie 20 beyond
			// 0 and 480, at -20 and 500.
			if (dir == 0) {
				addJob(new J_TeleportTo(-20, y));
				addJob(new J_SetWeapon(new W_Temp(isRedNeedle)));
				addJob(new J_MoveTo(480 + 20, y, 2f));
			} else {
				addJob(new J_TeleportTo(480 + 20, y));
				addJob(new J_SetWeapon(new W_Temp(isRedNeedle)));
				addJob(new J_MoveTo(-20, y, 2f));
			}
			addJob(new J_Destroy());
		}
	}

	class W_Temp extends TDWeapon {

		BE_Ray be = new BE_Ray();

		public W_Temp(boolean isRedNeedle) {
			super(null);
			if (isRedNeedle) {
				be.setSample(new Bullet_Diamond_Red());
			} else {
				be.setSample(new Bullet_Diamond_Blue());
			}
			setFireInterval(50);
		}

		@Override
		public void onFire() {
			// The fire point is moved to the unit's current position before each barrage is built,
			// so every shot starts where the needle is at that moment.
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}

	}
}
