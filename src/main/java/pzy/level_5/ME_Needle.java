/*
 * Creates a 2500-hp enemy that crosses the screen at height y, fires a BE_Ray on a 50 fire
 * interval and is destroyed at the far edge. side 0 travels from x -20 to 500, and any other value
 * travels from 500 to -20. color true selects red diamonds and false selects blue.
 */
package pzy.level_5;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO {
	public ME_Needle(float y, int side, boolean color) {
		hp = 2500;
		setScript(new S_Temp(y, side, color));
	}

	class S_Temp extends S_JobList {
		public S_Temp(float y, int side, boolean color) {
			if (side == 0) {
				addJob(new J_TeleportTo(-20, y));
				// The weapon is set only after the teleport, so firing begins at the entry edge.
				addJob(new J_SetWeapon(new W_Temp(color)));
				addJob(new J_MoveTo(500, y, 2));
			} else {
				addJob(new J_TeleportTo(500, y));
				addJob(new J_SetWeapon(new W_Temp(color)));
				addJob(new J_MoveTo(-20, y, 2));
			}
			addJob(new J_Destroy());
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
			setFireInterval(50);
		}

		@Override
		public void onFire() {
			// The fire point is refreshed on every shot, so each barrage starts from wherever the
			// unit has moved to.
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}
}
