/*
 * Sets the entity's facing angle once, on its first update, then finishes.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;

public class J_SetAngle extends EntityJob
{
	float	angle;

	public J_SetAngle(float angle)
	{
		this.angle = angle;
	}

	@Override
	public void onUpdate()
	{
		entity.angle = angle;
		setDone(true);
	}
}
