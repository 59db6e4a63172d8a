/*
 * Bullet script that, for the first lockTime updates, points the bullet's acceleration at the
 * hero's current position, and after that leaves the last acceleration in place. The speed cap is
 * applied once, on the first update.
 */
package pzy.level_test;

import common.THCopy.EntityScript;
import common.lib.PJavaToolCase.PLine;

public class BS_LockHero extends EntityScript{
	
	boolean first = true;
	int time = 0;
	PLine tempLine = new PLine();
	
	float acceleration;
	float maxSpeed;
	int lockTime;
	
	public BS_LockHero(float acceleration,int lockTime,float maxSpeed) {
		super();
		this.acceleration = acceleration;
		this.maxSpeed = maxSpeed;
		this.lockTime = lockTime;
	}

	@Override
	public void onUpdate() {
		if(first){
			first = false;
			entity.maxSpeed = maxSpeed;
		}
		time++;
		// Homing lasts only while time is at most lockTime; with 25, the bullet keeps re-aiming
		// for 25 updates and then flies on its last heading.
		if(time <= lockTime){
			tempLine.set(entity.location, entity.thCopy.getHeroUnit().location);
			float angle;
			angle = (float)tempLine.getVectorAngleDegree();
			entity.acceleration.setQuantityAndAngle(acceleration, angle);
		}
	}
	
}
