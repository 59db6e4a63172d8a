/*
 * Builds num level_common E_UFO enemies under one TS_Wall team script. The script's centerX is
 * fixed at 360, whatever centerX is passed in, and its yPosition is raised by 100.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.E_UFO;
import pzy.teamScript.TS_Wall;

public class T_GoRight_UFO extends TDTeam {
	public T_GoRight_UFO(int num, float centerX) {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		for (int i = 0; i < num; i++) {
			team.add(new E_UFO());
		}
		TS_Wall script = new TS_Wall();
		script.centerX = 360;
		script.yPosition += 100;
		this.set(team, script);
	}
}
