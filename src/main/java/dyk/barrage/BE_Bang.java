/*
 * Fires a burst of bullets spread evenly around the emitter, repeating every cycle ticks without
 * end. Each bullet gets a BES_Bang job script: it moves at the start speed along its slot angle
 * plus a random tilt of up to 30 degrees either way, waits 10 ticks, then runs
 * J_AddAccelerationToHero with the given acceleration and 8.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.job.J_Wait;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PRandom;

import dyk.job.J_AddAccelerationToHero;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * 一种发散弹幕, 参数包括弹幕子弹数量, 子弹最高速度, 子弹减速度, 产生周期, 子弹类型
 */
public class BE_Bang extends BarrageEmitter_MutiFire{
	// 成员变量
	Bullet bulletType = new Bullet();
	int bulletCount;
	float startSpeed;			// 启动速度
	float accleration;				// 加速度
	
	public BE_Bang(int count, float speed, float acclereation, int cycle, Bullet bulletType)
	{
		setInterval(cycle);
		// A times value of -1 keeps the emitter firing for as long as it lives, one burst per
		// interval.
		setTimes(-1);
		setAutoLocation(true);
		this.bulletCount = count;
		this.startSpeed = speed;
		this.accleration =  acclereation;
		this.bulletType = bulletType.copy();
	}
	
	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < bulletCount; i++) {
			// Slot angles use integer division: 8 bullets step 45 degrees (0, 45 … 315), while 7
			// bullets step 51. When bulletCount is 0 the loop body never runs, so no division by
			// zero happens.
			newBullet(bulletType.copy(), 0, 0, new BES_Bang(startSpeed, (360 / bulletCount) * i, accleration));
		}
	}
	
	// 子弹脚本
	public class BES_Bang extends S_JobList{
		public BES_Bang(float spSpeed, float spAngle, float acceleration)
		{
			// The random tilt is drawn once, when onFire builds the script, so each bullet's
			// heading is fixed from the moment it is fired.
			addJob(new J_AddLineSpeed(spSpeed, spAngle + PRandom.nextFloat(-30f, 30f)));
			addJob(new J_Wait(10));
			addJob(new J_AddAccelerationToHero(acceleration, 8f));
		}
	}
	
}
