/*
 * Creates a 20000 hp enemy drawn with the wall picture that teleports to (x, y), moves to (nx, ny)
 * at the given speed and is then destroyed.
 */
package pzy.level_8x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;

import pzy.level_common.S_JobList;

/**
 * 绳子
 */
public class ME_Rope extends TDMissionedEnemy {
    public ME_Rope(float x, float y, float nx, float ny, float speed) {
        super();
        hp = 20000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
        autoAngle = true;
        S_JobList js = new S_JobList();
        js.addJob(new J_TeleportTo(x, y));
        js.addJob(new J_MoveTo(nx, ny, speed));
        // Destruction is queued after the move, so the rope is removed as soon as it reaches (nx,
        // ny).
        js.addJob(new J_Destroy());
        setScript(js);
    }
}
