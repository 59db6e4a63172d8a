/*
 * Builds a barrage that fires a whole ring of bulletCount bullets at once. Each bullet starts at
 * the fire point, moves smoothly out to its point on a circle of radius radus, holds for
 * bulletStopTime, then runs J_MoveForwardHero at speed2. All bullets are made in one loop inside
 * makeBarrage.
 */
package pzy.level_a12x;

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

public class BE_PowerAttack extends TDBarrageEmitter
{

	/**
	 * Defaults: radius 100, 30 bullets, a 50-update hold, and both speeds 5.
	 */
	public BE_PowerAttack()
	{
		set(100, 30, 50, 5, 5);
	}

	public float radus;
	public int bulletCount;
	public int bulletStopTime;
	public float speed1, speed2;

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet bullet = new Barrage_Bullet();
		// A float step, so the ring closes: 30 bullets give 12 degrees, 7 give 51.43.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX,
				firePointY, radus, 360f / bulletCount, 0);
		
		// With bulletCount 0 the step is infinite, but the loop never runs, so the barrage is
		// empty.
		for(int i=0;i<bulletCount;i++)
		{
			circule.step();
			PPoint2D point = circule.getPoint();
			float currentAngle = circule.getCurrentAngle();

			Bullet b = bulletSample.copy();
			b.angle = currentAngle;
			b.setLocation(firePointX, firePointY);

			S_JobList list = new S_JobList();
			// Auto-destroy stays off during the move out and the hold, and is turned back on only
			// before the final flight.
			list.addJob(new J_SetAutoDestroy(false));
			list.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25,
					false, true));
			list.addJob(new J_Wait(bulletStopTime));
			list.addJob(new J_SetAutoDestroy(true));
			list.addJob(new J_MoveForwardHero(speed2));
			b.setScript(list);
			bullet.addBullet(b);			
		}

		return bullet;
	}

	public void set(float radus, int bulletCount, int bulletStopTime,
			float speed1, float speed2)
	{
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

}
