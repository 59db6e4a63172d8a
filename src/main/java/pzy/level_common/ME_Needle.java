/*
 * A spinning UFO with 2500 hit points that crosses one horizontal lane. Its job script teleports
 * it just off one edge, sets its gun, moves it to the far edge at speed 2 and destroys it. The gun
 * fires a red or blue diamond ray from the unit's current position, with a fire interval of 50.
 */
package pzy.level_common;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

public class ME_Needle extends E_UFO
{
	public ME_Needle(float lane, int side, boolean color)
	{
		hp=2500;
		setScript(new S_NeedleRun(lane, side, color));
	}
	
	class S_NeedleRun extends S_JobList
	{

		public S_NeedleRun(float lane, int side, boolean color)
		{
			// Side 0 runs left to right, from x -20 to 500. Any other side runs right to left
			// along the same lane.
			if(side==0)
			{
				addJob(new J_TeleportTo(-20, lane));
				addJob(new J_SetWeapon(new W_NeedleGun(color)));
				addJob(new J_MoveTo(500, lane, 2));
			}
			else
			{
				addJob(new J_TeleportTo(500, lane));
				addJob(new J_SetWeapon(new W_NeedleGun(color)));
				addJob(new J_MoveTo(-20, lane, 2));
			}
			// This job is added after either branch, so the needle is removed once it reaches the
			// far edge.
			addJob(new J_Destroy());
		}
	
	}
	class W_NeedleGun extends TDWeapon
	{
		BE_Ray ray;

		public W_NeedleGun(boolean color)
		{
			super(null);
			ray=new BE_Ray();
			if(color)
			{
				ray.setSample(new Bullet_Diamond_Red());
			}
			else
			{
				ray.setSample(new Bullet_Diamond_Blue());
			}
			
			this.setFireInterval(50);
			
		}
		@Override
		public void onFire()
		{
			// The fire point is refreshed on each shot, so the ray starts where the moving unit is
			// now rather than where it was first armed.
			ray.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(ray.makeBarrage());
		}
		
	}
	
	
	

}
