/*
 * Fires a timed stream of bullets that each fly out from the fire point to a point on a ring, rest
 * there, then fly straight on at their ring angle. The update script built by makeBarrage reads
 * the public fields, so the set methods tune the pattern, and setInfo spreads the angles over an
 * arc. Each update fires at most one bullet, bulletStepTime updates apart, until bulletCount
 * bullets are out.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.BarrageScript;
import common.THCopy.job.J_MoveForward;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;

/**
 * 甜甜圈;
 */
public class BE_Donuts extends TDBarrageEmitter {

    public float radus;//甜甜圈半径(到弹种这个距离);
    public float bulletStepAngle;//弹种间的角度差(甜甜圈是连发的弹种组成);
    public float bulletStartAngle;//甜甜圈角度的起始角度值;

    public int bulletStepTime;//弹种间的时间差(这里甜甜圈是连发的弹种组成);
    public int bulletCount;//弹种间的连发数量;
    public float speed1;//出去的移动速度;
    public int bulletStopTime;//弹种到达后停留的时间(控制张开速度);
    public float speed2;//张开后的移动速度;

    /**
     * Arguments follow set's parameter order, not field order: radius 100, 30 bullets, 5 degrees
     * apart, 5 updates apart, a 50-update rest, start angle 0, both speeds 5.
     */
    public BE_Donuts() {
        //默认属性初始化;
        set(100, 30, 5, 5, 50, 0, 5, 5);
    }

    @Override
    public Barrage makeBarrage() {
        //产生弹幕,出去的时候用甜甜圈出去;

        BarrageScript script = new BarrageScript() {
            // Built once per barrage, so the radius, angles and circle centre are fixed when
            // makeBarrage runs. The bullet start point, counts, times and speeds are read from the
            // emitter on every update.
            PMoveMent_Circular circule
                    = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
            int count = 0;
            int time = 0;

            // With bulletStepTime 5, bullets fire on calls 1, 6, 11 and so on. The first call
            // skips the wait because count is 0, and a step time of 0 or 1 fires on every call.
            @Override
            public void onUpdate(Barrage_Bullet barrage_bullet) {
                //----------------连发------------------
                if (count != 0) {
                    time++;
                    if (time < bulletStepTime) {
                        return;
                    }
                    time = 0;
                }
                count++;
                // After the last bullet, the next firing turn pushes count to bulletCount + 1 and
                // ends the script without firing.
                if (count > bulletCount) {
                    setDone(true);
                    return;
                }
                //--------------------------------------

                //-----------甜甜圈的环行产生---------------
                circule.step();
                PPoint2D point = circule.getPoint();//得到现在的点;
                float angle = circule.getCurrentAngle();//得到现在角度;
                //----------------直线产生----------------
                Bullet bullet = bulletSample.copy();
                bullet.angle = angle;
                bullet.setLocation(firePointX, firePointY);
                S_JobList jobList = new S_JobList();

                // Auto-destroy is off for the outward move and the rest, and is switched back on
                // just before the straight flight at speed2.
                jobList.addJob(new J_SetAutoDestroy(false));
                jobList.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25, false, true));
                jobList.addJob(new J_Wait(bulletStopTime));
                jobList.addJob(new J_SetAutoDestroy(true));
                jobList.addJob(new J_MoveForward(speed2));
                //---------------------------------------
                bullet.setScript(jobList);
                barrage_bullet.addBullet(bullet);
            }
        };

        Barrage_Bullet barrage_bullet = new Barrage_Bullet();
        barrage_bullet.addScript(script);
        return barrage_bullet;
    }

    public void set(float radus, int bulletCount, float bulletStepAngle,
                    int bulletStepTime, int bulletStopTime, float bulletStartAngle, float speed1
            , float speed2) {
        this.radus = radus;
        this.bulletCount = bulletCount;
        this.bulletStopTime = bulletStopTime;
        this.bulletStepAngle = bulletStepAngle;
        this.bulletStepTime = bulletStepTime;
        this.bulletStartAngle = bulletStartAngle;
        this.speed1 = speed1;
        this.speed2 = speed2;
    }

    /**
     * 设置甜甜圈的属性(调用前的调用);
     */
    public void setInfo(float bulletStartAngle, float bulletEndAngle, int bulletCount) {
        //设置里面甜甜圈属性;
        this.bulletStartAngle = bulletStartAngle;
        if (bulletCount - 1 == 0) {
            this.bulletStepAngle = 0;
        } else {
            // Both ends are included: start 0, end 90 and 4 bullets give a step of 90 / 3 = 30. A
            // count of 1 takes the branch above, which avoids dividing by zero.
            this.bulletStepAngle = (bulletEndAngle - bulletStartAngle) / (bulletCount - 1);
        }
        this.bulletCount = bulletCount;
    }

    public void setRingInfo(float radus, float speed1, float speed2) {
        this.radus = radus;
        this.speed1 = speed1;
        this.speed2 = speed2;
    }

    public void setTimeInfo(int bulletStepTime, int bulletStopTime) {
        this.bulletStepTime = bulletStepTime;
        this.bulletStopTime = bulletStopTime;
    }


}
