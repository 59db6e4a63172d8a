/*
 * Emitter whose barrage releases bullets one at a time from the fire point. Each bullet glides out
 * to its own point on a ring of radius radus, waits bulletStopTime, then moves forward at speed2.
 * makeBarrage wraps an anonymous BarrageScript in a Barrage_Bullet, and each such script has its
 * own counters and circular stepper. The stepper takes radius, step and start angle when
 * makeBarrage runs, while counts, times and speeds are read from the fields on each update.
 */
package pzy.level_common;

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

/**
 * 根据自身的位置设置好参数
 *  半径一致
 * @see setRingInfo
 * 
 * 角度 起始角度 ， 结束角度 ， 数量 ，角度间隔无法控制
 * @see setInfo
 * 
 * 数量间隔
 * @see setTimeInfo
 * 
 * 终点速度 ，初速度
 * @see setRingInfo
 */
public class BE_Donuts extends TDBarrageEmitter{
	public float radus;

	public int bulletCount;				//TODO ,默认30
	public float bulletStepAngle;			//TODO,默认5
	public int bulletStepTime;			//TODO，默认5 ，两个bullet的间隔时间
	public int bulletStopTime;			//TODO，默认50
	public float bulletStartAngle;		//TODO，默认0
	public float speed1;
	public float speed2;
	
	/**
	 * Defaults: radius 100, 30 bullets 5 degrees apart, one every 5 updates, a pause of 50, start
	 * angle 0 and both speeds 5.
	 */
	public BE_Donuts() {
		set(100, 30, 5f, 5, 50, 0, 5f,5f);
	}

	@Override
	public Barrage makeBarrage() {

		BarrageScript script = new BarrageScript() {
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX,firePointY,radus,bulletStepAngle,bulletStartAngle);
			int count = 0;
			int time = 0;
			// The first bullet is released on the first update. After that, time counts up and a
			// bullet goes out once every bulletStepTime updates, so with 5 that is updates 1, 6,
			// 11 and so on. After bulletCount bullets, the next release turn marks the script done
			// instead.
			public void onUpdate(Barrage_Bullet parent) {
				//在这里提前退出最方便
				if(count!=0) {
					time++;
					if(time>=bulletStepTime) time=0;
					else return;
				}
				
				count++;
				if(count>bulletCount) {
					setDone(true);
					return;
				}
				circule.step();
				PPoint2D pos = circule.getPoint();
				float angle = circule.getCurrentAngle();
				
				Bullet bullet = bulletSample.copy();
				bullet.angle = angle;
				bullet.setLocation(firePointX, firePointY);
				S_JobList script = new S_JobList();
				// Auto-destroy stays off until the bullet has reached its ring point and waited.
				// It is then turned on before the bullet moves forward at speed2.
				script.addJob(new J_SetAutoDestroy(false));
				script.addJob(new J_SmothMoveTo(pos.x, pos.y, speed1, speed1/25f, false,true));
				script.addJob(new J_Wait(bulletStopTime));
				script.addJob(new J_SetAutoDestroy(true));
				script.addJob(new J_MoveForward(speed2));
				bullet.setScript(script);
				parent.addBullet(bullet);
			}
		};
		Barrage_Bullet result = new Barrage_Bullet();
		result.addScript(script);
		return result;
	}
	
	
	
	public void set(float radus, int bulletCount,float bulletStepAngle
			, int bulletStepTime, int bulletStopTime, float bulletStartAngle
			, float _speed1, float _speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = _speed1;
		this.speed2 = _speed2;
	}

	
	/**
	 * 角度和数量限定，从起始角度到结束角度均匀分布
	 * 
	 * 结束角度以绘图的顺时针为正方向
	 */
	public void setInfo(float startAngle,float endAngle,int count) {
		bulletStartAngle = startAngle;
		// A single bullet gets step 0, which avoids dividing by zero. setInfo(0, 90, 4) gives a
		// step of 30.
		if(count-1==0) {
			bulletStepAngle=0;
		}else {
			bulletStepAngle = (endAngle-startAngle)/(count-1);
		}
		bulletCount = count;
	}

	/**
	 * @param _radus 圆弧半径
	 * @param _speed1 子弹飞到圆弧上的速度
	 * @param _speed2 子弹离开圆弧后的速度
	 */
	public void setRingInfo(float _radus, float _speed1, float _speed2 ) {
		radus = _radus;
		speed1 = _speed1;
		speed2 = _speed2;
	}


	/**
	 * @param time 子弹间间隔时间
	 * @param time2 子弹完全射出后原地歇息用时
	 */
	public void setTimeInfo(int time, int time2) {
		bulletStepTime = time;
		bulletStopTime = time2;
	}


}
