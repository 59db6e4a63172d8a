/*
 * Spawns bulletCount copies of the sample bullet at once, all at the fire point, each given an
 * even share of a full circle. Every bullet glides out to its point on a circle of radius radus
 * and holds for bulletStopTime. It then heads off with J_MoveForwardHero at speed2. The whole
 * barrage is built inside makeBarrage, with no per-update script.
 */
package pzy.level_a14x;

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
	public int bulletCount;
	public int bulletStopTime;
	public float radus;
	public float speed1,speed2;
	/**
	 * Defaults are radius 100, 30 bullets, a 50-update stop and both speeds 5.
	 */
	public BE_PowerAttack(){
		set(100,30,50,5,5);
	}
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet pb=new Barrage_Bullet();
		// With 30 bullets the step is 12; the circle starts at angle 0, and step() runs before
		// each read of the point and angle.
		float angleStep=360f/bulletCount;
		PMoveMent_Circular circule=new PMoveMent_Circular(firePointX, firePointY, radus, angleStep, 0);
		for(int i=0;i<bulletCount;i++){
			circule.step();
			PPoint2D p=circule.getPoint();
			float currentAngle=circule.getCurrentAngle();
			Bullet b=bulletSample.copy();
			b.angle=currentAngle;
			b.setLocation(firePointX, firePointY);
			S_JobList jobList=new S_JobList();		
			jobList.addJob(new J_SetAutoDestroy(false));//设置不自动销毁子弹了，而是手动销毁
			jobList.addJob(new J_SmothMoveTo(p.x, p.y, speed1, speed1/25f, false, true));//移动到那个点去
			jobList.addJob(new J_Wait(bulletStopTime));
			// Auto-destroy comes back on only after the hold, just before the final leg toward the
			// hero.
			jobList.addJob(new J_SetAutoDestroy(true));
			jobList.addJob(new J_MoveForwardHero(speed2));
			b.setScript(jobList);
			pb.addBullet(b);
		}
		return pb;
	}
	public void set(float radus, int bulletCount, int BulletStopTime, float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = BulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

}
