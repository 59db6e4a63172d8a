/*
 * Zeroes velocity on every update, overriding any velocity set since the last one.
 */
package common.THCopy.script;

import common.THCopy.EntityScript;

/**
 * Stays where it is.
 */
public class Track_Stop extends EntityScript
{
	@Override
	public void onUpdate()
	{
		entity.velocity.set(0, 0);
	}
}
