/*
 * Adds four ME_RingBarrageFirer enemies at x = i*96 for i from 1 to 4, with clockwise true for odd
 * i and false for even i.
 */
package pzy.level_4;

import common.TD.TDWave;

public class WV_4BarrageFierer extends TDWave
{
	public WV_4BarrageFierer()
	{
		boolean clockwise;
		
		for(int i=1;i<5;i++)
		{
			clockwise=false;
			if((i%2)==1)
			{
				clockwise=true;
			}
			
			ME_RingBarrageFirer enemy = new ME_RingBarrageFirer(i*96, -20, i*96, 200, clockwise);
			
			this.newEnemy(enemy);
		}
	}

}
