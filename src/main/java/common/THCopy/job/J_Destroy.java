/*
 * Sets isDestroied directly, without calling Unit.onDie, so it works for any entity, and finishes
 * on its first update.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

/**
 * Removes the entity (a removal, not a kill), then is done.
 */
public class J_Destroy extends EntityJob
{
	@Override
	public void onUpdate()
	{
		entity.isDestroied = true;
		setDone(true);
	}
}
