/*
 * Bursts rings of bullets outward from the emitter. Each shot fires layer × bCountEveryLayer
 * bullets, every ring evenly spaced and inner rings slower. The no-argument and count constructors
 * fire every 200 ticks forever, while the float constructor fires a single burst with random angle
 * spread. setCount, setDifference and setSpeed change fields that BS_Fireworks reads when onFire
 * builds it, so a change takes effect at the next shot.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PRandom;

import dyk.bullet.B_Common2Purple;
import dyk.job.J_AddLineSpeed;

import pzy.level_3.script.S_JobList;

/**
 * 爆炸效果, 参数有 层数, 每层子弹个数, 外层速度, 衰减比率, 子弹类型
 */
public class BE_Fireworks extends BarrageEmitter_MutiFire{
	// 成员变量
	int layer = 2;
	int bCountEveryLayer = 30;
	float outerSpeed = 2;
	/**
	 * Fraction of speed lost per layer inward from the outermost ring.
	 */
	float speedDecPercent = 0.3f;
	float angleDifference = 0;
	Bullet bullet = new B_Common2Purple();
	
	/**
	 * Constructors read this default, since field initialisers have already run.
	 */
	int shotCycle = 200;
	
	/** 爆炸效果, 定时 */
	public BE_Fireworks()
	{
		setInterval(shotCycle);
		setTimes(-1);
		setAutoLocation(true);
	}
	/**扩死效果, 只有一次 
	 * @param bDiffAngle 可以设置子弹发射角度的偏移量
	 */
	public BE_Fireworks(float bDiffAngle)
	{
		angleDifference = bDiffAngle;
		// An interval of 1 with times 1 produces exactly one burst.
		setInterval(1);
		setTimes(1);
		setAutoLocation(true);
	}
	/**
	 * 设置好爆炸效果的数量
	 */
	public BE_Fireworks(int layer, int bulletCountEveryLayer)
	{
		setCount(layer, bulletCountEveryLayer);
		setInterval(shotCycle);
		setTimes(-1);
		setAutoLocation(true);
	}

	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < layer; i++) {
			for (int j = 0; j < bCountEveryLayer; j++) {
				newBullet(bullet.copy(), 0, 0, new BS_Fireworks(i, j, 50));
			}
		}
	}
	
	public void setCount(int _layer, int _count)
	{
		this.layer = _layer;
		this.bCountEveryLayer = _count;
	}
	public void setDifference(float _difference)
	{
		this.angleDifference = _difference;
	}
	
	// 设置最外层的速度和衰减率
	public void setSpeed(float _outerSpeed, float _decPersent)
	{
		this.outerSpeed = _outerSpeed;
		this.speedDecPercent = _decPersent;
	}
	// 爆炸效果脚本
	public class BS_Fireworks extends S_JobList
	{
		
		// 第几层  层内序号  延迟
		public BS_Fireworks(int _layer, int _index, int _delay)
		{
			// Speed is outerSpeed * (1 - speedDecPercent)^layer, so the defaults 2 and 0.3 give 2
			// for layer 0 and 1.4 for layer 1. The angle step 360 / count is integer math, so 30
			// bullets sit 12 degrees apart. A random int offset between -angleDifference and
			// angleDifference is added to it.
			addJob(new J_AddLineSpeed((float)(outerSpeed * Math.pow(1 - speedDecPercent, _layer)), 
					(float)(360 / bCountEveryLayer * _index) + PRandom.nextInt(-((int)angleDifference), (int)angleDifference)));
		}	
	}
}
