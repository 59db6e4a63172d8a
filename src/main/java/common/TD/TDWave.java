/*
 * Adds nothing to Wave; only the class differs.
 */
package common.TD;

import common.THCopy.Wave;

/**
 * A prebuilt wave, filled in a subclass constructor with newTeam and newEnemy.
 */
public class TDWave extends Wave
{
	public TDWave()
	{
	}
}
