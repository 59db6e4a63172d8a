/*
 * Builds five new level_3 E_AssultUfo on every construction and passes them to set with a new
 * TS_Assault script.
 */
package pzy.level_3.team;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_3.idleEnemy.E_AssultUfo;
import pzy.teamScript.TS_Assault;

/**
 * 突击UFO编队: five assault UFOs in TS_Assault's descending V of three rows at x 240.
 */
public class T_UfoAssult extends TDTeam {
	public T_UfoAssult() {
		ArrayList<Enemy> team = new ArrayList<Enemy>();
		for (int i = 0; i < 5; i++) {
			team.add(new E_AssultUfo());
		}
		this.set(team, new TS_Assault());
	}
}
