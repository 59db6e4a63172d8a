/*
 * Team of n ME_Needle enemies, all with the same hitType and isRed. Each sits at x plus a random
 * offset between -100 and 100 and spawns 20 to 50 after the previous one.
 */
package pzy.level_a14x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * 一个随机配置
 * x 范围
 * 速度随机
 * 一字排开
 */
public class T_Needle extends TDTeam{

	
	public T_Needle(int n ,float x,int hitType,boolean isRed) {
		float _x;
		int delay=0;
		ArrayList<Enemy> arr = new ArrayList();
		for(int i=0;i<n;i++) {
			_x = x+PRandom.nextInt(-100, 100);
			Enemy needle = new ME_Needle(_x,hitType, isRed);
			needle.delay = delay;
			delay += PRandom.nextInt(20, 50);
			arr.add(needle);
		}
		units = arr;
	}

	
}
