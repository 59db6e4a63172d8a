/*
 * Calls onFire and setDone in the same update, so the emitter fires exactly once and is then done.
 */
package common.THCopy.other;

import common.THCopy.BarrageEmitter2;
import common.THCopy.THCopy;

/**
 * Fires once, on its first update, and ends.
 */
public abstract class BarrageEmitter_SingleFire extends BarrageEmitter2
{
	@Override
	protected void onTime(THCopy thCopy)
	{
		onFire(thCopy);
		setDone();
	}
}
