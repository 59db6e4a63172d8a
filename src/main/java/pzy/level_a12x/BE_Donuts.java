/*
 * Builds a barrage that releases bullets one at a time around a circle centred on the fire point.
 * Each bullet starts at the fire point, moves smoothly out to its point on the circle, holds
 * there, and then flies forward. makeBarrage wraps a per-update BarrageScript in a Barrage_Bullet.
 * The circle's centre, radius, start angle and step angle are fixed when makeBarrage runs. Count,
 * timing and speeds are read from the fields on each update.
 */
package pzy.level_a12x;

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

import pzy.level_common.S_JobList;

public class BE_Donuts extends TDBarrageEmitter
{
    /**
     * Defaults: radius 100, 30 bullets placed 5 degrees apart, one every 5 updates, a 50-update
     * hold, start angle 0, and both speeds 5.
     */
    public BE_Donuts()
    {
	set(100, 30, 5, 5, 50, 0, 5, 5);
    }

    public float radus;
    public int bulletCount;
    public int bulletStopTime;
    public float bulletStepAngle;
    public int bulletStepTime;
    public float bulletStartAngle;
    public float speed1, speed2;

    @Override
    public Barrage makeBarrage()
    {
	BarrageScript script = new BarrageScript()
	{
	    // Created once for each barrage, so each barrage walks its own circle from the values the
	    // fields hold at that moment.
	    PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle,
		    bulletStartAngle);
	    // The number of bullets emitted so far; it reaches bulletCount + 1 on the update that ends
	    // the script.
	    int count = 0;
	    int time = 0;

	    @Override
	    public void onUpdate(Barrage_Bullet self)
	    {
		// the first bullet fires at once, later ones every bulletStepTime frames
		if (count != 0)
		{
		    time++;
		    // With bulletStepTime 5, time counts 1 to 4 and returns, then fires on 5 and resets,
		    // so bullets come 5 updates apart; a value of 1 or less fires on every update.
		    if (time < bulletStepTime)
			return;
		    time = 0;
		}
		count++;
		// With bulletCount 0, the first update raises count to 1 and finishes at once, so no
		// bullet is fired.
		if (count > bulletCount)
		{
		    this.setDone(true);
		    return;
		}

		circule.step();
		PPoint2D point = circule.getPoint();
		float currentAngle = circule.getCurrentAngle();

		Bullet b = bulletSample.copy();
		b.angle = currentAngle;
		b.setLocation(firePointX, firePointY);

		// Job order: auto-destroy off, move out to the circle point at speed1 (with speed1 / 25 as
		// the next argument), wait bulletStopTime, auto-destroy on, then move forward at speed2.
		S_JobList list = new S_JobList();
		list.addJob(new J_SetAutoDestroy(false));
		list.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25, false, true));
		list.addJob(new J_Wait(bulletStopTime));
		list.addJob(new J_SetAutoDestroy(true));
		list.addJob(new J_MoveForward(speed2));
		b.setScript(list);
		self.addBullet(b);
	    }

	};
	Barrage_Bullet bullet = new Barrage_Bullet();
	bullet.addScript(script);
	return bullet;
    }

	public void set(float radus, int bulletCount, float bulletStepAngle,
			int bulletStepTime, int bulletStopTime, float bulletStartAngle,
			float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

	public void setInfo(float bulletStartAngle, float bulletEndAngle,
			int bulletCount) {
		this.bulletStartAngle = bulletStartAngle;
		// A single bullet gets a zero step, which avoids dividing by zero. Otherwise the ends are
		// inclusive: start 0, end 90 and 4 bullets give a step of 30.
		if (bulletCount - 1 == 0) {
			this.bulletStepAngle = 0;
		} else {
			this.bulletStepAngle = (bulletEndAngle - bulletStartAngle)
					/ (bulletCount - 1);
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
