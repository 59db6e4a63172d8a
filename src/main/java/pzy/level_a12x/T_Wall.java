/*
 * Places wall segments 50 apart along the direction from (x1, y1) to (x2, y2), each delayed 20
 * more than the last.
 */
package pzy.level_a12x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

public class T_Wall extends TDTeam {
  public T_Wall(float x1, float y1, float x2, float y2, int lr) {
    float width = 50;

    float t = (float) new PLine(x1, y1, x2, y2).getVectorAngleDegree();
    float deltaX = (float) (width * Math.cos(Math.toRadians(t)));
    float deltaY = (float) (width * Math.sin(Math.toRadians(t)));

    float toward = t + 90; // 敌人转向角度
    // This keeps toward within 0 to 180; for example, t = 100 gives 190, which is replaced by 10.
    if (toward < 0 || toward > 180) toward = t - 90;

    ArrayList<Enemy> temp = new ArrayList<Enemy>();
    int delay = 0;
    for (int i = 0; true; i++) {
      float px = x1 + i * deltaX;
      float py = y1 + i * deltaY;

      // The check is skipped for i = 0, so at least one segment is always created.
      if (i > 0 && PMath.positiveReversion(px, py, x1, y1, x2, y2))
        break;

      // py goes into ME_Wall's toward parameter, and this toward becomes the angle the wall turns
      // to.
      Enemy e = new ME_Wall(px, py, toward, lr);
      e.setLocation(-20, -20);
      e.delay = delay;
      temp.add(e);

      delay += 20;
    }

    units = temp;
  }
}
