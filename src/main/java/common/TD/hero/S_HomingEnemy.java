/*
 * Entity.onUpdate sets entity.thCopy before it runs the script, so the enemy list is read from the
 * live engine.
 */
package common.TD.hero;

import common.THCopy.Enemy;
import common.THCopy.EntityScript;

/**
 * Steers a hero bullet toward the nearest enemy in play, turning at most TURN degrees per update
 * and keeping its speed; with no enemy it flies on.
 */
public class S_HomingEnemy extends EntityScript
{
	static final float	TURN	= 8;
	float				speed;

	public S_HomingEnemy(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		Enemy nearest = null;
		float best = Float.MAX_VALUE;
		for (Enemy e : entity.thCopy.enemies)
		{
			if (e.isDestroied)
				continue;
			float dx = e.location.x - entity.location.x, dy = e.location.y - entity.location.y;
			// Squared distances keep the order of the true distances without a square root.
			float d = dx * dx + dy * dy;
			if (d < best)
			{
				best = d;
				nearest = e;
			}
		}
		if (nearest == null)
			return;
		float target = (float) Math.toDegrees(Math.atan2(nearest.location.y - entity.location.y, nearest.location.x - entity.location.x));
		float current = entity.velocity.getAngleDegree();
		// Java's % keeps the sign, so diff lies in (-360, 360) and is folded into [-180, 180] for
		// the short way round. For example, target 170 and current -170 give 340, then -20, so the
		// turn is -8, to -178.
		float diff = (target - current) % 360;
		if (diff > 180)
			diff -= 360;
		else if (diff < -180)
			diff += 360;
		current += Math.max(-TURN, Math.min(TURN, diff));
		entity.velocity.setQuantityAndAngle(speed, current);
	}
}
