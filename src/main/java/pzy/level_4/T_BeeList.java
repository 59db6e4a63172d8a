/*
 * Builds a team of num ME_BeeList enemies on one path, released 30 apart: num 3 gives delays 0, 30
 * and 60, and num 0 gives an empty team.
 */
package pzy.level_4;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

public class T_BeeList extends TDTeam
{
	public T_BeeList(int num,int path)
	{
		int delay = 0;
		
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		for (int i = 0; i < num; i++)
		{
			Enemy enemy = new ME_BeeList(path);
			enemy.delay=delay;
			delay+=30;
			list.add(enemy);
		}
		
		this.units=list;
	}
}
