/*
 * Fires the entity toward the hero once. The heading is the angle of the line from the entity to
 * the hero's current location, plus a random integer offset from PRandom.nextInt(-rand, rand). The
 * velocity gets the given speed, and the job then finishes; the temporary vector and line are
 * created on first use.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

public class J_ShootHeroRandom extends EntityJob {
	PVector tempVector;
	PLine tempLine;
	
	int rand = 0;
	float speed =0;
	boolean first = true;
	
	/**
	 * @param speed 给定速度
	 * @param rand 设置向着主角的随机的角度
	 */
	public J_ShootHeroRandom(int rand,float speed) {
		this.rand = rand;
		this.speed = speed;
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
			tempVector.setQuantityAndAngle(speed, (float)tempLine.getVectorAngleDegree()+PRandom.nextInt(-rand, rand));
			entity.velocity.set(tempVector.x, tempVector.y);
			setDone(true);
		}
		
	}
}
