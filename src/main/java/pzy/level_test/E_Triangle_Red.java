/*
 * Red triangle enemy with a 1 by 5 single-file animation, drawn turned by -90, with auto-angle and
 * auto-destroy enabled and 2000 HP.
 */
package pzy.level_test;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_AnimePlayer;

public class E_Triangle_Red extends TDEnemy{

	public E_Triangle_Red(){
		randerAngle = -90;
		setRanderer(Rander_AnimePlayer.newSingleFileAnimeRander(
							ResorcePool_Enemy.getInstance(), "pzy/enemy/triangle_red.png", 1, 5));
		autoDestroy = true;
		autoAngle = true;
		hp = 2000;
	}
	
}
