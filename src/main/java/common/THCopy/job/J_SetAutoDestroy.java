/*
 * Sets the entity's autoDestroy flag to the given value on its first update and finishes at once.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

public class J_SetAutoDestroy extends EntityJob
{
	boolean	autoDestroy;

	public J_SetAutoDestroy(boolean autoDestroy)
	{
		this.autoDestroy = autoDestroy;
	}

	@Override
	public void onUpdate()
	{
		entity.autoDestroy = autoDestroy;
		setDone(true);
	}
}
