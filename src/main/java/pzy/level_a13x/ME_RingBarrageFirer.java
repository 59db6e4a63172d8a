/*
 * Builds a 5500 hp enemy that teleports to its spawn point and moves in to a firing point. There
 * it fires one ring of diamond bullets, then takes up a ray weapon and leaves horizontally. The
 * colour flag picks red or blue diamonds for both the ring and the ray. The inner script queues
 * these steps as jobs that run in order. The inner weapon reads the unit's live position on each
 * shot.
 */
package pzy.level_a13x;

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
	
	public ME_RingBarrageFirer(float x,float y,float holeChoose,float shooterChoose,boolean RedOrBlue){
		hp=5500;
		BE_Ring attack1 = new BE_Ring();
		attack1.set(1.5f, 0, 30);
		if(!RedOrBlue)
			attack1.setSample(new Bullet_Diamond_Blue());
		else
			attack1.setSample(new Bullet_Diamond_Red());
		float autoMoveX;
		// The exit side is the far one: a spawn x of 240 or more exits 480 to the left, and
		// anything less exits 480 to the right; e.g. x=288 ends at -192 and x=96 ends at 576.
		if(x>=240)
			autoMoveX = -480;
		else
			autoMoveX = 480;
		// The exit point is 240 below the firing y, with an enter speed of 3 and an exit speed of
		// 0.4.
		S_BarrageFirer_UseWeapon firer = new S_BarrageFirer_UseWeapon(x,y,holeChoose,shooterChoose,
				x+autoMoveX,shooterChoose+240,new W_Temp(RedOrBlue),3, 4/10f, attack1);
		setScript(firer);
	}
	
	
	class S_BarrageFirer_UseWeapon extends S_JobList{
		public S_BarrageFirer_UseWeapon(float x,float y,
				float holeChoose,float shooterChoose,
				float x2,float y2,Weapon weapon,float enterSpeed,float exitSpeed,TDBarrageEmitter emitter) {
			addJob(new J_TeleportTo(x, y));
			addJob(new J_MoveTo(holeChoose, shooterChoose, enterSpeed));
			addJob(new J_FireTDBarrage(emitter));//射
			// The weapon job is queued after the fire job, so the ring goes off first and the ray
			// weapon is attached only for the retreat.
			addJob(new J_SetWeapon(weapon));//武装
			addJob(new J_MoveTo(x2,y2,exitSpeed));//退
		}
	}
	
	class W_Temp extends TDWeapon{
		BE_Ray emitter = new BE_Ray();
		public W_Temp(boolean RedOrBlue) {
			super(null);
			if(RedOrBlue)
				emitter.setSample(new Bullet_Diamond_Red());
			else
				emitter.setSample(new Bullet_Diamond_Blue());
			setFireInterval(150);
		}
		public void onFire() {
			// The fire point is refreshed on every shot, so each ray starts from wherever the
			// moving unit is at that moment.
			emitter.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(emitter.makeBarrage());
		}
	}
	
}
