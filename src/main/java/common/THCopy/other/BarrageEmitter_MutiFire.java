/*
 * Counts updates and fires since the last reset; reset also runs the parent's reset, so a reused
 * emitter starts again from its first fire.
 */
package common.THCopy.other;

import common.THCopy.BarrageEmitter2;
import common.THCopy.THCopy;

/**
 * Fires on its first update and then every interval updates, times times in all (-1: without
 * end).
 */
public abstract class BarrageEmitter_MutiFire extends BarrageEmitter2
{
	private int	interval	= 1;
	private int	times		= -1;
	private int	fired, updates;

	public void setInterval(int interval)
	{
		this.interval = interval;
	}

	public void setTimes(int times)
	{
		this.times = times;
	}

	/** The number of fires so far, the current one included. */
	public int getTimes()
	{
		return fired;
	}

	@Override
	protected void reset()
	{
		super.reset();
		fired = 0;
		updates = 0;
	}

	@Override
	protected void onTime(THCopy thCopy)
	{
		// The post-increment tests the old count, so update 0 fires; with interval 3, fires fall
		// on updates 0, 3, 6 and so on.
		if (updates++ % interval != 0)
			return;
		fired++;
		onFire(thCopy);
		if (times != -1 && fired >= times)
			setDone();
	}
}
