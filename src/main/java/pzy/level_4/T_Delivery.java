/*
 * Builds a team of bug_num E_Scorpion enemies, each scripted by a level_common S_Dragonfly with
 * three waypoints: a far point, a work point, and the far point again. The work point is
 * middle_point shifted by random offsets between -60 and 60 on each axis. The far point lies along
 * a random angle from it. All scripts share one BE_Ray emitter.
 */
package pzy.level_4;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam
{
	public T_Delivery(int bug_num,int come_from_top_or_down,PPoint2D middle_point)
	{
		BE_Ray bulletBarrage = new BE_Ray();
		bulletBarrage.set(8, 3, 0.9f);
		
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		
		for (int i = 0; i < bug_num; i++)
		{
			
			float random_x = PRandom.nextInt(-60,60);
			float random_y = PRandom.nextInt(-60,60);
			
			PPoint2D work_point = new PPoint2D(random_x+middle_point.x, random_y+middle_point.y);
			
			float go_angle;
			
			// Any value other than 0 picks the second angle range.
			if(come_from_top_or_down==0)
			{
				go_angle = PRandom.nextInt(200, 270);
			}
			else
			{
				go_angle = PRandom.nextInt(-90, 20);
			}
			float away_length;
			
			// The distance is the larger coordinate of middle_point plus 20; for example, middle
			// (100, 300) puts the far point 320 from the work point.
			if(middle_point.y > middle_point.x)
			{
				away_length = middle_point.y;
			}
			else
			{
				away_length = middle_point.x;
			}
			float away_x = (float) Math.cos(Math.toRadians(go_angle))*(20+away_length);
			float away_y = (float) Math.sin(Math.toRadians(go_angle))*(20+away_length);
			
			PPoint2D away_point = new PPoint2D(away_x+work_point.x, away_y+work_point.y);
			
			pzy.level_common.S_Dragonfly dragonfly = new pzy.level_common.S_Dragonfly(5, bulletBarrage);
			
			dragonfly.addWaypoint(away_point.x, away_point.y);
			dragonfly.addWaypoint(work_point.x, work_point.y);
			dragonfly.addWaypoint(away_point.x, away_point.y);
			
			Enemy scorpion = new pzy.level_common.E_Scorpion();
			
			scorpion.setScript(dragonfly);
			
			list.add(scorpion);
		}


		
		this.units = list;
	}
}
