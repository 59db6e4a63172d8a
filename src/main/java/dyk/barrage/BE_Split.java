/*
 * Fires one MB_Split bullet every 200 ticks from the emitter's position, as many times as the
 * times argument allows (-1 for no limit). Every split parameter is fixed at construction and
 * passed unchanged to each new MB_Split, with no job script attached.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;

import dyk.bullet.B_Common2Purple;
import dyk.bullet.MB_Split;

public class BE_Split extends BarrageEmitter_MutiFire{

	Bullet bulletType = new B_Common2Purple();
	float angle; 				// 角度
	float speed;				// 速度
	int splitDelay;				// 延迟
	int splitCount;				// 分裂个数
	int splitNum;				// 分裂阶数
	boolean isSonSplit; 		// 是否继承父类速度

	
	public BE_Split(float _angle, float _speed, int _splitDelay, int _splitCount, int _splitNum, boolean _isSonSplit, int times)
	{
		setInterval(200);
		setTimes(times);
		setAutoLocation(true);
		
		angle = _angle;
		speed = _speed;
		splitDelay = _splitDelay;
		splitCount = _splitCount;
		splitNum = _splitNum;
		isSonSplit = _isSonSplit;
	}

	@Override
	protected void onFire(THCopy gathering) {
		newBullet(new MB_Split(angle, speed, splitDelay,splitCount,splitNum, isSonSplit), 0, 0);
	}

}
