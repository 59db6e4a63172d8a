/*
 * Builds count needle enemies at centerY, each at a random x within 100 of centerX. They are
 * released one after another, with a random gap of 20 to 50 added between consecutive delays.
 */
package pzy.level_a13x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Needle extends TDTeam{
	public T_Needle(int count,float centerX,int centerY,boolean RedOrBlue){
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		int delay=0;
		for(int i=0;i<count;i++){
			ME_Needle needle = new ME_Needle(PRandom.nextInt(-100, 100)+centerX,centerY,RedOrBlue);
			needle.delay = delay;
			list.add(needle);
			delay += PRandom.nextInt(20, 50);
		}
		
		units = list;
	}
}
