/*
 * Collects the teams of one wave. The started and time fields are package-private and are not set
 * in this class.
 */
package common.THCopy;

import common.THCopy.other.Team_SelfDef;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One wave of a level: its teams start at their delay (counted from the wave's start). The
 * wave is over when all of them have started and every team in play is over.
 */
public class Wave
{
	/**
	 * CopyOnWriteArrayList lets teams be added while the list is being iterated without
	 * ConcurrentModificationException.
	 */
	public List<Team>	teams	= new CopyOnWriteArrayList<Team>();
	public Team			currentTeam;

	boolean				started;
	int					time;

	/** Adds t as it is; it becomes currentTeam. */
	public void newTeam(Team t)
	{
		teams.add(t);
		currentTeam = t;
	}

	/** Adds e alone in a new team, which becomes currentTeam. */
	public void newEnemy(Enemy e)
	{
		// Team is abstract, so Team_SelfDef supplies the concrete team.
		Team t = new Team_SelfDef();
		t.units.add(e);
		newTeam(t);
	}
}
