/*
 * Decides the holder only when the job runs.
 */
package common.THCopy.job;

import common.THCopy.BarrageEmitter2;
import common.THCopy.Unit;

/**
 * Fires the emitter from this job's own entity, then is done: like J_AddBrrageEmitter, with a
 * flag in place of the holder that makes the entity (when it is a unit) the holder.
 */
public class J_FireBarrageEmitter extends J_AddBrrageEmitter
{
	boolean	entityAsHolder;

	public J_FireBarrageEmitter(BarrageEmitter2 emitter, boolean entityAsHolder, boolean heroCamp)
	{
		super(emitter, null, heroCamp);
		this.entityAsHolder = entityAsHolder;
	}

	public J_FireBarrageEmitter(BarrageEmitter2 emitter, boolean entityAsHolder, boolean setLocation, float x, float y, boolean setAngle, float angle, boolean heroCamp)
	{
		// The null holder given to super is never used, because onUpdate passes its own holder to
		// add.
		super(emitter, null, setLocation, x, y, setAngle, angle, heroCamp);
		this.entityAsHolder = entityAsHolder;
	}

	@Override
	public void onUpdate()
	{
		// A non-Unit entity, or entityAsHolder false, passes a null holder, and the emitter is
		// still added.
		add(entityAsHolder && entity instanceof Unit ? (Unit) entity : null);
		setDone(true);
	}
}
