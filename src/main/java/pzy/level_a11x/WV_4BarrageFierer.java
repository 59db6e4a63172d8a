/*
 * Spawns four ME_RingBarrageFirer enemies with arguments (x, -20, x, 200) at x = 96, 192, 288 and
 * 384. The flag is true for the first and third enemies.
 */
package pzy.level_a11x;

import common.TD.TDWave;

/**
 * 4个ME_RingBarrageFirer。<br>
 *
 */
public class WV_4BarrageFierer extends TDWave
{

	public WV_4BarrageFierer()
	{
		boolean isYinYang = false;
		for(int i = 1; i <= 4; i ++)
		{
			isYinYang = i%2 == 1;
			newEnemy(
				new ME_RingBarrageFirer(
					i * 96, -20, i * 96, 200, isYinYang
					)
				);
		}
	}
}
