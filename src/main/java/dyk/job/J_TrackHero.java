package dyk.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

/**
 * 给实体加入主角跟踪的能力
 */
public class J_TrackHero extends EntityJob {
	PVector tempVector;
	PLine tempLine;
	
	boolean isTrack = true;
	boolean first = true;
	float speed;
	public J_TrackHero(float speed) {
		this.speed = speed;
	}
	
	@Override
	public void onUpdate() {
		PPoint2D hero = entity.thCopy.getHeroUnit().location;
		if(tempVector == null){
			tempVector = new PVector();
		}
		if(tempLine == null){
			tempLine = new PLine(null, null);
		}
		tempLine.set(entity.location, hero);
		// The initial heading is 90 degrees; the steering below still runs in this same update.
		if(first== true){
			tempVector.setQuantityAndAngle(speed, 90);
			entity.velocity.set(tempVector.x, tempVector.y);
			first = false;
		}
		
		// This is the squared distance. Comparing it with 100*100 avoids a square root, and
		// tracking stops within 100 units.
		double smallLine = (Math.pow((entity.location.y - hero.y), 2)+Math.pow((entity.location.x - hero.x), 2));
		// Once isTrack is false it never turns back on, and this job is done.
		if(isTrack){
			if(smallLine >100*100){
				tempVector.setQuantityAndAngle(speed, (float)tempLine.getVectorAngleDegree());
				entity.velocity.set(tempVector.x, tempVector.y);
			}else{
				//阈值到了之后就停止追踪
				isTrack = false;
				setDone(true);
			}
		}
		
		
	}

}
