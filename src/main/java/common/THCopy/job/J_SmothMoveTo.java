/*
 * Each update recomputes the speed from the distance left, capping it first by ease-in and then by
 * the braking limit, and points the velocity straight at the target.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * An eased move to (x, y), done on arrival. speed is the top speed and acceleration the change of
 * speed per update. With easeIn the move starts from rest and speeds up; with easeOut it slows
 * down before the target (enemies pass (true, false), bullets gliding out to a point pass
 * (false, true)). The four-argument form eases both ends. The entity's angle is not touched here.
 */
public class J_SmothMoveTo extends EntityJob
{
	float	x, y;
	float	speed;
	float	acceleration;
	boolean	easeIn;
	boolean	easeOut;
	/**
	 * Starts at 0, so ease-in begins from rest.
	 */
	float	currentSpeed;

	public J_SmothMoveTo(float x, float y, float speed, float acceleration)
	{
		this(x, y, speed, acceleration, true, true);
	}

	public J_SmothMoveTo(float x, float y, float speed, float acceleration, boolean easeIn, boolean easeOut)
	{
		this.x = x;
		this.y = y;
		this.speed = speed;
		this.acceleration = acceleration;
		this.easeIn = easeIn;
		this.easeOut = easeOut;
	}

	@Override
	public void onUpdate()
	{
		float dx = x - entity.location.x;
		float dy = y - entity.location.y;
		float distance = (float) Math.sqrt(dx * dx + dy * dy);

		// Ease-in adds acceleration on each update up to the top speed. With speed 4 and
		// acceleration 1 the speeds run 1, 2, 3, 4. Without ease-in the top speed is used at once.
		if (easeIn)
			currentSpeed = Math.min(speed, currentSpeed + acceleration);
		else
			currentSpeed = speed;
		if (easeOut)
		{
			// The speed that still allows stopping at the target, never below one step of
			// acceleration so the move always ends.
			float brake = Math.max(acceleration, (float) Math.sqrt(2 * acceleration * distance));
			// From v² = 2ad, acceleration 1 at distance 8 gives a brake speed of 4, so the entity
			// slows as it nears the target.
			currentSpeed = Math.min(currentSpeed, brake);
		}

		// The final short step lands exactly on (x, y), so the entity never passes the target.
		if (distance <= currentSpeed)
		{
			entity.setLocation(x, y);
			entity.velocity.set(0, 0);
			setDone(true);
		}
		else
		{
			entity.velocity.set(dx / distance * currentSpeed, dy / distance * currentSpeed);
		}
	}
}
