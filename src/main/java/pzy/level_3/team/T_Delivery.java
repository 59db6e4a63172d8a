/*
 * Builds num E_Scorpion enemies, each driven by an S_Dragonfly script at speed 5 that shares the
 * given barrage sample. Each enemy gets its own random path that goes out, in and out again.
 */
package pzy.level_3.team;

import common.TD.TDBarrageEmitter;
import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

import pzy.level_common.E_Scorpion;
import pzy.level_common.S_Dragonfly;

public class T_Delivery extends TDTeam {
	public T_Delivery(int num, int direction,PPoint2D workPoint, TDBarrageEmitter barrageSample) {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		for (int i = 0; i < num; i++) 
		{
			// waypoint1 is workPoint moved by a random offset drawn from PRandom between -60 and
			// 60 on each axis.
			float offsetx = PRandom.nextInt(-60, 60);
			float offsety = PRandom.nextInt(-60, 60);
			PPoint2D waypoint1 = new PPoint2D(offsetx + workPoint.x, offsety
					+ workPoint.y);
			float angle;
			// Direction 0 draws an angle from PRandom between 200 and 270. Any other direction
			// draws one between -90 and 20.
			if (direction == 0)
				angle = PRandom.nextInt(180 + 20, 270);
			else
				angle = PRandom.nextInt(-90, 0 + 20);
			float distance;
			// The radius is the larger workPoint coordinate plus 20. For workPoint (100, 300) the
			// distance is 300, and waypoint2 lies 320 from waypoint1 along the chosen angle.
			if (workPoint.y > workPoint.x)
				distance = workPoint.y;
			else
				distance = workPoint.x;
			offsetx = (float) Math.cos(Math.toRadians(angle)) * (20 + distance);
			offsety = (float) Math.sin(Math.toRadians(angle)) * (distance + 20);
			PPoint2D waypoint2 = new PPoint2D(waypoint1.x + offsetx, waypoint1.y + offsety);

			S_Dragonfly dragonfly = new S_Dragonfly(5, barrageSample);
			// Adding waypoint2 twice makes the path run waypoint2, then waypoint1, then back to
			// waypoint2 along the same line.
			dragonfly.addWaypoint(waypoint2.x,waypoint2.y);
			dragonfly.addWaypoint(waypoint1.x, waypoint1.y);
			dragonfly.addWaypoint(waypoint2.x, waypoint2.y);

			Enemy enemy = new E_Scorpion();
			enemy.setScript(dragonfly);
			team.add(enemy);
		}
		units = team;
	}
}
