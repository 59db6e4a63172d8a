/*
 * As an EntityJob it fires on the entity's first update after it is set. setDone(true) then stops
 * Entity.onUpdate from calling it again.
 */
package common.TD.job;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.Unit;

/**
 * Fires one barrage of the emitter from the entity, then is done. The fire angle is the entity's
 * angle, or the fixed angle given to the constructor, or with setAngleMode_AimHero the direction
 * to the hero; the shift is added in every mode.
 */
public class J_FireTDBarrage extends EntityJob
{
	TDBarrageEmitter	emitter;
	boolean				fixedAngle;
	float				angle;
	boolean				aimHero;
	float				shift;

	public J_FireTDBarrage(TDBarrageEmitter emitter)
	{
		this.emitter = emitter;
	}

	public J_FireTDBarrage(TDBarrageEmitter emitter, float angle)
	{
		this.emitter = emitter;
		this.angle = angle;
		fixedAngle = true;
	}

	public void setAngleMode_AimHero()
	{
		aimHero = true;
	}

	public void setShitAngle(float shift)
	{
		this.shift = shift;
	}

	@Override
	public void onUpdate()
	{
		float a = fixedAngle ? angle : entity.angle;
		if (aimHero)
		{
			Unit hero = entity.thCopy.getHeroUnit();
			// With no hero the angle from the first step stays in force.
			if (hero != null)
				a = (float) Math.toDegrees(Math.atan2(hero.location.y - entity.location.y, hero.location.x - entity.location.x));
		}
		// The emitter is set up just before makeBarrage, so the barrage starts at the entity's
		// current location. shift is added after aiming: an aim of 90 with shift 15 gives 105.
		emitter.setFirePoint(entity.location.x, entity.location.y);
		emitter.setFireAngle(a + shift);
		entity.thCopy.addEnemyBarrage(emitter.makeBarrage());
		setDone(true);
	}
}
