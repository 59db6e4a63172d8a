/*
 * Team of ME_Rope enemies that all share the same two endpoints, spawned one per interval.
 */
package pzy.level_a14x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

/**
 * 绳子队列
 * 在线段上均匀放置绳子
 */
public class T_Rope extends TDTeam {

	
	
	public T_Rope(float x1,float y1,float x2,float y2,int ropeLong) {
		// interval is (int)(50/6f) = 8, so ropeLong 40 gives 40/8+1 = 6 ropes with delays 0, 8 and
		// so on up to 40.
		int interval = (int) (50/6f);
		int num = ropeLong/interval+1;
		
		ArrayList<Enemy> arr = new ArrayList();
		for(int i=0,j=0;i<num;i++,j+=interval) {
			Enemy enemy = new ME_Rope(x1,y1,x2,y2,6);
			enemy.delay = j;
			arr.add(enemy);
		}
		units = arr;

	}
}
