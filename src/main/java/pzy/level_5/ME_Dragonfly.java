/*
 * Creates a UFO enemy driven by an S_Dragonfly script at speed 5, which fires a blue-diamond
 * BE_Spray on arrival at each waypoint except the first and last. The route enters from (-20, -20)
 * and crosses the field. It then zigzags in rows 30 apart between x 30 and 430, and leaves upward
 * at (240, -200).
 */
package pzy.level_5;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO {
	public ME_Dragonfly() {
		BE_Spray bullet = new BE_Spray();
		bullet.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly s = new S_Dragonfly(5, bullet);
		// S_Dragonfly teleports to the first waypoint instead of moving to it.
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
		s.addWaypoint(430, 30);
		s.addWaypoint(430, 60);
		s.addWaypoint(30, 60);
		s.addWaypoint(30, 90);
		s.addWaypoint(430, 90);
		s.addWaypoint(430, 120);
		s.addWaypoint(30, 120);
		s.addWaypoint(30, 150);
		s.addWaypoint(430, 150);
		s.addWaypoint(240, 500);
		s.addWaypoint(240, 400);
		s.addWaypoint(240, 300);
		s.addWaypoint(240, 200);
		s.addWaypoint(240, -200);
		setScript(s);
	}
}
