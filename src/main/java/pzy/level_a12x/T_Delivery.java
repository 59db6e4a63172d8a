/*
 * Creates c scorpions. Each flies from p1 to a random point p within 60 of centerPoint and back to
 * p1. The point p1 lies at radius 20 + d from p, at an angle range chosen by lr.
 */
package pzy.level_a12x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class T_Delivery extends TDTeam {
  public T_Delivery(int c, int lr, PPoint2D centerPoint) {
    BE_Ray be = new BE_Ray();
    // All scripts share this single emitter.
    be.set(8, 3f, 0.9f);

    ArrayList<Enemy> temp = new ArrayList<Enemy>();
    for (int i = 0; i < c; i++) {
      float x = PRandom.nextInt(-60, 60);
      float y = PRandom.nextInt(-60, 60);
      PPoint2D p = new PPoint2D(x + centerPoint.x, y + centerPoint.y);

      float z;
      if (lr == 0)
        // 出现在左边
        z = PRandom.nextInt(200, 270);
      else
        // 出现在右边
        z = PRandom.nextInt(-90, 20);

      float d;
      // d is the larger of centerPoint's coordinates; for a centre of (240, 100), d = 240 and the
      // radius is 260.
      if (centerPoint.y > centerPoint.x)
        d = centerPoint.y;
      else
        d = centerPoint.x;
      PPoint2D p1 = new PPoint2D((float) Math.cos(Math.toRadians(z)) * (20 + d) + p.x, (float) Math.sin(Math.toRadians(z)) * (d + 20) + p.y);

      // A speed of 5 is used for every move.
      pzy.level_common.S_Dragonfly script = new pzy.level_common.S_Dragonfly(5, be);
      script.addWaypoint(p1.x, p1.y);
      script.addWaypoint(p.x, p.y);
      script.addWaypoint(p1.x, p1.y);
      Enemy e = new pzy.level_common.E_Scorpion();
      e.setScript(script);
      temp.add(e);
    }
    units = temp;
  }
}
