/*
 * Fires bulletCount bullets at once from the fire point, spaced evenly around a full circle. Each
 * has the same start speed and an acceleration along its own direction. One velocity vector and
 * one acceleration vector are rotated by the step after each bullet, and the first bullet points
 * at positiveAngle.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter
{
	public float	positiveAngle	= 90;
	public float	startSpeed		= 4.0f;
	public float	acceleration	= 0.02f;
	public int		bulletCount		= 45;

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet bullet = new Barrage_Bullet();
		// A float step, so the ring closes: 45 bullets give 8 degrees, 7 give 51.43.
		float angle_step = 360f/bulletCount;
		
		PVector speed = new PVector();
		PVector acc = new PVector();
		speed.setQuantityAndAngle(startSpeed, positiveAngle);
		acc.setQuantityAndAngle(acceleration, positiveAngle);
		
		for (int i = 0; i < bulletCount; i++)
		{
			Bullet b = bulletSample.copy();
			b.setLocation(firePointX, firePointY);
			b.applyVelocity(speed);
			b.setAcceleration(acc);
			
			// Rotation happens after the bullet takes the vectors, so bullet i points at
			// positiveAngle + i * step: 90, 98, 106 and so on for 45 bullets.
			speed.setAngle(speed.getAngleDegree() + angle_step);
			acc.setAngle(acc.getAngleDegree() + angle_step);
			bullet.addBullet(b);
		}
		return bullet;
	}

	public void set(float startSpeed,float acceleration,int bulletCount)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}
}
