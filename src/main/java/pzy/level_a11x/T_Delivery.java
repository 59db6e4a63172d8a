/*
 * Builds a squad of E_Scorpion enemies. Each one gets a script with the waypoints start, point,
 * start, where the point lies within 60 of the target and the start lies outside it along a random
 * entry angle.
 */
package pzy.level_a11x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * 蜻蜓配送小队。<br>
 *
 */
public class T_Delivery extends TDTeam
{
	public T_Delivery(int amount, int side, PPoint2D target)
	{
		BE_Ray raySample 		= new BE_Ray();
		raySample.set(8, 3f, 0.9f);
		ArrayList<Enemy>enemies	= new ArrayList<Enemy>();
		
		for(int i = 0; i < amount; i ++)
		{
			// 创建坐标点
			float shift_x		= PRandom.nextInt(-60, 60);
			float shift_y		= PRandom.nextInt(-60, 60);
			PPoint2D point		= new PPoint2D(target.x + shift_x, target.y + shift_y);
			
			// Side 0 draws entry angles between 200 and 270 degrees; any other side draws between
			// -90 and 20.
			float enterAngle	= side == 0 ? PRandom.nextInt(200, 270) : PRandom.nextInt(-90, 20);
			float fromWhichEdge;
			// The start distance is the larger of target.y and target.x, plus 20. For example, a
			// target at (100,300) puts the start 320 units from the point, in the direction of
			// enterAngle.
			if(target.y > target.x)	{fromWhichEdge = target.y;}
			else {fromWhichEdge	= target.x;}
			float fromX			= (float) Math.cos(Math.toRadians(enterAngle)) * (fromWhichEdge + 20);
			float fromY			= (float) Math.sin(Math.toRadians(enterAngle)) * (fromWhichEdge + 20);
			PPoint2D startPoint	= new PPoint2D(fromX + point.x, fromY + point.y);
			
			// All enemies share the single raySample instance.
			pzy.level_common.S_Dragonfly script	= new pzy.level_common.S_Dragonfly(5, raySample);
			script.addWaypoint(startPoint.x, startPoint.y);
			script.addWaypoint(point.x, point.y);
			script.addWaypoint(startPoint.x, startPoint.y);
			
			Enemy enemy			= new pzy.level_common.E_Scorpion();
			enemy.setScript(script);
			enemies.add(enemy);
		}
		units = enemies;
	}
}
