/*
 * Builds a team of one idleEnemy E_UFO under a TS_Wall team script, with centerX 360 and yPosition
 * raised by 100.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_3.idleEnemy.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_Right_UFO extends TDTeam {
	public T_Right_UFO() {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		for (int i = 0; i < 1; i++) {
			team.add(new E_UFO());
		}
		TS_Wall script = new TS_Wall();
		script.centerX = 360;
		script.yPosition += 100;
		this.set(team, script);
	}
}
