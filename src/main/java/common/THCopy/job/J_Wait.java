/*
 * Counts its own updates; with updates of 0 or 1 it is done on the first update.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Does nothing for the given number of updates, then is done.
 */
public class J_Wait extends EntityJob
{
	int	updates;
	int	count;

	public J_Wait(int updates)
	{
		this.updates = updates;
	}

	@Override
	public void onUpdate()
	{
		count++;
		if (count >= updates)
		{
			setDone(true);
		}
	}
}
