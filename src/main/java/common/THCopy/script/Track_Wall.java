/*
 * Sets velocity on each update from the distance left to y.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;

/**
 * Moves down at speed until it reaches y (260 by default), then holds there.
 */
public class Track_Wall extends EntityScript
{
	private final float	speed, y;

	public Track_Wall(float speed)
	{
		this(speed, 260);
	}

	public Track_Wall(float speed, float y)
	{
		this.speed = speed;
		this.y = y;
	}

	@Override
	public void onUpdate()
	{
		// Moves at most speed per update and never past y: at y 255 with speed 8 and target 260
		// the step is 5; once past the target, the negative step is clamped to 0, so the entity
		// never moves back up.
		float dy = Math.min(speed, y - entity.location.y);
		entity.velocity.set(0, Math.max(dy, 0));
	}
}
