/*
 * Creates c bee enemies that share the same moveTime and are staggered by 30 (delays 0, 30, 60 and
 * so on).
 */
package pzy.level_a12x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_BeeList extends TDTeam {
  public T_BeeList(int c, int moveTime) {
    ArrayList<Enemy> temp = new ArrayList<Enemy>();
    int delay = 0;
    for (int i = 0; i < c; i++) {
      Enemy e = new ME_BeeList(moveTime);
      e.delay = delay;
      delay += 30;
      temp.add(e);
    }
    units = temp;
  }
}
