/*
 * Single-shot emitter that sprays a ring of blue triangle bullets and hands each one a BS_LockHero
 * script, so the bullets curve toward the hero. The two newSample factories share the speed (6),
 * acceleration (0.4), max speed (6) and lock time (25) and differ only in whether the bullet count
 * is fixed at 4. The angle field rotates the whole ring when each bullet is placed.
 */
package pzy.level_test;

import common.TD.TDBullet;
import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_SingleFire;

public class BE_MissileAttack extends BarrageEmitter_SingleFire {

	int bulletCount;
	float angle;
	float bulletSpeed0;
	float bulletAcceration;
	float bulletMaxSpeed;
	int lockTime;
	
	/**
	 * Used only by the newSample factories, which fill every field themselves.
	 */
	private BE_MissileAttack(){
		
	}
	
	public BE_MissileAttack(int bulletCount, float angle, float bulletSpeed0,
			float bulletAcceration, float bulletMaxSpeed, int lockTime) {
		super();
		this.bulletCount = bulletCount;
		this.angle = angle;
		this.bulletSpeed0 = bulletSpeed0;
		this.bulletAcceration = bulletAcceration;
		this.bulletMaxSpeed = bulletMaxSpeed;
		this.lockTime = lockTime;
	}
	
	public static BE_MissileAttack newSample(float angle){
		BE_MissileAttack re = new BE_MissileAttack();
		re.bulletCount = 4;
		re.angle = angle;
		re.bulletSpeed0 = 6;
		re.bulletAcceration = 0.4f;
		re.bulletMaxSpeed = 6;
		re.lockTime = 25;
		return re;
	}
	
	public static BE_MissileAttack newSample(int bulletCount,float angle){
		BE_MissileAttack re = new BE_MissileAttack();
		re.bulletCount = bulletCount;
		re.angle = angle;
		re.bulletSpeed0 = 6;
		re.bulletAcceration = 0.4f;
		re.bulletMaxSpeed = 6;
		re.lockTime = 25;
		return re;
	}

	@Override
	protected void onFire(THCopy thGame) {
		setAutoLocation(true);
		// This is integer division before the float conversion, so 4 bullets give 90 but 7 give 51
		// rather than 51.43, and a bulletCount of zero throws ArithmeticException.
		float quan_every_angle = (360/bulletCount);
		float angle_every = 0;
		for(int j = 0; j < bulletCount; j++){
			// The first bullet is shifted by half a step so that none points straight along the
			// base angle; with 4 bullets the offsets are 45, 135, 225 and 315.
			if(j==0) angle_every += quan_every_angle/2f;
			else angle_every += quan_every_angle;
			
			TDBullet bullet = new B_Trigle_blue();
			bullet.velocity.setQuantityAndAngle(bulletSpeed0, angle_every);
			// The initial velocity uses only the ring offset, while the placement angle also adds
			// angle; after that, the attached script sets the acceleration toward the hero.
			newBullet(bullet, 0, 0, angle_every + angle,new BS_LockHero(bulletAcceration,lockTime,bulletMaxSpeed));
		}
	}

}
