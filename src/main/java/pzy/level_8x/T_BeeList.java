/*
 * Builds a team of num ME_BeeList enemies of the given size that start one after another.
 */
package pzy.level_8x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_BeeList extends TDTeam{
    public T_BeeList(int num, int size){
        ArrayList<Enemy> enemies = new ArrayList<>();
        int delay = 0;
        for(int i=0;i<num;i++){
            Enemy e = new ME_BeeList(size);
            e.delay = delay;
            // Each enemy starts 30 ticks after the previous one, so the delays run 0, 30, 60 and
            // so on.
            delay += 30;
            enemies.add(e);
        }
        units = enemies;
    }
}
