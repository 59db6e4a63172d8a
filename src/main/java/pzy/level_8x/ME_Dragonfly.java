/*
 * Builds a spray-firing enemy driven by an S_Dragonfly script over 24 waypoints. The path sweeps
 * across the screen diagonally, then zigzags between x = 30 and 430 on rows from y = 30 to 150. It
 * ends by running along x = 240 from y = 500 to -200.
 */
package pzy.level_8x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO {

	public ME_Dragonfly() {
		
		// The spray emitter is given only a bullet sample here, and every other setting stays as
		// BE_Spray leaves it.
		BE_Spray be = new BE_Spray();
		be.setSample(new Bullet_Diamond_Blue());
		S_Dragonfly dly = new S_Dragonfly(5, be);
		dly.addWaypoint(-20,-20);
		dly.addWaypoint(100,100);
		dly.addWaypoint(240,200);
		dly.addWaypoint(400,200);
		dly.addWaypoint(240,200);
		
		dly.addWaypoint(340,200);
		dly.addWaypoint(440,700);
		dly.addWaypoint(440,30);
		dly.addWaypoint(30,700);
		dly.addWaypoint(30,30);
		
		dly.addWaypoint(430,30);
		dly.addWaypoint(430,60);
		dly.addWaypoint(30,60);
		dly.addWaypoint(30,90);
		dly.addWaypoint(430,90);
		
		dly.addWaypoint(430,120);
		dly.addWaypoint(30,120);
		dly.addWaypoint(30,150);
		dly.addWaypoint(430,150);
		
		dly.addWaypoint(240,500);
		dly.addWaypoint(240,400);
		dly.addWaypoint(240,300);
		dly.addWaypoint(240,200);
		dly.addWaypoint(240,-200);
		
		setScript(dly);
	}

}
