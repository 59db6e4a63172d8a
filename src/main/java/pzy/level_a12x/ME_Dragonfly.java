/*
 * Builds an enemy whose movement and firing come from an S_Dragonfly script. The script is given
 * 5, a spray emitter with blue diamond bullets, and a fixed list of waypoints added in order.
 */
package pzy.level_a12x;

import common.TD.bullet.Bullet_Diamond_Blue;

public class ME_Dragonfly extends E_UFO
{
    public ME_Dragonfly()
    {
        BE_Spray b=new BE_Spray();
        b.setSample(new Bullet_Diamond_Blue());
        S_Dragonfly dragonfly=new S_Dragonfly(5,b);
        // The route starts at (-20, -20), zigzags across rows y = 30 to 150 between x = 30 and
        // 430, and ends at (240, -200).
        dragonfly.addWaypoint(-20, -20);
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
