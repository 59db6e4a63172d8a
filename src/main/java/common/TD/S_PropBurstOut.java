/*
 * Drives a dropped prop on each update: a random launch on the first update, then horizontal drag
 * and gravity capped at FALL_SPEED.
 */
package common.TD;

import common.THCopy.EntityScript;
import common.lib.PJavaToolCase.PRandom;

/**
 * Throws a dropped prop up and outward at a random angle, then lets it slow down and fall at
 * FALL_SPEED so the hero can pick it up.
 */
public class S_PropBurstOut extends EntityScript
{
	static final float	FALL_SPEED	= 1.5f;
	static final float	GRAVITY		= 0.1f;
	boolean				first		= true;

	@Override
	public void onUpdate()
	{
		if (first)
		{
			first = false;
			// Speed about 2 to 4 at 210 to 330 degrees, a fan around -90; the acceleration is
			// zeroed so that only this script steers the prop.
			entity.velocity.setQuantityAndAngle(2 + PRandom.nextInt(0, 20) / 10f, PRandom.nextInt(210, 330));
			entity.acceleration.set(0, 0);
		}
		entity.velocity.x *= 0.95f;
		// Each update adds GRAVITY up to the cap: a launch at y -1.7 reaches 1.5 after about 32
		// updates.
		entity.velocity.y = Math.min(FALL_SPEED, entity.velocity.y + GRAVITY);
	}
}
