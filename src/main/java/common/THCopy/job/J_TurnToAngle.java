/*
 * Works in degrees, and the step is fixed on the first update from the entity's angle at that
 * moment, so the turn starts from wherever earlier jobs left it.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Turns the entity to targetAngle the short way round, in equal steps over the given number of
 * updates, and is done when it gets there.
 */
public class J_TurnToAngle extends EntityJob
{
	float	targetAngle;
	int		updates;
	int		count;
	float	step;

	public J_TurnToAngle(float targetAngle, int updates)
	{
		this.targetAngle = targetAngle;
		this.updates = updates;
	}

	@Override
	public void onUpdate()
	{
		if (count == 0)
		{
			// Java's % keeps the sign of the left side, so the result is folded into -180..180:
			// turning from 350 to 10 gives diff -340, which becomes 20.
			float diff = (targetAngle - entity.angle) % 360;
			if (diff > 180)
				diff -= 360;
			else if (diff < -180)
				diff += 360;
			step = updates > 0 ? diff / updates : diff;
		}
		count++;
		if (count >= updates)
		{
			// The last update sets targetAngle exactly, so rounding in the summed steps never
			// leaves the entity short of it.
			entity.angle = targetAngle;
			setDone(true);
		}
		else
		{
			entity.angle += step;
		}
	}
}
