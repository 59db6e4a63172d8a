/*
 * Defines an enemy with 5500 hp that teleports to (x0, y0) and moves to (x1, y1) at speedIn 3.
 * There it fires one ring of red or blue diamonds, then attaches a ray weapon firing at interval
 * 150. Finally it moves to (rx, y1+240) at speedOut 0.4.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.Weapon;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_RingBarrageFirer extends E_UFO{
	
	public ME_RingBarrageFirer(float x0,float y0,float x1,float y1,boolean red) {
		hp=5500;
		BE_Ring be=new BE_Ring();
		be.set(1.5f,0,30);
		if(red) {
			be.setSample(new Bullet_Diamond_Red());
		}else {
			be.setSample(new Bullet_Diamond_Blue());
		}
		float rx;
		// The exit x lies 480 to the other side of x0. For example, x0=300 gives -180 and x0=100
		// gives 580; x0=240 counts as the first branch and gives -240.
		if(x0>=240) {
			rx=x0-480;
		}else {
			rx=x0+480;
		}
		setScript(new S_BarrageFirer_UseWeapon(x0, y0, x1, y1, rx, y1+240, new W_Temp(red),3,0.4f,be));
	}
	
	class S_BarrageFirer_UseWeapon extends S_JobList{
		public S_BarrageFirer_UseWeapon(float x0,float y0,float x1,float y1,float x2,float y2,Weapon weapon,
				float speedIn,float speedOut,TDBarrageEmitter emitter) {
			addJob(new J_TeleportTo(x0, y0));
			addJob(new J_MoveTo(x1, y1, speedIn));
			addJob(new J_FireTDBarrage(emitter));
			// The weapon is attached only after the ring has fired, so the rays belong to the exit
			// move.
			addJob(new J_SetWeapon(weapon));
			addJob(new J_MoveTo(x2, y2, speedOut));
		}
	}
	
	class W_Temp extends TDWeapon{
		BE_Ray be=new BE_Ray();
		public W_Temp(boolean red) {
			super(null);
			if(red) {
				be.setSample(new Bullet_Diamond_Red());
			}else {
				be.setSample(new Bullet_Diamond_Blue());
			}
			setFireInterval(150);
		}
		public void onFire() {
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}
}
