/*
 * Creates a 20000 hp segment, drawn with the wall picture, that teleports to (x1, y1), moves to
 * (x2, y2) at the given speed and then destroys itself.
 */
package pzy.level_a12x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

public class ME_Rope extends TDMissionedEnemy {
  public ME_Rope(float x1, float y1, float x2, float y2, float speed) {
    hp = 20000;
    setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
    autoAngle = true;

    S_JobList script = new S_JobList();
    script.addJob(new J_TeleportTo(x1, y1));
    script.addJob(new J_MoveTo(x2, y2, speed));
    // Queued after the move, so the segment is removed once it has travelled the whole path.
    script.addJob(new J_Destroy());
    setScript(script);
  }
}
