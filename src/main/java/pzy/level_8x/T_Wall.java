/*
 * Builds a row of wall segments spaced 50 units apart along the line from (x, y) toward (nx, ny).
 * Each one starts 20 ticks after the previous and turns to an angle perpendicular to the line.
 */
package pzy.level_8x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

public class T_Wall extends TDTeam {
    public T_Wall(float x, float y, float nx, float ny, int mv){
        float angle = (float) new PLine(x, y, nx, ny).getVectorAngleDegree();
        float dist = 50;
        float incX = (float) (dist*Math.cos(Math.toRadians(angle)));
        float incY = (float) (dist*Math.sin(Math.toRadians(angle)));
        // The perpendicular is angle + 90 if that lies in 0..180, otherwise angle - 90. For
        // example, angle 0 gives 90, while angle 120 gives 210, so 30 is used instead.
        float turnA = angle+90;
        if(!(turnA>=0&&turnA<=180))
            turnA = angle-90;
        ArrayList<Enemy> wall = new ArrayList<>();
        int tdl = 0;
        for(int i=0;;i++){
            float px = x+i*incX, py = y+i*incY;
            // The first segment is always placed. Later steps stop as soon as
            // PMath.positiveReversion returns true for the new point.
            if(i > 0) {
                boolean toBK = PMath.positiveReversion(px, py, x, y, nx, ny);
                if(toBK) {
                    break;
                }
            }
            Enemy e = new ME_Wall(x+i*incX, y+i*incY, turnA, mv);
            // The location is set to (-20, -20) before the script runs, and the script's first
            // teleport then moves the segment to its real start point.
            e.setLocation(-20, -20);
            e.delay = tdl;
            tdl += 20;
            wall.add(e);
        }
        units = wall;
    }
}
