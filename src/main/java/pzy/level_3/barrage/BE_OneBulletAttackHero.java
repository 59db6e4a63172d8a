/*
 * Builds a one-bullet barrage. A copy of the sample bullet is placed at the fire point and given a
 * J_MoveForwardHero job made from speed. The constructor sets speed 4, fire point (240, 100) and
 * angle 90, and set can change speed and sample before makeBarrage runs.
 */
package pzy.level_3.barrage;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/**瞄准单发跟踪弹
 * 
 *
 */
public class BE_OneBulletAttackHero extends TDBarrageEmitter {

    /**飞行速度*/
    public float speed;

    /**
     * This field hides the inherited bulletSample, so makeBarrage and set here read and write this
     * one.
     */
    public Bullet bulletSample = new bullet_0();

    public BE_OneBulletAttackHero() {
        set(4, bulletSample);
        super.setFirePoint(240, 100);
        super.setFireAngle(90);
    }

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet ret = new Barrage_Bullet();
        // 读取样本 并修改属性得到子弹结果
        Bullet eachBullet = bulletSample.copy();
        eachBullet.setLocation(this.firePointX, this.firePointY);

        J_MoveForwardHero j_jm = new J_MoveForwardHero(this.speed);
        eachBullet.setJob(j_jm);

        // 添加子弹
        ret.addBullet(eachBullet);

        return ret;
    }

    /**设置结果弹幕属性
     * 
     * @param speed 飞行速度
     * @param bulletSample 子弹样本
     */
    public void set(float speed, Bullet bulletSample) {
        this.speed = speed;
        this.bulletSample = bulletSample;
    }
}
