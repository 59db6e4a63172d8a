/*
 * Fires one green bullet per interval, forever, from the emitter's position. Each bullet gets an
 * S_RandomMove script built from the stored x1, x2, y1, y2 values and a final 0.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;

import dyk.bullet.B_Common2Green;
import dyk.script.S_RandomMove;

/**
 * 随机移动轨迹子弹
 */
public class BE_RandomMove extends BarrageEmitter_MutiFire{
	int x1,x2,y1,y2;
	
	public BE_RandomMove(int _x1, int _x2, int _y1, int _y2, int interval)
	{
		this.x1 = _x1;
		this.x2 = _x2;
		this.y1 = _y1;
		this.y2 = _y2;
		setInterval(interval);
		setTimes(-1);
		setAutoLocation(true);
	}

	@Override
	protected void onFire(THCopy gathering) {
		newBullet(new B_Common2Green(), 0, 0, new S_RandomMove(x1, x2, y1, y2, 0));
	}
	
	
}
