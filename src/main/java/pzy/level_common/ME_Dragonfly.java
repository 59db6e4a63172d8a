/*
 * A spinning UFO enemy that keeps the inherited 20000 hit points and is given a blue diamond
 * spray. It hands S_Dragonfly a fixed list of waypoints that starts off the top-left corner,
 * wanders mid-screen, sweeps the field and ends at y -200, above the top edge.
 */
package pzy.level_common;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO
{
	
	
	public ME_Dragonfly()
	{
		BE_Spray spray=new BE_Spray();
		spray.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly script=new S_Dragonfly(5.0f, spray);
		script.addWaypoint(-20, -20);
		script.addWaypoint(100, 100);
		
		script.addWaypoint(240, 200);
		script.addWaypoint(400, 200);
		script.addWaypoint(240, 200);
		script.addWaypoint(340, 200);
		
		
		// From here the waypoints cross the field on two long diagonals. Then come horizontal runs
		// between x 30 and 430, stepping down 30 from y 30 to 150, before a vertical run back up.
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

	}
	
	

}
