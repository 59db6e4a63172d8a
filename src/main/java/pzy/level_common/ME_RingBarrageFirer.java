/*
 * Builds a 5500-hp enemy that teleports to a start point, moves quickly to a firing point and
 * fires one ring of diamond bullets. It then equips a repeating ray weapon and drifts slowly
 * sideways and 240 units down. The isRed flag picks red or blue bullets for both the ring and the
 * weapon, and the inner job-list script runs the steps in order.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.Weapon;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_RingBarrageFirer extends E_UFO
{
	public ME_RingBarrageFirer(float fromX, float fromY, float endX, float endY, boolean isRed) 
	{
		hp = 5500;
		BE_Ring be = new BE_Ring();
		be.set(1.5f, 0, 30);
		if (isRed == false)
		{
			be.setSample(new Bullet_Diamond_Blue());
		}
		else
		{
			be.setSample(new Bullet_Diamond_Red());
		}
		// The exit x mirrors the start across 240: fromX 300 gives 300 - 480 = -180, while fromX
		// 100 gives 580.
		float targetX = fromX >= 480f / 2 ? fromX - 480f : fromX + 480f;
		setScript(new S_BarrageFirer_UseWeapon(fromX,fromY,endX,endY,targetX,endY + 240f,new W_Temp(isRed), 3, 0.4f, be));
	}
	
	class S_BarrageFirer_UseWeapon extends S_JobList
	{
		public S_BarrageFirer_UseWeapon(float fromX, float fromY, float endX, float endY, float targetX, float targetY, Weapon weapon, float speed1,float speed2, TDBarrageEmitter be) 
		{
			this.addJob(new J_TeleportTo(fromX, fromY));
			// Approaches at speed1 (3 here), fires, arms the weapon, then leaves at the much
			// slower speed2 (0.4).
			this.addJob(new J_MoveTo(endX, endY, speed1));
			this.addJob(new J_FireTDBarrage(be));
			this.addJob(new J_SetWeapon(weapon));
			this.addJob(new J_MoveTo(targetX, targetY, speed2));
		}
	}
	
	class W_Temp extends TDWeapon
	{
		BE_Ray be = new BE_Ray();
		public W_Temp(boolean isRed) 
		{
			super(null);
			if (isRed == false)
			{
				be.setSample(new Bullet_Diamond_Blue());
			}
			else
			{
				be.setSample(new Bullet_Diamond_Red());
			}
			this.setFireInterval(150);
		}

		@Override
		public void onFire() {
			// The fire point is refreshed on every shot because the unit keeps moving while the
			// weapon is set.
			be.setFirePoint(unit.getX(),unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
		
	}
}
