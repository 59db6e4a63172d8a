/*
 * On the first onUpdate, aims the entity at the hero's current location. It takes the angle of the
 * line from the entity to the hero, adds the stored offset, sets the velocity to that heading at
 * the given speed, and then finishes.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

public class J_ShootHero extends EntityJob {
	PVector tempVector;
	PLine tempLine;
	
	float speed =0;
	float angle = 0;
	boolean first = true;
	
	/**
	 * @param speed 给定速度
	 * @param angle 相对子弹和人物所成直线的角度
	 */
	public J_ShootHero(float speed,float angle) {
		this.speed = speed;
		this.angle = angle;	
	}
	
	@Override
	public void onUpdate() {
		if (first) {
			first = false;
			if(tempVector == null){
				tempVector = new PVector();		
			}
			if(tempLine == null){
				tempLine = new PLine(null, null);
			}
			PPoint2D hero = entity.thCopy.getHeroUnit().location;
			tempLine.set(entity.location, hero);
			// For example, a line angle of 90 with angle 15 gives a heading of 105 degrees.
			tempVector.setQuantityAndAngle(speed, (float)tempLine.getVectorAngleDegree()+angle);
			entity.velocity.set(tempVector.x, tempVector.y);
			setDone(true);
		}
		
	}
}
