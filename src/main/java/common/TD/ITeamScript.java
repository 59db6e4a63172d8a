/*
 * TDTeam.set calls it with the team's own unit list to prepare it.
 */
package common.TD;

import common.THCopy.Enemy;

import java.util.ArrayList;

/**
 * Places a team's enemies and gives each its delay and script.
 */
public interface ITeamScript
{
	void initalEnemy(ArrayList<Enemy> enemys);
}
