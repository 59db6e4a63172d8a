/*
 * Builds a team of count bee-list enemies, each given beeCount, released with delays of 0, 30, 60
 * and so on.
 */
package pzy.level_a13x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_BeeList extends TDTeam{
	public T_BeeList(int count,int beeCount){
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		int delay=0;
		for(int i=0;i<count;i++){
			ME_BeeList bee = new ME_BeeList(beeCount);
			bee.delay = delay;
			delay += 30;
			list.add(bee);
		}
		
		units = list;
	}
}
