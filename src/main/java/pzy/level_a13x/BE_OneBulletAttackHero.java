/*
 * Emits a barrage of one bullet placed at the fire point and driven by a J_MoveForwardHero job at
 * the set speed.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/**
 * 只发一个弹种攻击自机狙的弹反;
 */
public class BE_OneBulletAttackHero extends TDBarrageEmitter {
    public float speed;

    /**
     * Defaults are sample bullet_0, speed 4, fire point (240, 100) and angle 90. ME_BeeList
     * replaces the speed and sample after construction.
     */
    public BE_OneBulletAttackHero() {
        setSample(new bullet_0());
        set(4);
        super.setFirePoint(240, 100);
        super.setFireAngle(90);
    }

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet bulletManager = new Barrage_Bullet();
        //--------------------------创建一弹---------------------
        Bullet bullet = bulletSample.copy();
        bullet.setLocation(firePointX,firePointY);
        bullet.setJob(new J_MoveForwardHero(speed));
        //-------------------------------------------------------
        bulletManager.addBullet(bullet);

        return  bulletManager;
    }

    public void set(float speed)
    {
        this.speed = speed;
    }
}
