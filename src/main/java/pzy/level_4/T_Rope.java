/*
 * Builds a chain of ME_Rope enemies released 8 apart over time: 50/6f is 8.33, which truncates to
 * 8, so time 40 gives 40/8+1 = 6 units with delays 0 to 40.
 */
package pzy.level_4;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam
{
	public T_Rope(float x0, float y0, float x, float y, int time)
	{
		int delay = (int) (50 / 6f);
		int num = time / delay + 1;

		int time2 = 0;

		ArrayList<Enemy> list = new ArrayList<Enemy>();

		for (int i = 0; i < num; i++)
		{
			Enemy enemy = new ME_Rope(x0, y0, x, y, 6);

			enemy.delay = time2;

			list.add(enemy);

			time2 += delay;
		}

		this.units = list;
	}
}
