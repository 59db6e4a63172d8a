/*
 * On its first onUpdate, points the entity's acceleration along the line from the entity to the
 * hero's current location, with the given magnitude. It then sets the entity's maxSpeed and
 * finishes, so the direction is never re-aimed afterwards.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PLine;

/**
 * 给实体加入一个向着英雄的加速度
 */
public class J_AddAccelerationToHero extends EntityJob {
	boolean first = true;
	PLine tempLine = new PLine();
	float acceleration;
	float maxSpeed;
	public J_AddAccelerationToHero(float acceleration,float maxSpeed) {
		// 设置加速度
		this.acceleration = acceleration;
		this.maxSpeed = maxSpeed;
	}
	

	@Override
	public void onUpdate() {
		if(first == true){
			first = false;
			tempLine.set(entity.location, entity.thCopy.getHeroUnit().location);
			entity.acceleration.setQuantityAndAngle(this.acceleration, (float)tempLine.getVectorAngleDegree());
			entity.maxSpeed = maxSpeed;
			setDone(true);
		}
		
	}

}
