/*
 * Idle enemy with 400 hp, drawn by an animation built from one image file, with autoAngle turned
 * on.
 */
package pzy.level_common;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_AnimePlayer;

public class E_AssultUfo extends TDIdleEnemy{

	
	public E_AssultUfo() {
		this.hp = 400;
		setRanderer(Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance()	, "new/enemy/a1001[1].png", 1, 6));
		this.autoAngle=true;

	}
}
