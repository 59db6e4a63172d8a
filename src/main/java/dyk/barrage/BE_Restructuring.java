/*
 * Fires count bullets evenly around the emitter each cycle. Each bullet's BES_Restructuring script
 * runs in order: move out at speed 2, stop after delay ticks, pause 50 to 100 ticks, glide back to
 * where the holder stood, and pause again. It then shoots off at speed 10 in a random direction,
 * with acceleration 0.1 at 90 degrees capped by 10.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import dyk.job.J_AddLineAcceleration;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * 解体重构弹幕 具有朝一个方向发射,低速移动并转向,回去集合,爆炸的功能
 */
public class BE_Restructuring extends BarrageEmitter_MutiFire{
	
	Bullet bulletType = new Bullet();
	int count;	
	int delay ; 
	
	/** 解体重构弹幕
	 * @param _bullet 子弹类型
	 * @param delay 子弹发射之前低速移动的时间
	 */
	public BE_Restructuring(Bullet _bullet, int delay,int _count, int _cycle)
	{
		setInterval(_cycle); 
		setTimes(-1);
		setAutoLocation(true);
		this.bulletType = _bullet.copy();
		this.count = _count;
		this.delay = delay;
	}
	
	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < count; i++) {
				// holder.location is read when the script is built, and J_SmothMoveTo takes its x
				// and y at that moment, so the regroup point is frozen per shot. With count 12 the
				// bullets start 30 degrees apart.
				newBullet(bulletType.copy(), 0, 0, new BES_Restructuring(2, (360 / count) * i, delay, holder.location));
		}
	}

	public class BES_Restructuring extends S_JobList{
		/** 解体重构弹幕
		 * @param _speed 开始的速度
		 * @param _angle 子弹的方向
		 * @param delay 子弹发射的延迟时间 功能参照 onFire 中的 delay
		 * @param point 集合的圆心
		 */
		public BES_Restructuring(float _speed, float _angle, int delay, PPoint2D point)
		{
			addJob(new J_AddLineSpeed(_speed, _angle));
			
			addJob(new J_Wait(delay));
			// Speed 0 halts the bullet while its angle argument keeps the same heading.
			addJob(new J_AddLineSpeed(0, _angle));
			
			// The pauses are drawn separately for each bullet, so the bullets regroup and scatter
			// at different times.
			addJob(new J_Wait(PRandom.nextInt(50, 100)));
			addJob(new J_SmothMoveTo(point.x, point.y, 5f, 4f));
			addJob(new J_Wait(PRandom.nextInt(50, 100)));
			
			addJob(new J_AddLineSpeed(10f, PRandom.nextInt(0, 360)));
			addJob(new J_AddLineAcceleration(0.1f, 90f, 10f));
		}
	}
	
}
