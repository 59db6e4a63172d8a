/*
 * Runs a fixed sequence on its entity: teleport, move, fire one copy of the barrage sample, move
 * again, then destroy. The job list is built in the constructor but attached to entity only on the
 * first onUpdate. Every update after that, including the first, is forwarded to the list.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript {
  JobList jobList;

  public S_BarrageFirer(float x1, float y1, float x2, float y2, float x3, float y3, float time, float time2, TDBarrageEmitter barrage_sample) {
    super();
    jobList = new JobList();
    jobList.addJob(new J_TeleportTo(x1, y1));
    jobList.addJob(new J_MoveTo(x2, y2, time));
    jobList.addJob(new J_FireTDBarrage(barrage_sample));
    jobList.addJob(new J_MoveTo(x3, y3, time2));
    jobList.addJob(new J_Destroy());
  }

  /**
   * Makes sure attachToEntity runs exactly once, before the first jobList.onUpdate.
   */
  boolean first = true;

  @Override
  public void onUpdate() {
    if (first) {
      first = false;
      jobList.attachToEntity(entity);
    }
    jobList.onUpdate();
  }
}
