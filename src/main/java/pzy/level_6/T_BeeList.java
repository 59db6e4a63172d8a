/*
 * Builds perade ME_BeeList enemies of one type, released 30 apart; for example, the fourth starts
 * at delay 90.
 */
package pzy.level_6;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

public class T_BeeList extends TDTeam {
	
	public T_BeeList(int perade, int beeType) {
		ArrayList<Enemy> tempList = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < perade; i++) {
			Enemy en = new ME_BeeList(beeType);
			en.delay = delay;
			delay += 30;
			tempList.add(en);
		}
		this.units = tempList;
	}
	
}
