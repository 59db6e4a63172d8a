/*
 * The team runs on its own update counter, which is compared with each unit's delay, and isOver
 * walks the same unit list to look for units that are both spawned and destroyed.
 */
package common.THCopy;

import java.util.ArrayList;

/**
 * A group of enemies that starts delay updates after its wave starts (or at once when added
 * with THCopy.addTeam). Each unit appears once the team's time reaches the unit's delay. The
 * team is over when every unit has appeared and is gone.
 */
public abstract class Team
{
	public ArrayList<Enemy>	units	= new ArrayList<Enemy>();
	public int				delay;
	public boolean			isBoss;
	public boolean			autoDestroy;

	boolean					started;
	private int				time;

	/** Brings in the units whose delay has come, then counts one update. */
	public void onUpdate(THCopy thCopy)
	{
		for (int i = 0; i < units.size(); i++)
		{
			Enemy e = units.get(i);
			// time starts at 0 and is checked before time++, so a unit with delay 0 is requested
			// on the first update and one with delay 3 on the fourth.
			if (!e.spawned && time >= e.delay)
				thCopy.spawnEnemy(this, e);
		}
		time++;
	}

	public boolean isOver()
	{
		for (int i = 0; i < units.size(); i++)
		{
			Enemy e = units.get(i);
			// An empty team has no unit that can fail this test, so it counts as over at once.
			if (!e.spawned || !e.isDestroied)
				return false;
		}
		return true;
	}
}
