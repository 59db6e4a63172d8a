/*
 * Builds a team of identical ME_Rope units on one path, released every 8 delay units (50 divided
 * by speed 6, truncated).
 */
package pzy.level_a11x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

/**
 * 绳子类，由给定的若干个ME_Rope阵列成的单位。<br>
 *
 */
public class T_Rope extends TDTeam
{
	public T_Rope(float from_x, float from_y, float to_x, float to_y, int gap)
	{
		float speed		= 6;
		int ropeGap		= (int)(50 / speed);
		ArrayList<Enemy>ropes = new ArrayList<Enemy>();
		Enemy rope;
		int delay 		= 0;
		// The rope count is the gap divided by that spacing, plus one; for example, gap 20 yields
		// 3 ropes.
		int amount 		= gap / ropeGap + 1;
		for(int i = 0; i < amount; i ++)
		{
			rope = new ME_Rope(from_x, from_y, to_x, to_y, speed);
			rope.delay = delay;
			ropes.add(rope);
			delay += ropeGap;
		}
		units = ropes;
	}
}
