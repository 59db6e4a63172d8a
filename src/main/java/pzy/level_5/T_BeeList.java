/*
 * Builds a team of number ME_BeeList enemies, all created with from. Their delays are staggered by
 * 30: 0, 30, 60, and so on. A number of 0 or less yields an empty team.
 */
package pzy.level_5;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

public class T_BeeList extends TDTeam {
	public T_BeeList(int number, int from) {
		ArrayList<Enemy> es = new ArrayList<Enemy>();
		int curDelay = 0;
		for (int i = 0; i < number; i++) {
			ME_BeeList t = new ME_BeeList(from);
			t.delay = curDelay;
			curDelay += 30;
			es.add(t);
		}
		units = es;
	}
}
