/*
 * Fires a whole ring of bullets at once. Each starts at the fire point, moves out to its own point
 * on a circle of radius radus, rests for bulletStopTime, then moves on with J_MoveForwardHero at
 * speed2. Unlike BE_Donuts' timed stream, the angles cover the full circle starting from 0.
 */
package pzy.level_a13x;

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

/**
 * 自机附近给一个强扩圆形攻击;
 */
public class BE_PowerAttack extends TDBarrageEmitter {
    public float radus;//甜甜圈半径(到弹种这个距离);
    public int bulletCount;//弹种间的连发数量;
    public float speed1;//出去的移动速度;
    public int bulletStopTime;//弹种到达后停留的时间(控制张开速度);
    public float speed2;//张开后的移动速度;

    /**
     * Arguments in set order: radius 100, 30 bullets, a 50-update rest, speed1 5, speed2 5.
     */
    public BE_PowerAttack()
    {
        set(100,30,50,5,5);
    }

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet bulletManager = new Barrage_Bullet();
        // A float step, so the ring closes: 30 gives 12, and 7 gives 51.43.
        PMoveMent_Circular circular = new PMoveMent_Circular(firePointX,firePointY,radus,360f/bulletCount,0);
        // A bulletCount of 0 skips the loop and returns an empty barrage. The float division above
        // gives infinity instead of throwing.
        for (int i = 0;i<bulletCount;i++)
        {
            //-----------甜甜圈的环行产生---------------
            circular.step();
            PPoint2D point = circular.getPoint();//得到现在的点;
            float angle = circular.getCurrentAngle();//得到现在角度;
            //--------------------------创建一发------------------------
            Bullet bullet = bulletSample.copy();
            bullet.angle=angle;
            bullet.setLocation(firePointX,firePointY);
            S_JobList jobList = new S_JobList();
            // The job order matches BE_Donuts: auto-destroy is off while the bullet moves out and
            // rests, and on again before the last move.
            jobList.addJob(new J_SetAutoDestroy(false));
            jobList.addJob(new J_SmothMoveTo(point.x,point.y,speed1,speed1/25,false,true));
            jobList.addJob(new J_Wait(bulletStopTime));
            jobList.addJob(new J_SetAutoDestroy(true));
            jobList.addJob(new J_MoveForwardHero(speed2));

            bullet.setScript(jobList);
            //-----------------------------------------------------------
            bulletManager.addBullet(bullet);
            //-----------------------------------------------------------
        }

        return bulletManager;
    }

    public void set(float radus,int bulletCount,int bulletStopTime,float speed1,float speed2)
    {
        this.radus = radus;
        this.bulletCount = bulletCount;
        this.bulletStopTime = bulletStopTime;
        this.speed1 = speed1;
        this.speed2 = speed2;
    }
}
