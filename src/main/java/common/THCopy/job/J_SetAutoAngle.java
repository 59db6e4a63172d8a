/*
 * Sets the entity's autoAngle flag to the given value on its first update and finishes at once.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

public class J_SetAutoAngle extends EntityJob
{
	boolean	autoAngle;

	public J_SetAutoAngle(boolean autoAngle)
	{
		this.autoAngle = autoAngle;
	}

	@Override
	public void onUpdate()
	{
		entity.autoAngle = autoAngle;
		setDone(true);
	}
}
