/*
 * Lines up ME_Wall enemies every 50 units from (x1, y1) along the direction of (x2, y2), each
 * released 20 after the previous one. The first point is always placed. Placement stops at the
 * first later point for which PMath.positiveReversion returns true.
 */
package pzy.level_6;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

public class T_Wall extends TDTeam {
	
	public T_Wall(float x1, float y1, float x2, float y2, int type) {
		
		float intervalX = 50;
		float intervalY = 50;
		float angP = (float) new PLine(x1, y1, x2, y2).getVectorAngleDegree();
		float ang = angP;
		float lX = (float) (intervalX * Math.cos(Math.toRadians(ang)));
		float lY = (float) (intervalY * Math.sin(Math.toRadians(ang)));
		
		// The facing is perpendicular to the line and kept within 0 to 180 degrees. A 30-degree
		// line gives 120, while a 120-degree line would give 210, so 30 is used instead.
		float enemyAgl = 90 + angP;
		if (!(enemyAgl >= 0 && enemyAgl <= 180)) {
			enemyAgl = angP - 90;
		}
		
		float px, py;
		int i = 0;
		
		ArrayList<Enemy> tempList = new ArrayList<>();
		int delay = 0;
		
		while (true) {
			px = i * lX + x1;
			py = i * lY + y1;
			if (i > 0 && PMath.positiveReversion(px, py, x1, y1, x2, y2)) {
				break;
			}
			Enemy en = new ME_Wall(px, py, enemyAgl, type);
			// Each enemy is parked at (-20, -20) until its own script teleports it to its entry
			// point.
			en.setLocation(-20, -20);
			en.delay = delay;
			tempList.add(en);
			delay += 20;
			i++;
		}
		this.units = tempList;
	}
	
}
