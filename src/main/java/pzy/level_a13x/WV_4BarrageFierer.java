/*
 * Spawns four ring-barrage firers at x = 96, 192, 288 and 384, from y -20 to firing y 200,
 * alternating red for odd i and blue for even i.
 */
package pzy.level_a13x;

import common.TD.TDWave;

public class WV_4BarrageFierer extends TDWave{
	public WV_4BarrageFierer(){
		for(int i=1;i<=4;i++){
			boolean RedOrBlue = false;
			if(i%2==1) RedOrBlue=true;
			newEnemy(new ME_RingBarrageFirer(i*96, -20, i*96, 200, RedOrBlue));
		}
	}
}
