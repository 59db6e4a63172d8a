/*
 * Builds an enemy team either from a prepared list handed to an ITeamScript or one enemy at a time
 * with newEnemy.
 */
package common.TD;

import common.THCopy.Enemy;
import common.THCopy.EntityScript;
import common.THCopy.Team;

import java.util.ArrayList;

/**
 * A team of this game, built in a subclass constructor.
 */
public class TDTeam extends Team
{
	public TDTeam()
	{
	}

	public TDTeam(ArrayList<Enemy> units, ITeamScript script)
	{
		set(units, script);
	}

	/**
	 * Takes the units and lets the script place them and give them delays and scripts.
	 */
	public void set(ArrayList<Enemy> units, ITeamScript script)
	{
		// The list itself is kept rather than copied, and the script runs after it is stored, so
		// the script and later newEnemy calls change the team's own list.
		this.units = units;
		script.initalEnemy(units);
	}

	/** Adds e, which appears delay updates after the team starts. */
	public void newEnemy(int delay, Enemy e)
	{
		e.delay = delay;
		units.add(e);
	}

	public void newEnemy(int delay, Enemy e, EntityScript script)
	{
		e.setScript(script);
		newEnemy(delay, e);
	}
}
