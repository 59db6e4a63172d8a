/*
 * An idle enemy with 20000 hp whose angle grows by 2.3 degrees on every update and is never
 * wrapped.
 */
package pzy.level_a13x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy
{
    float angleSpeed=2.3f;

    public E_UFO()
    {
        this.hp=20000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
        super.autoAngle=false;
    }

    @Override
    public void onUpdate(THCopy copy) {
        super.onUpdate(copy);
        super.angle+=angleSpeed;
    }
}
