/*
 * A level whose music and boss music are both set to -1.
 */
package game.mvc.gamePage;

import common.TD.TDLevel;

public class Level_Null extends TDLevel {

	public Level_Null() {
		music = -1;
		bossMusic = -1;
	}
}
