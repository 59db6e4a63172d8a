/*
 * Copies a given acceleration at construction. On the first onUpdate it overwrites the entity's
 * acceleration with that copy and marks the job done.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PVector;

public class J_AddAcceleration extends EntityJob {
	PVector accleration = new PVector();
	boolean first = true;
	public J_AddAcceleration (PVector accleration) {
		this.accleration.set(accleration.x, accleration.y);
	}
	
	@Override
	public void onUpdate(){
		if(first == true){
			first =false;
			entity.acceleration.set(accleration.x, accleration.y);
			setDone(true);
		}
		
	}

}
