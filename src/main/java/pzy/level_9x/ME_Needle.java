/*
 * Defines a 2500 hp enemy that crosses the screen horizontally at height lane. Its S_Temp job list
 * teleports it to one edge, equips a W_Temp weapon, moves it to the other edge at speed 2 and
 * destroys it. Side 0 runs from x = -20 to 500; any other side value runs from 500 to -20. W_Temp
 * fires a BE_Ray barrage, red or blue by isRed, from the enemy's position with a fire interval of
 * 50.
 */
package pzy.level_9x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO{

	public ME_Needle(float lane, int side, boolean isRed) {
		hp = 2500;
		setScript(new S_Temp(lane, side, isRed));
	}
	
	class S_Temp extends S_JobList{

		public S_Temp(float lane, int side, boolean isRed) {
			if(side == 0){
				addJob(new J_TeleportTo(-20f,lane));
				// The weapon job is queued after the teleport, so the weapon is set once the enemy
				// is at its start edge.
				addJob(new J_SetWeapon(new W_Temp(isRed)));
				addJob(new J_MoveTo(500f,lane,2));
			}else{
				addJob(new J_TeleportTo(500f,lane));
				addJob(new J_SetWeapon(new W_Temp(isRed)));
				addJob(new J_MoveTo(-20f,lane,2));
			}
			// Queued after the move in both branches, so the enemy is removed only after reaching
			// the far edge.
			addJob(new J_Destroy());
		}
		
	}
	
	class W_Temp extends TDWeapon {

		BE_Ray be = new BE_Ray();
		
		public W_Temp(boolean isRed) {
			super(null);
			if(isRed){
				be.setSample(new Bullet_Diamond_Red());
			}else{
				be.setSample(new Bullet_Diamond_Blue());
			}
			setFireInterval(50);
		}

		@Override
		public void onFire() {
			// The fire point is refreshed on every shot from the unit's current coordinates, so
			// the single BE_Ray follows the moving enemy.
			be.setFirePoint((unit.getX()), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}

	}

}
