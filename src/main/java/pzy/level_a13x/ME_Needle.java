/*
 * An enemy with 2500 hp crosses horizontally at height lane, firing a ray barrage, then destroys
 * itself. S_Temp queues teleport, set weapon, move and destroy jobs in that order. W_Temp fires
 * from the unit's current position at a fire interval of 50.
 */
package pzy.level_a13x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_Needle extends E_UFO
{
	public ME_Needle(float lane,int side,boolean isRed)
	{
		this.hp=2500;
		this.setScript(new S_Temp(lane, side, isRed));
	}
	
	class S_Temp extends S_JobList
	{
		public S_Temp(float lane,int side,boolean isRed) {
			super();
			
			// side 0 starts at x=-20 and moves to 500; any other value runs the reverse direction
			// along the same lane.
			if(side==0)
			{
				this.addJob(new J_TeleportTo(-20,lane));
				// The weapon is set after the teleport, so it is attached only once the unit is
				// placed at its start.
				this.addJob(new J_SetWeapon(new W_Temp(isRed)));
				this.addJob(new J_MoveTo(500,lane,2));
			}
			else
			{
				this.addJob(new J_TeleportTo(500,lane));
				this.addJob(new J_SetWeapon(new W_Temp(isRed)));
				this.addJob(new J_MoveTo(-20,lane,2));
			}
			
			this.addJob(new J_Destroy());
		}
	}
	
	class W_Temp extends TDWeapon
	{
		BE_Ray ray;
		public W_Temp(boolean isRed)
		{
			super(null);
			ray=new BE_Ray();
			if(isRed)
				ray.setSample(new Bullet_Diamond_Red());
			else
				ray.setSample(new Bullet_Diamond_Blue());
			this.setFireInterval(50);
		}
		@Override
		public void onFire() {
			// The fire point is refreshed on every shot because the unit keeps moving along its
			// lane.
			ray.setFirePoint(unit.getX(),unit.getY());
			unit.addBarrage(ray.makeBarrage());
		}
	}
}
