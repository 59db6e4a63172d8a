/*
 * An enemy with 20000 hp that turns by 2.3 on each update and then updates two rotating turrets
 * after its base update. The turrets share one bullet sample and a fire interval of 5. They differ
 * only in the third argument to set, 0 versus 180.
 */
package pzy.level_3.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.weapon.W_RotatingTurret;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy {

    public E_UFO() {
        this.hp = 20000;
        Bullet_Diamond_Blue bulletSample = new Bullet_Diamond_Blue();
        w1 = new W_RotatingTurret(this);
        w1.set(20, 15, 0, 1.5f, bulletSample);
        w1.fireInterval = 5;
        w2 = new W_RotatingTurret(this);
        w2.set(20, 15, 180, 1.5f, bulletSample);
        w2.fireInterval = 5;

        this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
        this.autoAngle = false;
    }

    W_RotatingTurret w1;
    W_RotatingTurret w2;
    float angleSpeed = 2.3f;

    @Override
    public void onUpdate(THCopy system) {
        super.onUpdate(system);
        this.angle += angleSpeed;

        // 开火
        w1.onUpdate();
        w2.onUpdate();
    }
}
