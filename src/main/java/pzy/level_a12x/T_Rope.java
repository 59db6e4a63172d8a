/*
 * Sends width / interval + 1 rope segments along the same path, one every interval updates.
 */
package pzy.level_a12x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

public class T_Rope extends TDTeam {
  public T_Rope(float x1, float y1, float x2, float y2, int width) {
    int partLength = 50;
    float speed = 6f;
    // (int)(50 / 6f) = 8; a width of 100 gives 13 segments with delays 0, 8, …, 96.
    int interval = (int) (partLength / speed);
    int c = width / interval + 1;

    ArrayList<Enemy> temp = new ArrayList<Enemy>();
    int delay = 0;
    for (int i = 0; i < c; i++) {
      Enemy e = new ME_Rope(x1, y1, x2, y2, speed);
      e.delay = delay;
      temp.add(e);
      delay += interval;
    }
    units = temp;
  }
}
