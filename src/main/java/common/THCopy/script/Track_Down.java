/*
 * Overwrites velocity on every update, so any velocity set in between is replaced by the next one.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;

/**
 * Moves straight down at speed.
 */
public class Track_Down extends EntityScript
{
	private final float	speed;

	public Track_Down(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		entity.velocity.set(0, speed);
	}
}
