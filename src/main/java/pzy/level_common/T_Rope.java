package pzy.level_common;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

/**
 * Team of ME_Rope segments that all follow the same path in a timed chain.
 */
public class T_Rope extends TDTeam
{
	public T_Rope(float x1, float y1, float x2, float y2, int length) 
	{
		float s = 6;
		// With speed 6 the gap is (int)(50 / 6) = 8; length 100 gives 100 / 8 + 1 = 13 segments
		// with delays 0 to 96.
		int interval = (int)(50 / s);
		int count = length / interval + 1;
		ArrayList<Enemy> cache = new ArrayList<>();
		int delay = 0;
		for (int i = 0; i < count; ++i)
		{
			Enemy e = new ME_Rope(x1,y1,x2,y2,s);
			e.delay = delay;
			cache.add(e);
			delay += interval;
		}
		this.units = cache;
	}

}
