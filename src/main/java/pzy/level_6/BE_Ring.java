/*
 * Fires bulletCount bullets at once from the fire point, spread evenly around a full circle that
 * starts at positiveAngle. Each bullet gets velocity startSpeed and acceleration along its own
 * direction. The defaults give 45 bullets at speed 4 with acceleration 0.02.
 */
package pzy.level_6;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter{

	public float positiveAngle = 90;// angle of the first bullet of the ring
	public float startSpeed    = 4; 
	public float acceleration  = 0.02f;
	public int   bulletCount   = 45;
	public BE_Ring() {
		
	}
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		
		Bullet bullet;
		// A float step, so the ring closes: 360/45 = 8 degrees.
		float angleStep = 360f/bulletCount;
		
		PVector v = new PVector();
		PVector a = new PVector();
		
		v.setQuantityAndAngle(startSpeed, positiveAngle);
		a.setQuantityAndAngle(acceleration, positiveAngle);
		for(int i=0;i<bulletCount;i++)
		{
			bullet = bulletSample.copy();
			bullet.setLocation(firePointX, firePointY); 
			bullet.applyVelocity(v);
			bullet.setAcceleration(a);
			// rotate velocity and acceleration for the next bullet
			v.setAngle(v.getAngleDegree()+angleStep);
			a.setAngle(a.getAngleDegree()+angleStep);
			b.addBullet(bullet);
		}
		
		return b;
	}

	/**
	 * Changing bulletCount also changes the spacing; for example, 36 bullets give 10-degree steps.
	 */
	public void set(float startSpeed,float acceleration,int bulletCount)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}
}
