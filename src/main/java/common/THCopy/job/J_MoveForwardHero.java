/*
 * Aims at the hero only once.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;
import common.THCopy.Unit;

/**
 * Aims the entity at where the hero stands when the job runs and sends it that way at speed, then
 * is done; the entity flies on in a straight line. Without a hero it flies along its angle.
 */
public class J_MoveForwardHero extends EntityJob
{
	float	speed;

	public J_MoveForwardHero(float speed)
	{
		this.speed = speed;
	}

	@Override
	public void onUpdate()
	{
		Unit hero = entity.thCopy.getHeroUnit();
		if (hero != null)
		{
			// atan2 of the offset to the hero, in degrees. The aim is taken only once, so later
			// moves by the hero are not followed.
			entity.angle = (float) Math.toDegrees(Math.atan2(hero.location.y - entity.location.y, hero.location.x - entity.location.x));
		}
		entity.velocity.setQuantityAndAngle(speed, entity.angle);
		setDone(true);
	}
}
