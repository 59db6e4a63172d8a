/*
 * Builds a chain of ME_Rope segments that all follow the same start-to-end path at speed 6,
 * spawned es apart so they form one continuous line.
 */
package pzy.level_5;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam {
	public T_Rope(float startX, float startY, float endX, float endY, int delay) {
		float speed = 6;
		float width = 50;

		// es = (int)(50 / 6) = 8, so segments start about one wall width (50) apart along the
		// path.
		int es = (int) ((float) width / (float) speed);
		// The extra 1 covers delay 0. For example, delay 100 gives 100 / 8 + 1 = 13 segments with
		// delays 0 to 96.
		int numbers = delay / es + 1;

		ArrayList<Enemy> ret = new ArrayList<Enemy>();

		int curDelay = 0;
		for (int i = 0; i < numbers; i++) {
			ME_Rope t = new ME_Rope(startX, startY, endX, endY, speed);
			t.delay = curDelay;
			ret.add(t);
			curDelay += es;
		}
		this.units = ret;
	}
}
