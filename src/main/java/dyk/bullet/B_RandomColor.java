/*
 * Bullet whose constructor picks an animation for the given colour constant, so one class can
 * serve every colour a caller such as E_RandomColorDynamic asks for.
 */
package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.tool.Tool_LinearMotionColor;

public class B_RandomColor extends TDBullet {

	public B_RandomColor(Tool_LinearMotionColor color) {
		// Each case loads the matching frame set from the shared enemy resource pool, starting at
		// frame 0. An unmatched constant leaves no renderer set, and a null argument throws
		// NullPointerException at the switch.
		switch (color) {
		case RED:
			this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_red",0));
			break;
		case GREEN:
			this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_green",0));
			break;
		case BLUE:
			this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_blue",0));
			break;
		case YELLOW:
			this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_yellow",0));
			break;
		case PURPLE:
			this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_purple",0));
			break;
		default:
			break;
		}
	}
}
