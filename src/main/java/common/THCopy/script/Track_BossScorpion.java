/*
 * Velocity is recomputed on every update from the position alone, except for dir, which remembers
 * the last edge reached.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;

/**
 * Boss movement: comes down to y 150, then sways left and right between x 80 and 400 at speed.
 */
public class Track_BossScorpion extends EntityScript
{
	private final float	speed;
	private float		dir	= 1;

	public Track_BossScorpion(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		if (entity.location.y < 150)
		{
			// The step is capped at the remaining distance: at speed 4 and y 148 it is 2, so the
			// entity lands on 150.
			entity.velocity.set(0, Math.min(speed, 150 - entity.location.y));
			return;
		}
		// Between the edges dir keeps its last value, so the entity keeps going the same way.
		if (entity.location.x >= 400)
			dir = -1;
		else if (entity.location.x <= 80)
			dir = 1;
		entity.velocity.set(dir * speed, 0);
	}
}
