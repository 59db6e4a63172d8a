package pzy.level_common;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

/**
 * Lays ME_Wall tiles every 50 units along the line from (x1, y1) to (x2, y2), each delayed 20 more
 * than the last. All tiles share one facing angle perpendicular to the line.
 */
public class T_Wall extends TDTeam
{
	public T_Wall(float x1, float y1, float x2, float y2, int side) 
	{
		final float TILE_SIZE = 50;
		float lineAngle =(float) new PLine(x1,y1,x2,y2).getVectorAngleDegree();
		float addX = (float)(TILE_SIZE * Math.cos(Math.toRadians(lineAngle)));
		float addY = (float)(TILE_SIZE * Math.sin(Math.toRadians(lineAngle)));
		final float A = 90;
		float angle = lineAngle + A;
		// The perpendicular is kept within 0 to 180: lineAngle 120 gives 210, so -90 is used
		// instead, giving 30.
		if (angle < 0 || angle > 180)
		{
			angle = lineAngle - A;
		}
		ArrayList<Enemy> cache = new ArrayList<>();
		int i = 0;
		int delay = 0;
		while (true)
		{
			float x = addX * i + x1;
			float y = addY * i + y1;
			// The first tile at (x1, y1) is always placed; later tiles stop at the first point
			// where positiveReversion returns true.
			boolean notFirst = i > 0;
			if (notFirst && PMath.positiveReversion(x, y, x1, y1, x2, y2))
			{
				break;
			}
			else
			{
				Enemy e = new ME_Wall(x, y, angle, side);
				e.setLocation(-20, -20);
				e.delay = delay;
				cache.add(e);
				delay += 20;
				i++;
			}
		}
		this.units = cache;
	}

}
