/*
 * Adds four ring barrage firers in columns x = 96, 192, 288 and 384, with isCw true for the first
 * and third.
 */
package pzy.level_5;

import common.TD.TDWave;

public class WV_4BarrageFierer extends TDWave{

	public WV_4BarrageFierer() {
		boolean isCw;
		for(int i=1;i<=4;i++)
		{
			isCw = false;
			if(i%2 == 1) isCw = true;
			newEnemy(new ME_RingBarrageFirer(96*i, -20, 96*i, 200, isCw));
		}
	}
}
