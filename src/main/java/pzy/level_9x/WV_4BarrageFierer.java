/*
 * Spawns four ME_RingBarrageFirer enemies at x = 96, 192, 288 and 384, each going from y=-20 to
 * y=200. The first and third get true as the last argument, the second and fourth false.
 */
package pzy.level_9x;

import common.TD.TDWave;

/**
 * 4个弹幕发射敌队列
 *
 */
public class WV_4BarrageFierer extends TDWave{

	public WV_4BarrageFierer(){
		for (int i = 1; i <= 4; i++) {
			boolean winse=false;
			if(i%2==1)
				winse=true;
			ME_RingBarrageFirer enemy=new ME_RingBarrageFirer(i*96, -20, i*96, 200,winse);
			newEnemy(enemy);
		}
	}
	
}
