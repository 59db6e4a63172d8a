/*
 * Places all enemies in one row at y 300, dx apart and centred on x 240; 3 enemies with dx 100
 * land at 140, 240 and 340.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class TS_Display implements ITeamScript {

	public float dx = 100;

	public void initalEnemy(ArrayList<Enemy> enemys) {
		int sum = enemys.size();
		float pos = 240;

		if (sum != 1) {
			int n = sum - 1;
			pos = pos - dx / 2 * n;
		}

		for (Enemy enemy : enemys) {
			enemy.setLocation(pos, 300);
			pos += dx;
		}

	}

}
