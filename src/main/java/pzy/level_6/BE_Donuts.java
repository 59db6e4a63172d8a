/*
 * Emits a barrage whose script releases bulletCount bullets, one every bulletStepTime updates.
 * Each bullet goes from the fire point to the next point on a circle of radius radus, waits
 * bulletStopTime, then moves forward at speed2. makeBarrage reads the public fields when it builds
 * the script, so the setters only affect barrages made after they run.
 */
package pzy.level_6;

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

public class BE_Donuts extends TDBarrageEmitter{

	public float radus;
	public int   bulletCount,bulletStopTime;
	public float bulletStepAngle;
	public int   bulletStepTime;
	public float bulletStartAngle;
	public float speed1,speed2;
	
	/**
	 * Defaults are radius 100, 30 bullets, a step of 5 degrees and 5 updates, 50 updates on the
	 * ring, start angle 0, and speeds 5 and 5.
	 */
	public BE_Donuts() {
		set(100, 30, 5, 5, 50, 0, 5, 5);
		
	}

	@Override
	public Barrage makeBarrage() {
		BarrageScript bs = new BarrageScript() {
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
			int count = 0;
			int time  = 0;
			
			@Override
			public void onUpdate(Barrage_Bullet b) {
				PPoint2D p;
				Bullet bullet1;
				S_JobList ls;
				float curA;
				if(count != 0)// bullets are fired one after another, bulletStepTime apart
				{
					time ++;
					// The first bullet fires on the very first update, because time only counts
					// once count is nonzero.
					if(time < bulletStepTime) return;
					time = 0;
				}
				
				count++;
				if(count > bulletCount)// only bulletCount bullets are fired
				{
					// With the default 30 bullets, the script marks itself done on the step that
					// would have made the 31st bullet.
					setDone(true);
					return;
				}
				circule.step();
				p = circule.getPoint();
				curA = circule.getCurrentAngle();
				 
				bullet1 = bulletSample.copy();
				bullet1.angle = curA;
				bullet1.setLocation(firePointX, firePointY);
				ls = new S_JobList();
				// Auto-destroy is off while the bullet travels to and waits on the ring, and is
				// switched back on just before it flies away.
				ls.addJob(new J_SetAutoDestroy(false));
				ls.addJob(new J_SmothMoveTo(p.x, p.y,speed1,speed1/25,false,true));
				ls.addJob(new J_Wait(bulletStopTime));
				ls.addJob(new J_SetAutoDestroy(true));
				ls.addJob(new J_MoveForward(speed2));
				bullet1.setScript(ls);
				b.addBullet(bullet1);
			}
			
		};
		Barrage_Bullet b = new Barrage_Bullet();
		b.addScript(bs);
		return b;
	}
	
	public void set(float radius,int bulletCount,float bulletStepAngle,
			int bulletStepTime,int bulletStopTime,float bulletStartAngle,float speed1,float speed2)
	{
		this.radus = radius;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	

	/**
	 * Spreads the bullets evenly from startAngle to endAngle inclusive; for example, 0 to 180 with
	 * 5 bullets gives 45-degree steps. A single bullet gets step 0, which avoids dividing by zero.
	 */
	public void setInfo(float startAngle,float endAngle,int bulletCount)
	{
		bulletStartAngle = startAngle;
		if(bulletCount-1 == 0) bulletStepAngle = 0;
		else
		bulletStepAngle = (endAngle - startAngle)/(bulletCount-1);
		this.bulletCount = bulletCount;
	}
	
	public void setRingInfo(float radius,float speedToRing,float speedForward)
	{
		this.radus = radius;
		this.speed1 = speedToRing;
		this.speed2 = speedForward;
	}
	
	public void setTimeInfo(int bulletStepTime,int ringWaitStopTime)
	{
		this.bulletStepTime = bulletStepTime;
		this.bulletStopTime = ringWaitStopTime;
	}
	
}
