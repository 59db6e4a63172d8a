/*
 * Builds a dragonfly enemy: a BE_Spray with a Bullet_Diamond_Blue sample is passed with 5 to
 * S_Dragonfly, and twenty-four waypoints are added in order before the script is set.
 */
package pzy.level_a14x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO {

	public ME_Dragonfly() {
		BE_Spray bullet_fiery_orange = new BE_Spray();
		bullet_fiery_orange.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly script = new S_Dragonfly(5, bullet_fiery_orange);
		// The waypoints enter at (-20, -20), zigzag between x 30 and 430 at y 30 to 150, then go
		// to (240, 500) and climb x 240 to end at y -200.
		script.addWaypoint(-20, -20);
		script.addWaypoint(100, +100);
		script.addWaypoint(240, 200);
		script.addWaypoint(400, 200);
		script.addWaypoint(240, 200);
		script.addWaypoint(340, 200);
		script.addWaypoint(440, 700);
		script.addWaypoint(440, 30);
		script.addWaypoint(30, 700);
		script.addWaypoint(30, 30);
		script.addWaypoint(430, 30);
		script.addWaypoint(430, 60);
		script.addWaypoint(30, 60);
		script.addWaypoint(30, 90);
		script.addWaypoint(430, 90);
		script.addWaypoint(430, 120);
		script.addWaypoint(30, 120);
		script.addWaypoint(30, 150);
		script.addWaypoint(430, 150);
		script.addWaypoint(240, 500);
		script.addWaypoint(240, 400);
		script.addWaypoint(240, 300);
		script.addWaypoint(240, 200);
		script.addWaypoint(240, -200);

		setScript(script);
	};
}
