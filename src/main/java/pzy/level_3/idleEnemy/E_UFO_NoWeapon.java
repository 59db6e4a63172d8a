/*
 * The same enemy as the turret-carrying UFO but with no weapons: 20000 hp, the ufo picture,
 * autoAngle off, and an angle that grows by 2.3 on each update.
 */
package pzy.level_3.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO_NoWeapon extends TDIdleEnemy {

    public E_UFO_NoWeapon() {
        this.hp = 20000;

        this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
        this.autoAngle = false;
    }

    float angleSpeed = 2.3f;

    @Override
    public void onUpdate(THCopy system) {
        super.onUpdate(system);
        this.angle += angleSpeed;
    }
}
