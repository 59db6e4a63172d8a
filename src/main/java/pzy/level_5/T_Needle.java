/*
 * Builds a team of number ME_Needle enemies with heights jittered by -100 to 100 around midPoint.
 * Each needle is delayed by a random 20 to 50 after the one before it, and all share the same side
 * and color.
 */
package pzy.level_5;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Needle extends TDTeam {
	public T_Needle(int number, float midPoint, int side, boolean color) {
		int delay = 0;

		ArrayList<Enemy> ret = new ArrayList<Enemy>();
		for (int i = 0; i < number; i++) {
			Enemy enemy = new ME_Needle(PRandom.nextInt(-100, 100) + midPoint, side, color);
			enemy.delay = delay;
			ret.add(enemy);
			delay += PRandom.nextInt(20, 50);
		}

		this.units = ret;
	}
}
