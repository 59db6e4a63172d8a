package pzy.level_common;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * Team of ME_Needle enemies at random x within 100 of centerX; the first has delay 0 and each
 * later one waits a random 20 to 50 longer.
 */
public class T_Needle extends TDTeam
{
	public T_Needle(int count,float centerX, int variant, boolean flip)
	{
		ArrayList<Enemy> es = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < count; ++i)
		{
			Enemy e = new ME_Needle(PRandom.nextInt(-100, 100) + centerX, variant, flip);
			e.delay = delay ;
			es.add(e);
			delay += PRandom.nextInt(20, 50);
		}
		this.units = es;
	}
}
