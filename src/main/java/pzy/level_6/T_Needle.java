/*
 * Builds amount ME_Needle enemies, each at centreX shifted by a random amount between -100 and
 * 100. Each release delay is a random 20 to 50 after the previous one, so the delays only grow.
 */
package pzy.level_6;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Needle extends TDTeam {
	
	public T_Needle(int amount, float centreX, int type, boolean needOption) {
		ArrayList<Enemy> tempList = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < amount; i++) {
			Enemy en = new ME_Needle(centreX + PRandom.nextInt(-100, 100), type, needOption);
			en.delay = delay;
			delay += PRandom.nextInt(20, 50);
			tempList.add(en);
		}
		units = tempList;
	}
	
}
