/*
 * On the first onUpdate, replaces the entity's velocity with a vector of the given magnitude and
 * angle, then marks the job done.
 */
package dyk.job;

import common.THCopy.EntityJob;

public class J_AddLineSpeed extends EntityJob {
	float lineSpeed = 0;
	float angle = 0;
	boolean first = true;
	public J_AddLineSpeed(float lineSpeed,float angle) {
		this.lineSpeed = lineSpeed;
		this.angle = angle;
	}
	
	@Override
	public void onUpdate(){
		if(first == true){
			first =false;
			entity.velocity.setQuantityAndAngle(lineSpeed, angle);;
			setDone(true);
		}
		
	}

}
