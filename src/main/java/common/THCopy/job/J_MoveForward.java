/*
 * Sets the velocity from speed and the entity's angle at that moment.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Sets the entity moving along its current angle at speed, then is done; the motion goes on.
 */
public class J_MoveForward extends EntityJob
{
	float	speed;

	public J_MoveForward(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		// Later angle changes do not steer the velocity set here.
		entity.velocity.setQuantityAndAngle(speed, entity.angle);
		setDone(true);
	}
}
