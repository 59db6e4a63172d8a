/*
 * Turns a magnitude and an angle into an acceleration vector once, in the constructor. The first
 * onUpdate copies that vector onto the entity, sets the entity's maxSpeed and marks the job done.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PVector;

public class J_AddLineAcceleration extends EntityJob {
	PVector accleration = new PVector();
	float maxSpeed;
	boolean first = true;
	public J_AddLineAcceleration (float quntityAcceleration,float angle,float maxSpeed) {
		accleration.setQuantityAndAngle(quntityAcceleration, angle);
		this.maxSpeed = maxSpeed;
	}
	
	@Override
	public void onUpdate(){
		if(first == true){
			first =false;
			entity.acceleration.set(accleration.x, accleration.y);
			entity.maxSpeed = maxSpeed;
			setDone(true);
		}
		
	}

}
