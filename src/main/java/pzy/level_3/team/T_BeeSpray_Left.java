/*
 * Builds num ME_BeeSpray_Left enemies. Each gets a delay 30 greater than the one before, so with
 * num 3 the delays are 0, 30 and 60.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_3.missionedEnemy.ME_BeeSpray_Left;

public class T_BeeSpray_Left extends TDTeam {
	public T_BeeSpray_Left(int num) {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		int delay = 0;
		for (int i = 0; i < num; i++) {
			ME_BeeSpray_Left item = new ME_BeeSpray_Left();
			item.delay = delay;
			delay += 30;
			team.add(item);
		}
		units = team;
	}
}
