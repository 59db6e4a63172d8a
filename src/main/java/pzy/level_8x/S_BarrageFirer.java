/*
 * Script that drives its entity through a fixed job list. The entity teleports to the first point,
 * moves to the second at speed, fires the emitter's barrage, moves to the third at nspeed and is
 * then destroyed.
 */
package pzy.level_8x;

import common.TD.TDBarrageEmitter;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.JobList;

public class S_BarrageFirer extends EntityScript {
    JobList jl;
    boolean first = true;

    public S_BarrageFirer(float tx, float ty, float tx2, float ty2, float tx3, float ty3, float speed, float nspeed, TDBarrageEmitter bemitter) {
        jl = new JobList();
        jl.addJob(new J_TeleportTo(tx, ty));
        jl.addJob(new J_MoveTo(tx2, ty2, speed));
        jl.addJob(new J_FireTDBarrage(bemitter));
        jl.addJob(new J_MoveTo(tx3, ty3, nspeed));
        jl.addJob(new J_Destroy());
    }

    @Override
    public void onUpdate() {
        // The job list is bound to the entity once, on the first update, because the entity is
        // read here rather than in the constructor.
        if (first) {
            first = false;
            jl.attachToEntity(entity);
        }
        jl.onUpdate();
    }
}
