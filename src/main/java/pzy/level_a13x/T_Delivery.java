/*
 * Builds count scorpion enemies that all share one ray emitter. Each one aims for a random point
 * within 60 of goodPosition, flies in from a random direction, and leaves back along the same
 * line. The route is three waypoints: an outer point, the target point, and the same outer point
 * again.
 */
package pzy.level_a13x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam{
	public T_Delivery(int count,int side,PPoint2D goodPosition){
		BE_Ray emitter = new BE_Ray();
		emitter.set(8,3,0.9f);
		
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		for(int i=0;i<count;i++){
			float offsetX = PRandom.nextInt(-60, 60);
			float offsetY = PRandom.nextInt(-60, 60);
			PPoint2D ent = new PPoint2D(offsetX+goodPosition.x, offsetY+goodPosition.y);
			
			float enterAngle;
			// Side 0 draws the entry angle between 200 and 270 degrees, and any other side draws
			// it between -90 and 20.
			if(side==0)
				enterAngle = PRandom.nextInt(200, 270);
			else
				enterAngle = PRandom.nextInt(-90, 20);
			
			float r;
			// r is the larger coordinate of goodPosition, and the outer point lies r+20 from the
			// target; e.g. goodPosition (200, 100) gives r=200, so the outer point is 220 away.
			if(goodPosition.y>goodPosition.x){
				r = goodPosition.y;
			}else{
				r = goodPosition.x;
			}
			
			float wayPointX = (float) Math.cos(Math.toRadians(enterAngle))*(20+r);
			float wayPointY = (float) Math.sin(Math.toRadians(enterAngle))*(r+20);
			PPoint2D wayPoint = new PPoint2D(wayPointX+ent.x, wayPointY+ent.y);
			
			pzy.level_common.S_Dragonfly s = new pzy.level_common.S_Dragonfly(5, emitter);
			s.addWaypoint(wayPoint.x, wayPoint.y);
			s.addWaypoint(ent.x, ent.y);
			// The exit waypoint repeats the entry one, so the scorpion retreats the way it came.
			s.addWaypoint(wayPoint.x, wayPoint.y);
			Enemy e = new pzy.level_common.E_Scorpion();
			e.setScript(s);
			
			list.add(e);
		}
		
		units = list;
	}
}
