/*
 * Builds a chain of rope segments that all follow the same path from (x, y) to (tx, ty) at speed
 * 6, released at a fixed interval.
 */
package pzy.level_a13x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam{
	
	public T_Rope(float x,float y,float tx,float ty,int length){
		float speed = 6;
		int interval = (int) (50/speed);
		// The interval is (int)(50/6) = 8, so length 40 gives 40/8+1 = 6 segments released 8
		// apart.
		int count = length/interval+1;
		
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		int delay=0;
		for(int i=0;i<count;i++){
			ME_Rope rope = new ME_Rope(x, y, tx, ty, speed);
			rope.delay = delay;
			list.add(rope);
			delay += interval;
		}
		
		units = list;
	}
}
