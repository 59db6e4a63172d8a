/*
 * Barrage emitter, set up with an interval of 20, times of -1 and auto location on, that fires one
 * copy of a yellow bullet per shot and gives it an S_Whirlpool script.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PPoint2D;

import dyk.bullet.B_Common2Yellow;
import dyk.script.S_Whirlpool;

public class BE_Whirlpool extends BarrageEmitter_MutiFire {

	Bullet bulletType;
	
	public BE_Whirlpool(){
		bulletType = new B_Common2Yellow();
		this.setInterval(20);
		this.setTimes(-1);
		this.setAutoLocation(true);
	}
	
	@Override
	protected void onFire(THCopy thCopy) {
		// The first point is a new snapshot 50 above the holder at fire time. The second argument
		// is the holder's own location object, not a copy.
		newBullet(bulletType.copy(), 0, 0, new S_Whirlpool(new PPoint2D(holder.location.x,holder.location.y - 50), holder.location));
	}
	
	
}
