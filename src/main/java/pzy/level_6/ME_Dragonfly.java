/*
 * Builds an E_UFO whose script is an S_Dragonfly given 5, a BE_Spray with a blue diamond sample,
 * and the waypoints added below in order.
 */
package pzy.level_6;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO {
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
        s.addWaypoint(430, 30);

        // These four-point groups sweep between x = 30 and 430 while y increases by 30 per row,
        // from 30 to 150.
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

        // The last waypoint sits at y = -200, below every other waypoint's y.
        s.addWaypoint(240, -200);

        setScript(s);
    }
}
