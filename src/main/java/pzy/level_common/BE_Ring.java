/*
 * Emitter that fires bulletCount bullets evenly around a full circle from the fire point. Each
 * bullet has startSpeed and an acceleration along its own heading, and the first heads at
 * positiveAngle.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter{

	
	
	public float positiveAngle = 90;
	public float startSpeed = 4;
	public float acceleration = 0.02f;
	public int bulletCount = 45;
	
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet result = new Barrage_Bullet();
		// With the default 45 bullets this is 8 degrees.
		float unitAngle = (360f/bulletCount);
		
		PVector vel = new PVector();
		PVector acc = new PVector();
		vel.setQuantityAndAngle(startSpeed	, positiveAngle);
		acc.setQuantityAndAngle(acceleration, positiveAngle);
			
		for(int i=0;i<bulletCount;i++) {
			Bullet bullet = bulletSample.copy();
			bullet.setLocation(firePointX, firePointY);
			bullet.applyVelocity(vel);
			bullet.setAcceleration(acc);
			// Both vectors are turned by unitAngle after each bullet receives them, so bullet i
			// aims at positiveAngle + i * unitAngle.
			vel.setAngle(vel.getAngleDegree()+unitAngle);
			acc.setAngle(acc.getAngleDegree()+unitAngle);
			result.addBullet(bullet);
		}
		return result;
	}

	public void set(float bulletSpeed,float acceleration,int bulletCount) {
		this.startSpeed = bulletSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}
}
