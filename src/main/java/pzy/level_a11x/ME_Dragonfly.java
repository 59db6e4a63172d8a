/*
 * Defines an enemy whose S_Dragonfly script receives 5 and a BE_Spray firing blue diamonds. It
 * then gets 24 waypoints in order, ending at (240, -200); no hp is set here.
 */
package pzy.level_a11x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO{
	
	public ME_Dragonfly() {
		// Only the sample is set on this spray; its other settings are whatever BE_Spray starts
		// with.
		BE_Spray b=new BE_Spray();
		b.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly s=new S_Dragonfly(5, b);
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
