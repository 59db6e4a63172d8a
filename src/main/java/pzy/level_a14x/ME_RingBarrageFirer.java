/*
 * A 5500-hp enemy teleports to (x0, y0), moves to (x1, y1) at speed 3f, fires one BE_Ring volley,
 * takes on a ray weapon with interval 150 and leaves at 0.4f toward a mirrored exit. cwDir chooses
 * red bullets when true and blue when false, for both the ring and the weapon.
 */
package pzy.level_a14x;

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

	public ME_RingBarrageFirer(float x0, float y0, float x1, float y1,
			boolean cwDir) {
		hp = 5500;

		BE_Ring be_ring = new BE_Ring();
		be_ring.set(1.5f, 0, 30);
		if (!cwDir) {
			be_ring.setSample(new Bullet_Diamond_Blue());
		} else {
			be_ring.setSample(new Bullet_Diamond_Red());
		}

		float x2;
		// The exit x lies 480 away on the other side of 240, and the exit y is y1 + 240: x0 300
		// gives -180, and x0 100 gives 580.
		if (x0 >= 240) {
			x2 = x0 - 480;
		} else {
			x2 = x0 + 480;
		}
		S_JobList script = new S_BarrageFirer_UseWeapon(x0, y0, x1, y1, x2,
				y1 + 240, new W_Temp(cwDir), 3f, 0.4f, be_ring);

		setScript(script);
	}

	class S_BarrageFirer_UseWeapon extends S_JobList {
		public S_BarrageFirer_UseWeapon(float x0, float y0, float x1, float y1,
				float x2, float y2, Weapon weap, float speedIn, float speedOut,
				TDBarrageEmitter emitter) {
			addJob(new J_TeleportTo(x0, y0));
			addJob(new J_MoveTo(x1, y1, speedIn));
			addJob(new J_FireTDBarrage(emitter));
			addJob(new J_SetWeapon(weap));
			addJob(new J_MoveTo(x2, y2, speedOut));
		}
	}

	class W_Temp extends TDWeapon {

		BE_Ray be = new BE_Ray();

		/**
		 * isRedNeedle receives cwDir from the enclosing constructor.
		 */
		public W_Temp(boolean isRedNeedle) {
			super(null);
			if (isRedNeedle) {
				be.setSample(new Bullet_Diamond_Red());
			} else {
				be.setSample(new Bullet_Diamond_Blue());
			}
			setFireInterval(150);
		}

		@Override
		public void onFire() {
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}

	}
}
