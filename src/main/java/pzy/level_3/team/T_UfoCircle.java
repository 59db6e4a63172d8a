/*
 * Builds seven new level_3 E_AssultUfo and a new TS_Circle script and passes both to set, which
 * leaves the circling to TS_Circle.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_3.idleEnemy.E_AssultUfo;
import pzy.teamScript.TS_Circle;

/**
 * 转圈UFO: seven assault UFOs circling (240, 300) clockwise at radius 100 and speed 8, their
 * starts spread evenly over one lap.
 */
public class T_UfoCircle extends TDTeam {
	public T_UfoCircle() {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		for (int i = 0; i < 7; i++) {
			team.add(new E_AssultUfo());
		}
		this.set(team, new TS_Circle());
	}
}
