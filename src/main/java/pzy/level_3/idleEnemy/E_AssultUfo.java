/*
 * Sets up an enemy with 400 hp, an animation read from one sprite sheet file, and autoAngle on.
 */
package pzy.level_3.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_AnimePlayer;

/**突击UFO*/
public class E_AssultUfo extends TDIdleEnemy {

    /**构造*/
    public E_AssultUfo() {
        this.hp = 400;
        this.setRanderer(Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance(), "new/enemy/a1001[1].png", 1, 6));
        this.autoAngle = true;
    }
}
