/*
 * Builds a 24-waypoint flight for an enemy carrying a spray of blue diamond bullets. The spray and
 * the waypoints go into one S_Dragonfly script, built with the value 5, which becomes the enemy's
 * script. hp is left as E_UFO sets it.
 */
package pzy.level_a13x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO
{
	public ME_Dragonfly()
	{
		BE_Spray spray=new BE_Spray();
		spray.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly dragonfly=new S_Dragonfly(5, spray);
		
		// The path starts at (-20,-20) and ends at (240,-200), both at negative y. In between, it
		// sweeps back and forth between x 30 and 430 on rows y = 30, 60, 90, 120, 150.
		dragonfly.addWaypoint(-20,-20);
		dragonfly.addWaypoint(100,100);
		dragonfly.addWaypoint(240,200);
		dragonfly.addWaypoint(400,200);
		dragonfly.addWaypoint(240,200);
		dragonfly.addWaypoint(340,200);
		dragonfly.addWaypoint(440,700);
		dragonfly.addWaypoint(440,30);
		dragonfly.addWaypoint(30,700);
		dragonfly.addWaypoint(30,30);
		dragonfly.addWaypoint(430,30);
		dragonfly.addWaypoint(430,60);
		dragonfly.addWaypoint(30,60);
		dragonfly.addWaypoint(30,90);
		dragonfly.addWaypoint(430,90);
		dragonfly.addWaypoint(430,120);
		dragonfly.addWaypoint(30,120);
		dragonfly.addWaypoint(30,150);
		dragonfly.addWaypoint(430,150);
		dragonfly.addWaypoint(240,500);
		dragonfly.addWaypoint(240,400);
		dragonfly.addWaypoint(240,300);
		dragonfly.addWaypoint(240,200);
		dragonfly.addWaypoint(240,-200);
		
		this.setScript(dragonfly);
	}
	
}
