/*
 * Builds a team of ME_Needle enemies at random x within 100 of x, all sharing target and first.
 * Delays start at 0, and each next enemy waits a further random 20 to 50 units.
 */
package pzy.level_9x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * 针敌
 *
 */
public class T_Needle extends TDTeam{

	public T_Needle(int amount,float x,int target,boolean first){
		ArrayList<Enemy> list=new ArrayList<Enemy>();
		ME_Needle needle;
		int delay=0;
		for (int i = 0; i < amount; i++) {
			needle=new ME_Needle(x+PRandom.nextInt(-100, 100), target, first);
			needle.delay=delay;
			list.add(needle);
			delay+=PRandom.nextInt(20, 50);
		}
		units=list;
	}
	
}
