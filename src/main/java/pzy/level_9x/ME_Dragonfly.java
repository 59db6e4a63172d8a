/*
 * Defines an enemy whose script is an S_Dragonfly built with 5 and a BE_Spray that fires blue
 * diamond bullets, and given twenty-four waypoints in order: an entry path, a zigzag sweep and a
 * straight exit.
 */
package pzy.level_9x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO{

	public ME_Dragonfly() {
		BE_Spray be = new BE_Spray();
		be.setSample(new Bullet_Diamond_Blue());

		S_Dragonfly s = new S_Dragonfly(5, be);
		s.addWaypoint(-20, -20);
		s.addWaypoint(100, 100);
		s.addWaypoint(240, 200);
		s.addWaypoint(400, 200);
		s.addWaypoint(240, 200);
		s.addWaypoint(340, 200);
		s.addWaypoint(440, 700);
		s.addWaypoint(440, 30);
		s.addWaypoint(30, 700);
		s.addWaypoint(30, 30);

		// Zigzag rows: x alternates between 430 and 30 while y steps down the screen by 30, from
		// 30 to 150.
		s.addWaypoint(430, 30);
		s.addWaypoint(430, 60);
		s.addWaypoint(30, 60);
		s.addWaypoint(30, 90);
		s.addWaypoint(430, 90);
		s.addWaypoint(430, 120);
		s.addWaypoint(30, 120);
		s.addWaypoint(30, 150);
		s.addWaypoint(430, 150);

		// Final column at x = 240, with y falling from 500 to -200, which ends above the screen.
		s.addWaypoint(240f, 500f);
		s.addWaypoint(240f, 400f);
		s.addWaypoint(240f, 300f);
		s.addWaypoint(240f, 200f);
		s.addWaypoint(240f, -200f);
		setScript(s);
	}
}
