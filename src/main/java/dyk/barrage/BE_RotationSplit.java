/*
 * Every 600 ticks, fires 18 bullets evenly around the emitter. The first half circle the holder
 * clockwise and the second half counterclockwise. Each BES_RotationSplit script pushes the bullet
 * out, stops it, and orbits the saved centre twice, spawning an MB_Split enemy bullet after each
 * orbit. The bullet then drifts off with slight acceleration and is destroyed 300 ticks later.
 */
package dyk.barrage;

import common.THCopy.Camp;
import common.THCopy.THCopy;
import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;
import common.lib.PJavaToolCase.PPoint2D;

import dyk.bullet.B_Common2;
import dyk.bullet.MB_Split;
import dyk.job.J_AddLineAcceleration;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

public class BE_RotationSplit extends BarrageEmitter_MutiFire{
	
	Bullet bulletType = new B_Common2();
	int count = 18; 
	
	public BE_RotationSplit() 
	{
		setInterval(600);
		setTimes(-1);
		setAutoLocation(true);
	}
	/**
	 * 产生分裂螺旋体
	 */
	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < count; i++) 
		{
			// With count 18 the step is 20 degrees plus 90. Bullets 0 to 8 start at 90 through 250
			// and go clockwise; bullets 9 to 17 start at 270 through 430 and go counterclockwise.
			if(i < count / 2)				// 顺时针发射的子弹
			{
				newBullet(bulletType.copy(), 0, 0, 
						new BES_RotationSplit(5, 360 / count * i + 90, 25, 
						holder.location, PAngleDirection.Clockwise));
			}
			else
			{
				newBullet(bulletType.copy(), 0, 0, 
						new BES_RotationSplit(5, 360 / count * i + 90, 25,      
						holder.location, PAngleDirection.Counterclockwise));
			}
		}
	}
	public class BES_RotationSplit extends S_JobList
	{
		/**螺旋弹幕
		 * @param _speed
		 * @param _angle
		 * @param _delay 延迟
		 * @param _position 
		 * @param _direction
		 */
		public BES_RotationSplit(float _speed, float _angle, int _delay, PPoint2D _position, PAngleDirection _direction )
		{
			// Runs first, so autoDestroy is off for the whole script; the last job ends the bullet
			// by setting isDestroied.
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.autoDestroy = false;
				}
			}));
			addJob(new J_AddLineSpeed(_speed, _angle));
			addJob(new J_Wait(_delay));
			addJob(new J_AddLineSpeed(0, _angle));
			
			addJob(new J_Wait(100));
			// The centre comes from _position when the script is built, truncated to int, so it is
			// where the holder stood at the shot.
			addJob(new J_Circumference((int)_position.x, (int)_position.y, _direction, 5, 360));
			addJob(new J_ExcuteCode(new ICallBack() {			
				@Override
				public void excute() {
					// Spawns the split bullet at this bullet's current position and angle, in the
					// enemy camp.
					entity.thCopy.addBullet(entity.location.x, entity.location.y, new MB_Split(entity.angle, 2, 50, 2, 5, false), Camp.Enemy);
				}
			}));
			
			addJob(new J_Wait(100));
			addJob(new J_Circumference((int)_position.x, (int)_position.y, _direction, 5, 360));
			addJob(new J_ExcuteCode(new ICallBack() {			
				@Override
				public void excute() {
					entity.thCopy.addBullet(entity.location.x, entity.location.y, new MB_Split(entity.angle, 2, 50, 2, 5, false), Camp.Enemy);
				}
			}));
			
			addJob(new J_Wait(100));
			// After the second orbit the bullet leaves along its original launch angle at speed 2.
			addJob(new J_AddLineSpeed(2, _angle));
			addJob(new J_AddLineAcceleration(0.01f, 90f, 5f));
			
			addJob(new J_Wait(300));
			addJob(new J_ExcuteCode(new ICallBack() {			
				@Override
				public void excute() {
					entity.isDestroied = true;
				}
			}));
			
		}
	}

}
