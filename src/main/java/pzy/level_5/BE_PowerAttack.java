/*
 * Builds a full ring in one call: bulletCount bullets start at the fire point, each moves smoothly
 * to its own point on a circle of radius radus, waits for bulletStopTime, then flies with
 * J_MoveForwardHero at speed2. Every bullet carries its own S_JobList. Defaults: radius 100, 30
 * bullets, stop time 50, both speeds 5.
 */
package pzy.level_5;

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
	public float radus;
	public int bulletCount;
	public int bulletStopTime;
	public float speed1;
	public float speed2;
	
	
	public BE_PowerAttack()
	{
		set(100, 30, 50, 5, 5);
	}

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet barrage = new Barrage_Bullet();

		// A float step, so the ring closes: 30 bullets give 12 degrees, 7 give 51.43.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, 360f / bulletCount, 0);

		// A bulletCount of 0 makes the step infinite, but the loop then never runs and an empty
		// barrage is returned.
		for (int i = 0; i < bulletCount; i++)
		{
			circule.step();

			PPoint2D p = circule.getPoint();
			float angle = circule.getCurrentAngle();

			Bullet bullet = this.bulletSample.copy();

			bullet.angle = angle;
			bullet.setLocation(firePointX, firePointY);

			S_JobList jobList = new S_JobList();
			// Auto-destruction stays off through the outward move and the wait and is switched
			// back on only before the final flight, so the order of these jobs matters.
			jobList.addJob(new J_SetAutoDestroy(false));
			jobList.addJob(new J_SmothMoveTo(p.x, p.y, speed1, speed1 / 25, false, true));
			jobList.addJob(new J_Wait(bulletStopTime));
			jobList.addJob(new J_SetAutoDestroy(true));
			jobList.addJob(new J_MoveForwardHero(speed2));
			
			bullet.setScript(jobList);
			
			barrage.addBullet(bullet);
		}

		return barrage;
	}

	public void set(float radus, int bulletCount, int bulletStopTime, float speed1, float speed2)
	{
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
}
