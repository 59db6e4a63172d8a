/*
 * Builds a team of ME_Needle enemies placed at random within 100 of centerX. The first has no
 * delay, and each later one appears a random 20 to 50 after the previous one.
 */
package pzy.level_a11x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * 长针列阵，由中心附近随机位置出现、间隔一定时间的几个ME_Needle实例组成的单位。<br>
 * 
 */
public class T_Needle extends TDTeam
{
	public T_Needle(int amount, float centerX, int patrolDepth, boolean side)
	{
		ArrayList<Enemy> tempList = new ArrayList<Enemy>();
		Enemy temp;
		int delay = 0;
		
		for(int i = 0; i < amount; i ++)
		{
			temp = new ME_Needle(centerX + PRandom.nextInt(-100, 100), patrolDepth, side);
			temp.delay = delay;
			tempList.add(temp);
			delay += PRandom.nextInt(20, 50);
		}
		units = tempList;
	}
}
