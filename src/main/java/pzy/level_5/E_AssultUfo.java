/*
 * An idle enemy with 400 hp, drawn by a single-file animation built from "new/enemy/a1001[1].png"
 * with arguments 1 and 6, with autoAngle on.
 */
package pzy.level_5;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_AnimePlayer;

public class E_AssultUfo extends TDIdleEnemy
{
	public E_AssultUfo()
	{
		this.hp=400;
		this.setRanderer(Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance(), "new/enemy/a1001[1].png",1, 6));
		autoAngle=true;
	}
}
