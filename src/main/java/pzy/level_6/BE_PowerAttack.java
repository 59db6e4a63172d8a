/*
 * Unlike BE_Donuts, makeBarrage builds all bulletCount bullets at once and spaces them
 * 360/bulletCount apart. Each bullet starts at the fire point, slides out to its own point on a
 * circle of radius radus, and waits bulletStopTime. It then moves with J_MoveForwardHero at
 * speed2.
 */
package pzy.level_6;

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

public class BE_PowerAttack extends TDBarrageEmitter{

	public float radus;
	public int   bulletCount,bulletStopTime;
	 
	public float speed1,speed2;
	
	/**
	 * Defaults are radius 100, 30 bullets, 50 updates on the ring, and speed 5 both to reach the
	 * ring and afterwards.
	 */
	public BE_PowerAttack() {
		set(100, 30, 50, 5, 5);
		
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		// A float step, so the ring closes, e.g. 360/30 = 12 degrees.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, 360f/bulletCount, 0);
		PPoint2D p;
		Bullet bullet1;
		S_JobList ls;
		float curA;
		
		for(int i=0;i<bulletCount;i++)
		{
			circule.step();
			p = circule.getPoint();
			curA = circule.getCurrentAngle();
			
			bullet1 = bulletSample.copy();
			bullet1.angle = curA;
			bullet1.setLocation(firePointX, firePointY);
			ls = new S_JobList();
			ls.addJob(new J_SetAutoDestroy(false));
			ls.addJob(new J_SmothMoveTo(p.x, p.y,speed1,speed1/25,false,true));
			ls.addJob(new J_Wait(bulletStopTime));
			ls.addJob(new J_SetAutoDestroy(true));
			ls.addJob(new J_MoveForwardHero(speed2));
			bullet1.setScript(ls);
			b.addBullet(bullet1);
		}
		return b;
	}
	
	/**
	 * There is no step angle or step time here, because the ring spacing always comes from
	 * bulletCount.
	 */
	public void set(float radius,int bulletCount,int ringWaitStopTime,float speedToRing,float speedForward)
	{
		this.radus = radius;
		this.bulletCount = bulletCount; 
		this.bulletStopTime = ringWaitStopTime; 
		this.speed1 = speedToRing;
		this.speed2 = speedForward;
	}
}
