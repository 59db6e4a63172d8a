/*
 * Takes exactly one update, so under JobList the next job also runs in that same update.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Puts the entity at (x, y) at once, then is done.
 */
public class J_TeleportTo extends EntityJob
{
	float	x, y;

	public J_TeleportTo(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	@Override
	public void onUpdate()
	{
		entity.setLocation(x, y);
		setDone(true);
	}
}
