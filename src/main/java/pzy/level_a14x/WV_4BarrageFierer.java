/*
 * Spawns four ME_RingBarrageFirer enemies at x 96, 192, 288 and 384, going from y -20 to 200, with
 * the flag true for the first and third.
 */
package pzy.level_a14x;

import common.TD.TDWave;

public class WV_4BarrageFierer extends TDWave {

	public WV_4BarrageFierer () {
		for(int i=1;i<=4;i++) {
			boolean r=false;;
			if(i%2==1) r = true;
			newEnemy(new ME_RingBarrageFirer(i*96, -20, i*96, 200,r));
		}
	}
}
