/*
 * Fires a ring of bullets one at a time from a script the barrage runs on each update. Every
 * bulletStepTime updates the script spawns a copy of the sample bullet at the fire point. Each
 * bullet gets a job list that glides it out to the next point on a circle of radius radus, parks
 * it there for bulletStopTime, then sends it on at speed2. The circle's center is fixed from the
 * fire point when makeBarrage runs, but the script reads the other fields live.
 */
package pzy.level_a14x;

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
	public int bulletCount;
	public int bulletStopTime;
	public float radus;
	public float speed1,speed2;
	public float bulletStepAngle;
	public int bulletStepTime;
	public float bulletStartAngle;
	/**
	 * Defaults give radius 100 and 30 bullets 5 apart starting at angle 0, one every 5 updates,
	 * with a 50-update stop and both speeds 5.
	 */
	public BE_Donuts(){
		set(100,30,5,5,50,0,5,5);
	}
	@Override
	public Barrage makeBarrage() {
		BarrageScript bs=new BarrageScript() {
			// Built once per barrage, so moving the fire point afterwards changes where bullets
			// spawn but not the circle they travel to.
			PMoveMent_Circular circule=new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
			int count=0,time=0;
			@Override
			public void onUpdate(Barrage_Bullet belonger) {
				// The first update fires at once and later ones count up to bulletStepTime, so
				// with a step time of 5, bullets appear on updates 1, 6, 11 and so on.
				if(count!=0){
					time++;
					if(time<bulletStepTime)return;
					time=0;
				}
				count++;
				// count passes bulletCount only on the tick after the last bullet, so exactly
				// bulletCount bullets are spawned before the script reports done.
				if(count>bulletCount){
					setDone(true);return ;
				}
				circule.step();
				PPoint2D p=circule.getPoint();
				float currentAngle=circule.getCurrentAngle();
				Bullet b=bulletSample.copy();
				b.angle=currentAngle;
				b.setLocation(firePointX, firePointY);
				S_JobList jobList=new S_JobList();		
				jobList.addJob(new J_SetAutoDestroy(false));//设置不自动销毁子弹了，而是手动销毁
				// The last argument is speed1/25, for example 0.2 when speed1 is 5.
				jobList.addJob(new J_SmothMoveTo(p.x, p.y, speed1, speed1/25f, false, true));//移动到那个点去
				jobList.addJob(new J_Wait(bulletStopTime));
				jobList.addJob(new J_SetAutoDestroy(true));
				jobList.addJob(new J_MoveForward(speed2));
				b.setScript(jobList);
				belonger.addBullet(b);
			}
		};
		Barrage_Bullet pb=new Barrage_Bullet();
		pb.addScript(bs);
		return pb;
	}
	public void set(float radus, int bulletCount, float bulletStepAngle,int bulletStepTime, 
			int BulletStopTime,float bulletStartAngle, float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = BulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	public void setInfo(float bulletStartAngle, float bulletEndAngle,
			int bulletCount) {
		this.bulletStartAngle = bulletStartAngle;
		// With a single bullet the span would divide by zero, so the step is 0; otherwise a start
		// of 0, an end of 90 and 4 bullets give a 30-degree step.
		if(bulletCount-1==0)this.bulletStepAngle =0;
		else this.bulletStepAngle = (bulletEndAngle-bulletStartAngle)/(bulletCount-1);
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
