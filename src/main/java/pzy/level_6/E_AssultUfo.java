/*
 * An idle enemy with 400 hp, drawn from a single-file animation, with autoAngle turned on.
 */
package pzy.level_6;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_AnimePlayer;

public class E_AssultUfo extends TDIdleEnemy{

	public E_AssultUfo()
	{
		super();
		hp = 400;
		setRanderer( Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance(), "new/enemy/a1001[1].png",1,6)
				);
		autoAngle = true;
	}
}
