/*
 * Builds identical ME_Rope enemies on the same two points, released fireInterval apart.
 */
package pzy.level_6;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam {
	
	public T_Rope(float x1, float y1, float x2, float y2, int amount) {
		float fragNum = 50;
		int fireInterval = (int) (fragNum / 6f);
		// (int)(50/6) is 8; amount 20 gives 20/8+1 = 3 ropes at delays 0, 8 and 16.
		int portion = amount / fireInterval + 1;
		ArrayList<Enemy> tempList = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < portion; i++) {
			Enemy en = new ME_Rope(x1, y1, x2, y2, 6f);
			en.delay = delay;
			tempList.add(en);
			delay += fireInterval;
		}
		this.units = tempList;
	}
	
}
