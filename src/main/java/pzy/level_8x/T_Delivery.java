/*
 * Builds num scorpions that each fly in from off to one side to a random point near middle and fly
 * back out the same way. A shared BE_Ray sample fires as they reach that inner point.
 */
package pzy.level_8x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

/**
 * 送货，蝎子，送弹幕
 */
public class T_Delivery extends TDTeam {
    public T_Delivery(int num, int mv, PPoint2D middle){
        BE_Ray temp = new BE_Ray();
        // One emitter is shared by every enemy in the team, and each enemy makes its barrage from
        // it.
        temp.set(8, 3, 0.9f);
        ArrayList<Enemy> enemies = new ArrayList<>();
        for(int i=0;i<num;i++){
            // The inner point pos0 is middle shifted by random offsets between -60 and 60 on each
            // axis.
            float randOff = PRandom.nextInt(-60, 60);
            float randOff2 = PRandom.nextInt(-60, 60);
            PPoint2D pos0 = new PPoint2D(randOff+middle.x, randOff2+middle.y);
            float angle;
            if(mv == 0)
                angle = PRandom.nextInt(200, 270);
            else
                angle = PRandom.nextInt(-90, 20);
            float r;
            // r is the larger coordinate of middle, and the outer point lies r + 20 away from
            // pos0. For middle = (240, 320), that distance is 340.
            if(middle.y>middle.x)
                r = middle.y;
            else
                r = middle.x;
            float useR = r+20;
            float dx = (float) Math.cos(Math.toRadians(angle))*useR;
            float dy = (float) Math.sin(Math.toRadians(angle))*useR;
            PPoint2D pos1 = new PPoint2D(dx+pos0.x, dy+pos0.y);
            // This uses the S_Dragonfly from pzy.level_common, not the one in this package.
            pzy.level_common.S_Dragonfly sd = new pzy.level_common.S_Dragonfly(5, temp);
            // The waypoint order is out, in, out. The barrage fires only at the middle waypoint,
            // pos0.
            sd.addWaypoint(pos1.x, pos1.y);
            sd.addWaypoint(pos0.x, pos0.y);
            sd.addWaypoint(pos1.x, pos1.y);
            Enemy e = new pzy.level_common.E_Scorpion();
            e.setScript(sd);
            enemies.add(e);
        }
        units = enemies;
    }
}
