/*
 * Defines a 2500-hp enemy that crosses the screen at a fixed y, firing ray barrages, and then
 * destroys itself. Its inner job-list script and weapon are built from the constructor arguments.
 */
package pzy.level_8x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO {
	
	public ME_Needle(float y, int direction, boolean isRed) {
		hp = 2500;
		setScript(new S_Temp(y, direction, isRed));
	}
	
	class S_Temp extends S_JobList {
		public S_Temp(float y, int direction, boolean isRed) {
			// Direction 0 runs left to right, from x = -20 to 500; any other value runs the
			// reverse way.
			if (direction == 0) {
				addJob(new J_TeleportTo(-20, y));
				addJob(new J_SetWeapon(new W_Temp(isRed)));
				addJob(new J_MoveTo(500, y, 2));
			} else {
				addJob(new J_TeleportTo(500, y));
				addJob(new J_SetWeapon(new W_Temp(isRed)));
				addJob(new J_MoveTo(-20, y, 2));
			}
			addJob(new J_Destroy());
		}
	}
	
	class W_Temp extends TDWeapon {

		BE_Ray be = new BE_Ray();
		public W_Temp(boolean isRed) {
			super(null);
			if (isRed)be.setSample(new Bullet_Diamond_Red());
			else be.setSample(new Bullet_Diamond_Blue());
			setFireInterval(50);
		}

		@Override
		public void onFire() {
			// The fire point is refreshed from the unit's position before each barrage, so each
			// ray starts where the enemy currently is.
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
		
	}

}
