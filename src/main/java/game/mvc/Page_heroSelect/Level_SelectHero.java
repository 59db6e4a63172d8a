/*
 * Preview level for the hero select page, both music fields -1.
 */
package game.mvc.Page_heroSelect;

import common.TD.TDLevel;

public class Level_SelectHero extends TDLevel {

	public Level_SelectHero() {
		music = -1;
		bossMusic = -1;
	}
}
