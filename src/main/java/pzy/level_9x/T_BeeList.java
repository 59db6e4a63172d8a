/*
 * Builds a team of amount ME_BeeList enemies of one type, started 30 delay units apart. For
 * example, three bees get delays 0, 30 and 60.
 */
package pzy.level_9x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

public class T_BeeList extends TDTeam{

	/**
	 * 
	 * @param amount 数量
	 * @param type 类型
	 */
	public T_BeeList(int amount,int type){
		ArrayList<Enemy> list=new ArrayList<Enemy>();
		Enemy beeList;
		int delay=0;
		for (int i = 0; i < amount; i++) {
			beeList=new ME_BeeList(type);
			beeList.delay=delay;
			delay+=30;
			list.add(beeList);
		}
		units=list;
	}
}
