/*
 * Builds a burst in which every bullet starts at the fire point, glides out to its own point on a
 * circle of radius radus, waits, and then flies on under J_MoveForwardHero. Each bullet gets its
 * own five-job S_JobList script, run in order, and its heading from the circular step. The
 * constructor's defaults are radius 100, 30 bullets, a stop time of 50 and both speeds 5.
 */
package pzy.level_3.barrage;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_common.S_JobList;

/**力量攻击
 * 
 *
 */
public class BE_PowerAttack extends TDBarrageEmitter {

    /**力量攻击的规模*/
    public float radus;

    /**子弹数量*/
    public int bulletCount;

    /**停留时间*/
    public int bulletStopTime;

    /**向外飞行速度*/
    public float speed1;

    /**停止后飞行速度*/
    public float speed2;

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet ret = new Barrage_Bullet();

        // A float step, so the ring closes: 30 bullets give 12 degrees each, 7 give 51.43.
        PMoveMent_Circular circular = new PMoveMent_Circular(this.firePointX, this.firePointY, this.radus, 360f / this.bulletCount, 0);

        // With bulletCount 0 the loop never runs and an empty barrage is returned.
        for (int i = 0; i < bulletCount; i++) {
            // step() runs before the point is read, so the first bullet lands one step along the
            // circle, not at its starting position.
            circular.step();
            PPoint2D p = circular.getPoint();
            float a = circular.getCurrentAngle();

            // 读取样本 并修改属性得到子弹结果
            Bullet eachBullet = bulletSample.copy();
            eachBullet.angle = a;
            // All bullets spawn at the centre, and the ring shape comes only from the smooth move
            // to p in the script.
            eachBullet.setLocation(this.firePointX, this.firePointY);

            // 剧本
            S_JobList script = new S_JobList();
            // 取消自动销毁
            script.addJob(new J_SetAutoDestroy(false));
            // 平滑运动
            J_SmothMoveTo j_smmt = new J_SmothMoveTo(p.x, p.y, this.speed1, this.speed1 / 25f, false, true);
            // Auto destroy stays off through the outward move and the wait. It is turned back on
            // only just before the final flight.
            script.addJob(j_smmt);
            // 停留
            script.addJob(new J_Wait(bulletStopTime));
            // 恢复自动销毁
            script.addJob(new J_SetAutoDestroy(true));
            // 飞向主角
            J_MoveForwardHero j_jm = new J_MoveForwardHero(this.speed2);
            script.addJob(j_jm);

            eachBullet.setScript(script);

            // 添加子弹
            ret.addBullet(eachBullet);

        }

        // 返回结果
        return ret;
    }

    /**设置结果弹幕属性
     * 
     * @param radus 半径
     * @param bulletCount 数量
     * @param bulletStopTime 停留时间
     * @param speed1 向外飞行速度
     * @param speed2 停止后飞行速度
     */
    public void set(
            float radus,
            int bulletCount,
            int bulletStopTime,
            float speed1,
            float speed2) {
        this.radus = radus;
        this.bulletCount = bulletCount;
        this.bulletStopTime = bulletStopTime;
        this.speed1 = speed1;
        this.speed2 = speed2;
    }

    public BE_PowerAttack() {
        set(100, 30, 50, 5f, 5f);

    }
}
