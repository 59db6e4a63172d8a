/*
 * Copies a velocity vector at construction. On the first onUpdate it writes that vector into the
 * entity's velocity and marks the job done.
 */
package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PVector;

public class J_AddPVSpeed extends EntityJob {
	PVector speed  = new PVector();
	boolean first = true;
	public J_AddPVSpeed(PVector speed) {
		this.speed.set(speed.x, speed.y);
	}
	
	@Override
	public void onUpdate(){
		if(first == true){
			first =false;
			entity.velocity.set(speed.x,speed.y);;
			setDone(true);
		}
		
	}

}
