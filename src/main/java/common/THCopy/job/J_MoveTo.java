/*
 * The direction is taken again from the current position on each update.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Moves the entity in a straight line toward (x, y) at speed per update, and is done on arrival.
 */
public class J_MoveTo extends EntityJob
{
	float	x, y;
	float	speed;

	public J_MoveTo(float x, float y, float speed)
	{
		this.x = x;
		this.y = y;
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		float dx = x - entity.location.x;
		float dy = y - entity.location.y;
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		// Snaps to the target when it is within one step, so the entity never overshoots. At
		// distance 3 with speed 5 it lands exactly.
		if (distance <= speed)
		{
			entity.setLocation(x, y);
			entity.velocity.set(0, 0);
			setDone(true);
		}
		else
		{
			// The unit direction scaled by speed.
			entity.velocity.set(dx / distance * speed, dy / distance * speed);
		}
	}
}
