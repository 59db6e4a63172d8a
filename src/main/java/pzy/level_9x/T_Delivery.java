/*
 * Builds a team of E_Scorpion enemies that all share one BE_Ray sample. Each picks a random point
 * p within 60 of midPoint and an entry point ep in a random direction from p. Its level_common
 * S_Dragonfly script is given the waypoints ep, p, ep.
 */
package pzy.level_9x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam{

	public T_Delivery(int amount,int fallType,PPoint2D midPoint){
		BE_Ray ray=new BE_Ray();
		ray.set(8, 3, 0.9f);
		ArrayList<Enemy> list=new ArrayList<>();
		for (int i = 0; i < amount; i++) {
			float x=PRandom.nextInt(-60, 60),y=PRandom.nextInt(-60, 60);
			PPoint2D p=new PPoint2D(x+midPoint.x, y+midPoint.y);
			float angle=0;
			// fallType 0 draws a direction between 200 and 270 degrees; any other value draws one
			// between -90 and 20.
			if(fallType==0)
				angle=PRandom.nextInt(200, 270);
			else
				angle=PRandom.nextInt(-90, 20);
			float len;
			// len is 20 plus the larger midPoint coordinate. For example, midPoint (200,150) gives
			// 220, so ep lies 220 from p.
			if(midPoint.y>midPoint.x)
				len=20+midPoint.y;
			else
				len=20+midPoint.x;
			float xa=(float) (len*Math.cos(Math.toRadians(angle)));
			float ya=(float) (len*Math.sin(Math.toRadians(angle)));
			PPoint2D ep=new PPoint2D(xa+p.x, ya+p.y);
			pzy.level_common.S_Dragonfly script=new pzy.level_common.S_Dragonfly(5, ray);
			script.addWaypoint(ep.x, ep.y);
			script.addWaypoint(p.x, p.y);
			script.addWaypoint(ep.x, ep.y);
			Enemy scorpion=new pzy.level_common.E_Scorpion();
			scorpion.setScript(script);
			list.add(scorpion);
		}
		units=list;
	}

}
