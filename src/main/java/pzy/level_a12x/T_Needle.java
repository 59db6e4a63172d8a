/*
 * Spawns count needles at centerX plus a random offset between -100 and 100. Each needle's delay
 * grows by a random step from 20 to 50.
 */
package pzy.level_a12x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Needle extends TDTeam {
  public T_Needle(int count, float centerX, int breakTime, boolean inPerson) {
    ArrayList<Enemy> temp = new ArrayList<Enemy>();
    int delay = 0;
    for (int i = 0; i < count; i++) {
      Enemy e = new ME_Needle(PRandom.nextInt(-100, 100) + centerX, breakTime, inPerson);
      e.delay = delay;
      temp.add(e);
      delay += PRandom.nextInt(20, 50);
    }
    units = temp;
  }
}
