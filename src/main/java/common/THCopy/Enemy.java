/*
 * THCopy.spawnEnemy sets team and spawned, and EnemyChangeState uses team to put a replacement in
 * the same place.
 */
package common.THCopy;

/**
 * A unit of the enemy camp. It belongs to a team and appears once the team's time reaches delay.
 */
public class Enemy extends Unit
{
	public int	delay;
	/** The team it is in, set when it appears. */
	Team		team;
	boolean		spawned;
}
