/*
 * Builds a team of scorpions. Each one teleports to a point outside the field, moves to a randomly
 * jittered spot near the target, then returns to its entry point. All of them share one BE_Ray
 * bullet and a level_common S_Dragonfly script at speed 5.
 */
package pzy.level_5;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam {
	public T_Delivery(int number, int side, PPoint2D targetLocation) {
		BE_Ray bullet = new BE_Ray();
		bullet.set(8, 3, 0.9f);

		ArrayList<Enemy> arrayList = new ArrayList<Enemy>();
		for (int i = 0; i < number; i++) {
			// The jitter moves each scorpion's target by -60 to 60 on each axis.
			float offSetX = PRandom.nextInt(-60, 60);
			float offSetY = PRandom.nextInt(-60, 60);
			PPoint2D realTargetLocation = new PPoint2D(targetLocation.x + offSetX, targetLocation.y + offSetY);

			float angle;
			// side 0 picks an approach angle from 200 to 270 degrees, and any other side picks one
			// from -90 to 20.
			if (side == 0) {
				angle = PRandom.nextInt(200, 270);
			} else {
				angle = PRandom.nextInt(-90, 20);
			}

			float r;
			// The larger target coordinate plus 20 becomes the entry distance. For example, target
			// (240, 200) at angle 270 gives r 240 and an entry point 260 above the jittered
			// target.
			if (targetLocation.y > targetLocation.x) {
				r = targetLocation.y;
			} else {
				r = targetLocation.x;
			}

			offSetX = (float) Math.cos(Math.toRadians(angle)) * (r + 20);
			offSetY = (float) Math.sin(Math.toRadians(angle)) * (r + 20);

			PPoint2D rightLocation = new PPoint2D(offSetX + realTargetLocation.x, offSetY + realTargetLocation.y);

			pzy.level_common.S_Dragonfly s = new pzy.level_common.S_Dragonfly(5, bullet);
			s.addWaypoint(rightLocation.x, rightLocation.y);
			s.addWaypoint(realTargetLocation.x, realTargetLocation.y);
			s.addWaypoint(rightLocation.x, rightLocation.y);

			pzy.level_common.E_Scorpion enemy = new pzy.level_common.E_Scorpion();
			enemy.setScript(s);
			arrayList.add(enemy);
		}
		units = arrayList;
	}
}
