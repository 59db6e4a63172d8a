/*
 * Defines an enemy with 2500 hp that crosses horizontally at height y while its weapon fires rays,
 * and is then destroyed. Direction 0 runs from x=-20 to x=500 (20 past 480), and any other value
 * runs the reverse way.
 */
package pzy.level_a11x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_Needle extends E_UFO{
	
	public ME_Needle(float y,int direction,boolean red) {
		hp=2500;
		setScript(new S_Temp(y,direction,red));
	}
	class S_Temp extends S_JobList{
		public S_Temp(float y,int direction,boolean red) {
			if(direction==0) {
				addJob(new J_TeleportTo(-20, y));
				// The weapon is installed by the job after the teleport, so it is attached only
				// once the needle stands at its start point.
				addJob(new J_SetWeapon(new W_Temp(red)));
				addJob(new J_MoveTo(20+480, y, 2));
			}else {
				addJob(new J_TeleportTo(20+480, y));
				addJob(new J_SetWeapon(new W_Temp(red)));
				addJob(new J_MoveTo(-20, y, 2));
			}
			addJob(new J_Destroy());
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
			setFireInterval(50);
		}
		/**
		 * The fire point is read from the unit at each call, so every ray starts wherever the
		 * needle is at that moment, at fire interval 50.
		 */
		public void onFire() {
			be.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
	}
}
