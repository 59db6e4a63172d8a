/*
 * Team of count ME_BeeList enemies of one type, with delays of 0, 30, 60 and so on, so they appear
 * one after another.
 */
package pzy.level_common;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_BeeList extends TDTeam
{
	public T_BeeList(int count,int type) 
	{
		ArrayList<Enemy> enemies = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < count; ++i)
		{
			Enemy enemy = new ME_BeeList(type);
			enemy.delay = delay;
			delay += 30;
			enemies.add(enemy);
		}
		this.units = enemies;
	}
}
