/*
 * Builds a barrage whose script releases bullets one at a time from the fire point. Each bullet
 * moves smoothly to the next point of a PMoveMent_Circular of radius radus around the fire point,
 * waits for bulletStopTime, then flies forward at speed2. The circle is built from
 * bulletStartAngle and bulletStepAngle, so the bullets can trace part of a ring. Auto-destruction
 * is off for the outward move and the wait and is turned back on only for the final flight.
 */
package pzy.level_5;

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
	public float radus;
	public int bulletCount;
	public int bulletStopTime;
	public float bulletStepAngle;
	public int bulletStepTime;
	public float bulletStartAngle;
	public float speed1;
	public float speed2;
	
	
	/**
	 * Defaults: radius 100, 30 bullets, step angle 5, step time 5, stop time 50, start angle 0,
	 * both speeds 5.
	 */
	public BE_Donuts()
	{
		set(100, 30, 5, 5, 50, 0, 5, 5);
	}

	@Override
	public Barrage makeBarrage()
	{
		BarrageScript fire_script = new BarrageScript()
		{
			// The circle's centre is fixed when makeBarrage runs. The script reads firePointX,
			// firePointY, bulletCount and the speeds from the emitter on each update, so changing
			// them later affects bullets not yet fired.
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
			int count = 0;
			int time = 0;

			@Override
			public void onUpdate(Barrage_Bullet barrage)
			{
				// the first bullet fires at once, each later one waits bulletStepTime updates
				if (count != 0)
				{
					time++;

					if (time < bulletStepTime)
					{
						return;
					}
					
					time = 0;
				}
				
				count++;
				// With bulletCount 30 and step time 5, the bullets fire at updates 0, 5, … 145,
				// and the 31st pass ends the script.
				if (count > bulletCount)
				{
					setDone(true);
					return;
				}
				
				circule.step();

				PPoint2D p = circule.getPoint();
				float angle = circule.getCurrentAngle();

				Bullet bullet = bulletSample.copy();

				bullet.angle = angle;
				bullet.setLocation(firePointX, firePointY);

				S_JobList jobList = new S_JobList();
				jobList.addJob(new J_SetAutoDestroy(false));
				jobList.addJob(new J_SmothMoveTo(p.x, p.y, speed1, speed1 / 25, false, true));
				jobList.addJob(new J_Wait(bulletStopTime));
				jobList.addJob(new J_SetAutoDestroy(true));
				jobList.addJob(new J_MoveForward(speed2));
				
				bullet.setScript(jobList);
				
				barrage.addBullet(bullet);
			}
		};
		
		Barrage_Bullet barrage = new Barrage_Bullet();
		barrage.addScript(fire_script);

		return barrage;
	}

	public void set(float radus, int bulletCount, float bulletStepAngle, int bulletStepTime, int bulletStopTime, float bulletStartAngle, float speed1, float speed2)
	{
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
	 * Spreads bulletCount bullets evenly from startAngle to endAngle: 0 to 90 with 10 bullets
	 * gives a step of 10. A count of 1 gets step 0 to avoid dividing by zero.
	 */
	public void setInfo(float startAngle, float endAngle, int bulletCount)
	{
		this.bulletStartAngle=startAngle;
		
		if(bulletCount-1==0)
		{	
			this.bulletStepAngle=0;
		}
		else
		{
			this.bulletStepAngle=(endAngle-startAngle)/(bulletCount-1);
		}
		
		this.bulletCount=bulletCount;
	}
	
	public void setRingInfo(float radus, float speed1, float speed2)
	{
		this.radus=radus;
		this.speed1=speed1;
		this.speed2=speed2;
	}
	
	public void setTimeInfo(int bulletStepTime, int bulletStopTime)
	{
		this.bulletStepTime=bulletStepTime;
		this.bulletStopTime=bulletStopTime;
	}
}
