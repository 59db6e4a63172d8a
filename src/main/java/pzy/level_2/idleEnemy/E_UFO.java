/*
 * An idle enemy with 20000 hp whose angle grows by 2.3 every update. Two rotating turrets share
 * one blue diamond bullet and are set alike except for 0 versus 180 in the third argument.
 * onUpdate calls the superclass update first, then turns the angle, then updates both turrets.
 */
package pzy.level_2.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.weapon.W_RotatingTurret;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy
{
    float angleSpeed=2.3f;
    W_RotatingTurret w1;
    W_RotatingTurret w2;
    public E_UFO()
    {
        hp=20000;
        Bullet_Diamond_Blue bulletSef=new Bullet_Diamond_Blue();

        w1=new W_RotatingTurret(this);
        w1.set(20f,15f,0f,1.5f,bulletSef);
        w1.fireInterval=5;

        w2=new W_RotatingTurret(this);
        w2.set(20f,15f,180f,1.5f,bulletSef);
        w2.fireInterval=5;

        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/ufo.png"));

        autoAngle=false;
    }

    @Override
    public void onUpdate(THCopy copy)
    {
        super.onUpdate(copy);
        angle+=angleSpeed;

        w1.onUpdate();
        w2.onUpdate();
    }
}
