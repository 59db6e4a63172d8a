/*
 * Builds a line of ropes that follow the same path from (x, y) to (nx, ny), released one after
 * another.
 */
package pzy.level_8x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam {
    public T_Rope( float x, float y, float nx, float ny, int l) {
        float dist = 50;
        float speed = 6;
        // gt is (int)(50 / 6) = 8 ticks, roughly the time a rope at speed 6 takes to cover 50
        // units. With l = 100, len = 13 ropes are released at delays 0, 8, …, 96.
        int gt = (int) (dist/speed);
        int len = l/gt+1;
        ArrayList<Enemy> me = new ArrayList<>();
        for(int i=0, tdl = 0;i<len;i++, tdl+=gt){
            Enemy e = new ME_Rope(x, y, nx, ny, speed);
            e.delay = tdl;
            me.add(e);
        }
        units = me;
    }
}
