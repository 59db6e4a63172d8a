/*
 * Fires bulletCount bullets at once from the fire point in an evenly spaced full circle. Each
 * bullet's velocity and acceleration point the same way, and the first bullet starts at
 * positiveAngle.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

/**
 * 环状一次性攻击(不是准环状);
 */
public class BE_Ring extends TDBarrageEmitter {

    public float positiveAngle = 90;//正东角度是0;
    public float startSpeed = 4;
    public float acceleration = 0.02f;
    public int bulletCount=45;

    @Override
    public Barrage makeBarrage() {
        Barrage_Bullet bullMger = new Barrage_Bullet();
        // A float step, so the ring closes: 45 bullets give 8 degrees, 7 give 51.43.
        float comple = 360f / bulletCount;//每发间的角度差;
        Bullet bullet;

        PVector now=new PVector();
        PVector nowAcc=new PVector();

        // Both vectors are turned by comple after each bullet. With the defaults the bullets head
        // at 90, 98 and so on up to 90 + 44 × 8 = 442 degrees.
        now.setQuantityAndAngle(startSpeed,positiveAngle);
        nowAcc.setQuantityAndAngle(acceleration,positiveAngle);
        for(int i=0;i<bulletCount;i++)
        {
            bullet = bulletSample.copy();
            bullet.setLocation(firePointX, firePointY);
            bullet.applyVelocity(now);
            // The acceleration shares the velocity's direction, so a positive value speeds each
            // bullet up along its own path.
            bullet.setAcceleration(nowAcc);
            now.setAngle(now.getAngleDegree()+comple);
            nowAcc.setAngle(nowAcc.getAngleDegree()+comple);
            bullMger.addBullet(bullet);
        }

        return bullMger;
    }
    public void set(float startSpeed,float acceleration,int bulletCount)
    {
        this.startSpeed = startSpeed;
        this.acceleration= acceleration;
        this.bulletCount = bulletCount;
    }
}
