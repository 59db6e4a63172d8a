/*
 * Sets up an enemy with 800 hp, a single picture and autoAngle on.
 */
package pzy.level_3.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_Picture;

/**渣鱼*/
public class E_Scorpion extends TDIdleEnemy {

    public E_Scorpion() {
        this.hp = 800;
        this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/scorpion_s.png"));
        this.autoAngle = true;
    }
}
