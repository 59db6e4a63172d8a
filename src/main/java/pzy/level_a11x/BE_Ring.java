/*
 * Fires bulletCount bullets at once from the fire point, spaced evenly around a full circle. Every
 * bullet gets the same speed and acceleration, both pointing outward along its own angle.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter// BulletEmitter//最经典的圆形弹幕
{
	
	/**
	 * The first bullet points at this angle; set does not change it.
	 */
	public float positiveAngle = 90;
	
	public float startSpeed = 4;
	public float acceleration = 0.02f;
	
	public int bulletCount = 45;
	
	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet tBB = new Barrage_Bullet();
		// For example, 45 bullets give 8 degrees between neighbouring bullets.
		float angleStep = 360 / (float) bulletCount;
		
		/*
		 * 在该弹幕中,所有的子弹的Velocity和Acceleration都是以同样的Quantity赋予的,
		 * 每赋予一颗子弹之后,两个辅助vector的Angle都旋转angleStep
		 */
		PVector velocityVector = new PVector();
		PVector accelerationVector = new PVector();
		velocityVector.setQuantityAndAngle(startSpeed, positiveAngle);// initialize该子弹基本Vector2d
		accelerationVector.setQuantityAndAngle(acceleration, positiveAngle);
		
		for (int i = 0; i < bulletCount; i++)
		{
			
			Bullet tbullet = bulletSample.copy();// copy from sample
			tbullet.setLocation(firePointX, firePointY);
			// 赋予Vector标准值
			tbullet.applyVelocity(velocityVector);
			tbullet.setAcceleration(accelerationVector);
			
			// Both vectors rotate only after the bullet has received them, so the first bullet
			// gets positiveAngle and the last gets positiveAngle plus (bulletCount - 1) steps.
			velocityVector
					.setAngle(velocityVector.getAngleDegree() + angleStep);
			accelerationVector
					.setAngle(accelerationVector.getAngleDegree() + angleStep);
			
			tBB.addBullet(tbullet);
		}
		
		return tBB;
	}
	
	public void set(float startSpeed, float acceleration, int bulletCount)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}
}
