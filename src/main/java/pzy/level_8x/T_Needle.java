/*
 * Builds num ME_Needle enemies placed up to 100 units either side of origin. Each one starts a
 * random 20 to 50 ticks after the previous.
 */
package pzy.level_8x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Needle extends TDTeam {
    public T_Needle(int num, float origin, int nodes, boolean isBlue){
        ArrayList<Enemy> me = new ArrayList<>();
        int tdl = 0;
        for(int i=0;i<num;i++){
            float off = PRandom.nextInt(-100, 100);
            Enemy e = new ME_Needle(off+origin, nodes, isBlue);
            e.delay = tdl;
            me.add(e);
            // The delay is added after the enemy is stored, so the first needle starts at 0.
            tdl += PRandom.nextInt(20, 50);
        }
        units = me;
    }
}
