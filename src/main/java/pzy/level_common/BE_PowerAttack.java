/*
 * Emitter that creates all its bullets at once. Each copy starts at the fire point, glides to its
 * own point on a ring of radius radus, waits bulletStopTime, then gets a J_MoveForwardHero job at
 * speed2. Defaults are radius 100, 30 bullets, a wait of 50 and both speeds 5.
 */
package pzy.level_common;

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
 * 蓄力弹
 */
public class BE_PowerAttack extends TDBarrageEmitter{

	public float radus;
	public int bulletCount;				//TODO ,默认30
	public int bulletStopTime;			//TODO，默认50
	public float speed1;
	public float speed2;
	
	public BE_PowerAttack() {
		set(100, 30, 50, 5f, 5f);
	}

	@Override
	public Barrage makeBarrage() {

		Barrage_Bullet result = new Barrage_Bullet();
		// Splits the ring evenly at 360/bulletCount degrees per step, starting from 0, so 30
		// bullets are 12 degrees apart. With bulletCount 0 the float division gives infinity, but
		// the loop does not run and the barrage is empty.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX,firePointY,radus,360f/bulletCount,0);
		for(int i=0;i<bulletCount;i++) {
			circule.step();
			PPoint2D pos = circule.getPoint();
			float angle = circule.getCurrentAngle();
			
			Bullet bullet = bulletSample.copy();
			bullet.angle = angle;
			bullet.setLocation(firePointX, firePointY);
			S_JobList script = new S_JobList();
			script.addJob(new J_SetAutoDestroy(false));
			script.addJob(new J_SmothMoveTo(pos.x, pos.y, speed1, speed1/25f, false,true));
			script.addJob(new J_Wait(bulletStopTime));
			script.addJob(new J_SetAutoDestroy(true));
			script.addJob(new J_MoveForwardHero(speed2));
			bullet.setScript(script);
			result.addBullet(bullet);
		}
		
		return result;
	}
	
	
	
	
	public void set(float radus, int bulletCount, int time, float _speed1, float _speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = time;
		this.speed1 = _speed1;
		this.speed2 = _speed2;
	}

	
}
