/*
 * Fires bulletCount bullets at once from the fire point, spread evenly round a full circle
 * starting at positiveAngle. Each bullet gets startSpeed and a constant acceleration along its own
 * direction. One velocity vector and one acceleration vector are turned by the same step after
 * each bullet.
 */
package pzy.level_5;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter
{
	public float positiveAngle = 90; //半径角度
	public float startSpeed = 4;
	public float acceleration = 0.02f;
	public int bulletCount = 45;

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet barrage = new Barrage_Bullet();
		
		// A float step, so the ring closes: 45 bullets give 8 degrees, 7 give 51.43.
		float continuousAngleInc = 360f / bulletCount;
		
		PVector posV=new PVector();
		PVector accV=new PVector();
		posV.setQuantityAndAngle(startSpeed, positiveAngle);
		accV.setQuantityAndAngle(acceleration, positiveAngle);
		
		for (int i = 0; i < bulletCount; i++)
		{
			Bullet bullet = bulletSample.copy();
			
			bullet.setLocation(firePointX, firePointY);
			bullet.applyVelocity(posV);
			bullet.setAcceleration(accV);
			
			// Turning both vectors together keeps each bullet's acceleration aligned with its
			// velocity.
			posV.setAngle(posV.getAngleDegree() + continuousAngleInc);
			accV.setAngle(accV.getAngleDegree() + continuousAngleInc);
			
			barrage.addBullet(bullet);
		}

		return barrage;
	}

	/**
	 * 初速度,加速度,数量
	 */
	public void set(float startSpeed, float acceleration, int bulletCount)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}

}
