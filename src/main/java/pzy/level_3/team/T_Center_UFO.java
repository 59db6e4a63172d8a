/*
 * Builds a team of one level_3 E_UFO on a TS_Wall script, with centerX and yPosition changed
 * before set receives the script.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_3.idleEnemy.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_Center_UFO extends TDTeam {
	public T_Center_UFO() {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		team.add(new E_UFO());
		// Places a single UFO with centerX 240 and yPosition raised by 100.
		TS_Wall script = new TS_Wall();
		script.centerX = 240;
		script.yPosition += 100;
		this.set(team, script);
	}
}
