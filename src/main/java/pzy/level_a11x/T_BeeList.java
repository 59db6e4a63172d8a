/*
 * Builds a team of ME_BeeList units of one type whose delays grow by 30 per unit. For example,
 * five bees get delays 0, 30, 60, 90 and 120, and an amount of 0 gives an empty team.
 */
package pzy.level_a11x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

/**
 * 蜂群单位，由若干个依次间隔出场的ME_BeeList组成。<br>
 * 
 */
public class T_BeeList extends TDTeam
{
	public T_BeeList(int amount, int type)
	{
		ArrayList<Enemy> units = new ArrayList<Enemy>();
		ME_BeeList bee;
		int beeDelay = 0;
		
		for(int i = 0; i < amount; i ++)
		{
			bee			= new ME_BeeList(type);
			bee.delay	= beeDelay;
			beeDelay	+= 30;
			units.add(bee);
		}
		
		this.units = units;
	}
}
