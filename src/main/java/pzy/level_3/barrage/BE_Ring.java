/*
 * Builds a ring of bulletCount copies of the sample bullet at the fire point, spaced evenly over
 * 360 degrees. A single velocity vector and a single acceleration vector are turned by the spacing
 * after each bullet. As a result, each bullet speeds up along its own heading. Defaults give 45
 * bullets, start speed 4 and acceleration 0.02.
 */
package pzy.level_3.barrage;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

/**圆形弹幕发射器 */
public class BE_Ring extends TDBarrageEmitter {

    public BE_Ring() {
    }

    /**初速度*/
    public float startSpeed = 4f;
    /**加速度*/
    public float acceleration = 0.02f;

    /**基础角度，头朝向屏幕上方*/
    public float positiveAngle = 90;

    /**子弹数量*/
    public int bulletCount = 45;

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet bulletsGroup = new Barrage_Bullet();

        // With 45 bullets the spacing is 8 degrees, so headings run 90, 98, and so on up to 442,
        // which is 82.
        float bulletSpace = 360f / this.bulletCount;

        PVector velocity = new PVector();
        PVector acceler = new PVector();

        velocity.setQuantityAndAngle(startSpeed, this.positiveAngle);
        acceler.setQuantityAndAngle(acceleration, this.positiveAngle);

        for (int i = 0; i < bulletCount; i++) {
            // 读取样本
            Bullet eachBullet = bulletSample.copy();
            // 设置位置
            eachBullet.setLocation(this.firePointX, this.firePointY);
            // 设置运动状态
            eachBullet.applyVelocity(velocity);// 修改速度
            eachBullet.setAcceleration(acceler);
            // 更换角度
            velocity.setAngle(velocity.getAngleDegree() + bulletSpace);
            acceler.setAngle(acceler.getAngleDegree() + bulletSpace);
            // 添加子弹
            bulletsGroup.addBullet(eachBullet);

        }
        return bulletsGroup;
    }

    /**设置结果弹幕属性
     * 
     * @param startSpeed 初速度
     * @param acceleration 加速度
     * @param bulletCount 子弹数量
     */
    public void set(
            float startSpeed,
            float acceleration,
            int bulletCount) {
        this.startSpeed = startSpeed;
        this.acceleration = acceleration;
        this.bulletCount = bulletCount;
    }

}
