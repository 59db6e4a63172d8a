/*
 * Defines a 5500 hp enemy that teleports to (x, y), moves to (toX, toY) at speed 3 and fires one
 * BE_Ring volley there. It then equips a W_Temp weapon and drifts at 0.4 to (endX, toY + 240).
 * isRed picks red or blue diamond bullets for both the ring and the weapon's BE_Ray, which fires
 * with an interval of 150.
 */
package pzy.level_9x;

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

public class ME_RingBarrageFirer extends E_UFO{

	public ME_RingBarrageFirer(float x, float y, float toX, float toY, boolean isRed) {
		hp = 5500;
		BE_Ring ber = new BE_Ring();
		ber.set(1.5f, 0, 30);
		if(!isRed){
			ber.setSample(new Bullet_Diamond_Blue());
		}else{
			ber.setSample(new Bullet_Diamond_Red());
		}
		// endX crosses the screen by 480 toward the far side: x = 100 gives 580, x = 300 gives
		// -180, and x = 240 gives 0.
		float endX = x>=240f?x-480:x+480;
		// The value passed as ringSpeed, 0.4f, is used by the final move, not by the ring emitter.
		setScript(new S_BarrageFirer_UseWeapon(x, y, toX, toY, endX, toY+240, new W_Temp(isRed),3,0.4f,ber ));
	}
	
	class S_BarrageFirer_UseWeapon extends S_JobList{

		public S_BarrageFirer_UseWeapon(float x, float y, float toX,
				float toY, float endX, float endY, Weapon weapon, float speed,
				float ringSpeed, TDBarrageEmitter be) {
			addJob(new J_TeleportTo(x,y));
			addJob(new J_MoveTo(toX,toY,speed));
			// The ring fires once, when the first move has finished; the weapon is equipped only
			// afterwards, so ray shots start during the slow drift.
			addJob(new J_FireTDBarrage(be));
			addJob(new J_SetWeapon(weapon));
			addJob(new J_MoveTo(endX, endY, ringSpeed));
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
			setFireInterval(150);
		}

		@Override
		public void onFire() {
			be.setFirePoint((unit.getX()), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}

	}

}
