package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PRandom;

import dyk.bullet.B_Common2Yellow;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * Fires count bullets in a ring every 100 ticks; each bullet stops and turns again and again.
 */
public class BE_Turn extends BarrageEmitter_MutiFire{

	float speed; 
	int delay;
	int count;
	/**生成转向弹
	 * @param _speed the initial speed 
	 * @param _delay the time of low speed moving 
	 * @param _count 
	 */
	public BE_Turn(float _speed, int _delay, int _count)
	{
		this.speed = _speed;
		this.delay = _delay;
		this.count = _count;
		setInterval(100);
		setTimes(-1);
		setAutoLocation(true);
	}

	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < count; i++) 
		{
			// Integer step: count 7 gives 51 degrees. Count 0 skips the loop and divides nothing.
			newBullet(new B_Common2Yellow(), 0, 	0, new BES_Turn(speed, 360 / count * i, delay));
		}
	}

	public class BES_Turn extends S_JobList
	{
	/**转向弹幕
	 * @param speed 
	 * @param angle 
	 * @param delay delay the time of low speed moving 
	 */
	public BES_Turn(final float speed, final float angle, final int delay)
	{
		addJob(new J_AddLineSpeed(speed, angle));
		addJob(new J_Wait(delay));
		addJob(new J_AddLineSpeed(0, angle));
		addJob(new J_Wait(50));
		addJob(new J_ExcuteCode(new ICallBack() {			
			@Override
			public void excute() {
				// Replaces this script with a new one turned by a multiple of 90 degrees, so the
				// cycle never ends on its own.
				entity.setScript(new BES_Turn(speed, angle + PRandom.nextInt(-1, 1) * 90, PRandom.nextInt(50, 100)) );
			}
		}));
	}
	}
}
