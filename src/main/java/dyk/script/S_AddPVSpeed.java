/*
 * Entity script that stores a copy of the given vector and writes it into the entity's velocity on
 * every update.
 */
package dyk.script;

import common.THCopy.EntityScript;
import common.lib.PJavaToolCase.PVector;

/**
 * 每帧把速度设为给定值
 */
public class S_AddPVSpeed extends EntityScript
{

	PVector tempSpeed = new PVector();

	public S_AddPVSpeed(PVector orginSpeed)
	{
		// The x and y values are copied at construction.
		tempSpeed.set(orginSpeed.x, orginSpeed.y);
	}

	@Override
	public void onUpdate()
	{
		entity.velocity.set(tempSpeed.x, tempSpeed.y);
	}

}
