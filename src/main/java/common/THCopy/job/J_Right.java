/*
 * Sets the velocity to (speed, 0) on every update and never calls setDone, so any velocity set
 * elsewhere is overwritten.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Moves the entity right at speed per update. It never ends; leaving the field removes the entity.
 */
public class J_Right extends EntityJob
{
	float	speed;

	public J_Right(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		entity.velocity.set(speed, 0);
	}
}
