/*
 * A three-stage script driven by stage: approach the point, hold for stopTime updates, then dash.
 * In the last stage it sets nothing, so the dash velocity stays as it was last set.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;
import common.THCopy.Unit;

/**
 * Moves to (x, y) at speed, waits stopTime updates, then rushes in a straight line toward where
 * the hero stands at that moment.
 */
public class Track_MoveToHero extends EntityScript
{
	private final int	x, y, stopTime;
	private final float	speed;
	private int			stage, time;

	public Track_MoveToHero(int x, int y, int stopTime, float speed)
	{
		this.x = x;
		this.y = y;
		this.stopTime = stopTime;
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		if (stage == 0)
		{
			float dx = x - entity.location.x, dy = y - entity.location.y;
			float d = (float) Math.sqrt(dx * dx + dy * dy);
			// Within one step, velocity is set to exactly the remaining distance, so the entity
			// lands on (x, y); a distance of 0 also ends here, before any division by d.
			if (d <= speed)
			{
				entity.velocity.set(dx, dy);
				stage = 1;
			} else
				entity.velocity.set(dx / d * speed, dy / d * speed);
		} else if (stage == 1)
		{
			entity.velocity.set(0, 0);
			if (++time >= stopTime)
			{
				Unit hero = entity.thCopy.getHeroUnit();
				// atan2 gives degrees measured with y growing downward: a hero straight below the
				// entity gives 90.
				float a = (float) Math.toDegrees(Math.atan2(hero.location.y - entity.location.y, hero.location.x - entity.location.x));
				entity.velocity.setQuantityAndAngle(speed, a);
				stage = 2;
			}
		}
	}
}
