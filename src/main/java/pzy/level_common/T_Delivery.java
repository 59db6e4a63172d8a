package pzy.level_common;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * Team of E_Scorpion enemies, each running a dragonfly script from a spawn point to a target near
 * the given point and back. They all share one ray emitter, which fires on arrival at the target.
 */
public class T_Delivery extends TDTeam
{
	//side:0左,1右
	public T_Delivery(int count, int side, PPoint2D target)
	{
		BE_Ray be = new BE_Ray();
		be.set(8, 3, 0.9f);
		ArrayList<Enemy> enemies = new ArrayList<>();
		for (int i = 0; i < count; ++i)
		{
			//set target
			float tx = PRandom.nextInt(-60, 60);
			// Each target is shifted by random offsets between -60 and 60 on both axes.
			float ty = PRandom.nextInt(-60, 60);
			PPoint2D realTarget = new PPoint2D(tx + target.x, ty + target.y);
			//set spawn
			float angle = side == 0 ? PRandom.nextInt(200, 270) : PRandom.nextInt(-90, 20);
			// Spawn distance is the larger target coordinate plus 20: target (100, 300) gives 320,
			// placed along a random angle of 200 to 270 degrees for side 0 or -90 to 20 otherwise.
			float distance = (target.y > target.x ? target.y : target.x) + 20;
			float sx = (float)Math.cos(Math.toRadians(angle)) * distance;
			float sy = (float)Math.sin(Math.toRadians(angle)) * distance;
			PPoint2D spawn = new PPoint2D(sx + realTarget.x, sy + realTarget.y);
			//make script
			S_Dragonfly script = new S_Dragonfly(5, be);
			script.addWaypoint(spawn.x,spawn.y);
			script.addWaypoint(realTarget.x,realTarget.y);
			script.addWaypoint(spawn.x,spawn.y);
			//setunit
			Enemy enemy = new E_Scorpion();
			enemy.setScript(script);
			enemies.add(enemy);
		}
		this.units = enemies;
	}
}
