/*
 * Fires a fan of bullets centred on the emitter's angle, repeated over bulletLayerCount layers.
 * The layers share the same headings, but each one starts slower by the factor layerSpeedDec.
 * Every bullet's velocity and acceleration point along its own heading. setBulletInfo sets the fan
 * shape and setSpeedInfo sets the speeds, while layerSpeedDec is set directly.
 */
package pzy.level_3.barrage;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/*
喷雾型子弹制作
 */
/*spray=喷雾*/
public class BE_Spray extends TDBarrageEmitter {

    /**初速度*/
    public float startSpeed = 2f;

    public BE_Spray() {
    }
    /**速度衰减*//*region 射击参数*************************/
    public float layerSpeedDec = 0.75f;
    /**加速度*/
    public float acceleration = 0;
    /**每层子弹数量*/
    public int bulletCountPerLayer = 8;
    /**子弹弹片角度弥散*/
    public float bulletDispersionAngle = 10;
    /**子弹层数*/
    public int bulletLayerCount = 4;
    /*endregion********************************/

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet bulletsGroup = new Barrage_Bullet();
        // 角度
        float a = this.angle - (bulletCountPerLayer - 1) * bulletDispersionAngle / 2f;
        float a2 = 0;

        float v2 = 0;

        for (int li = 0; li < bulletLayerCount; li++) {// 层次..初速度步减
            if (li == 0) {
                v2 = startSpeed;
            } else {
                // With the defaults, the layer speeds are 2, 1.5, 1.125 and 0.84375, giving 32
                // bullets in all.
                v2 = v2 * this.layerSpeedDec;
            }
            for (int bi = 0; bi < bulletCountPerLayer; bi++) {
                if (bi == 0) {
                    // The heading resets at the first bullet of each layer, so all layers use the
                    // same angles.
                    a2 = a;
                } else {
                    a2 += bulletDispersionAngle;
                }
                // 读取样本
                Bullet eachBullet = bulletSample.copy();

                eachBullet.angle = a2;
                // 设置位置
                eachBullet.setLocation(this.firePointX, this.firePointY);
                // 设置运动状态
                eachBullet.velocity.setQuantityAndAngle(v2, a2);
                eachBullet.acceleration.setQuantityAndAngle(acceleration, a2);

                // 添加子弹
                bulletsGroup.addBullet(eachBullet);
            }

        }

        return bulletsGroup;
    }

    public void setBulletInfo(int bulletCountPerLayer, float bulletDispersionAngle, int bulletLayerCount) {

        this.bulletCountPerLayer = bulletCountPerLayer;
        this.bulletDispersionAngle = bulletDispersionAngle;
        this.bulletLayerCount = bulletLayerCount;
    }

    public void setSpeedInfo(float startSpeed, float acceleration) {
        this.startSpeed = startSpeed;
        this.acceleration = acceleration;
    }
}
