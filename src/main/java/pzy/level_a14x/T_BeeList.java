/*
 * Team of n ME_BeeList enemies, each given hangShu, with spawn delays rising by 30 per bee: n = 3
 * gives 0, 30 and 60.
 */
package pzy.level_a14x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

import pzy.level_common.ME_BeeList;

/**
 * 遵循ME_BeeList的编码 数量为n， 横向排列的蜜蜂编队
 * @param hangShu ME_BeeList的行数
 */
public class T_BeeList extends TDTeam{
	

	public T_BeeList(int n,int hangShu) {
		ArrayList<Enemy> arr = new ArrayList();
		int beats = 0;
		for(int i=0;i<n;i++) {
			Enemy graceBee = new ME_BeeList(hangShu);
			graceBee.delay = beats;
			beats+=30;
			arr.add(graceBee);
		}
		units = arr;
	}
}
