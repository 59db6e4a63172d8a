/*
 * Builds perade scorpions, each scripted to fly from a start point to a stop near the target and
 * back to the same start point. One BE_Ray instance is shared by all of their scripts.
 */
package pzy.level_6;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam {

	public T_Delivery(int perade,int startArea ,PPoint2D target) {
		
		BE_Ray ray = new BE_Ray();
		ray.set(8, 3, 0.9f);
		
		ArrayList<Enemy> tempList = new ArrayList<Enemy>();
		for(int i=0;i<perade;i++)
		{
			// The stop point is the target shifted by a random amount between -60 and 60 on each
			// axis.
			float tx = PRandom.nextInt(-60, 60);
			float ty = PRandom.nextInt(-60, 60);
			PPoint2D nowP = new PPoint2D(
					tx + target.x,
					ty + target.y);
			
			float ang;
			// startArea 0 picks a start direction between 200 and 270 degrees; any other value
			// picks one between -90 and 20 degrees.
			if(startArea == 0)
			{
				ang = PRandom.nextInt(200,270);
			}
			else
			{
				ang = PRandom.nextInt(-90,20);
			}
			// The start radius is 20 plus the larger target coordinate; for example, a target of
			// (100, 300) puts each start point 320 away from its stop.
			float alen = target.y>target.x?target.y:target.x;
			float nx = (float)Math.cos(Math.toRadians(ang))*(20+alen);
			float ny = (float)Math.sin(Math.toRadians(ang))*(20+alen);
			PPoint2D startP = new PPoint2D(
					nowP.x+nx,
					nowP.y+ny);
			
			pzy.level_common.S_Dragonfly n_sdfly = new pzy.level_common.S_Dragonfly(5.0f, ray);
			n_sdfly.addWaypoint(startP.x, startP.y);
			n_sdfly.addWaypoint(nowP.x, nowP.y);
			n_sdfly.addWaypoint(startP.x, startP.y);
			
			Enemy en = new pzy.level_common.E_Scorpion();
			en.setScript(n_sdfly);
			tempList.add(en);
		}
		units = tempList;
	}

}
