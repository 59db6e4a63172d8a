/*
 * First phase of a two-phase boss with 180000 hp. Its script teleports it, moves it smoothly, then
 * attaches a split-rotation barrage. On its first death, `onDie` asks `thCopy` to change this
 * enemy's state to a fresh `ME_Level8Boss_2` and scatters 10 point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.barrage.BE_RotationSplit;

import pzy.level_common.S_JobList;

public class ME_Level8Boss_1 extends TDIdleEnemy {

    public ME_Level8Boss_1() {
        hp = 180000;
        setRanderer(
                Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(),
                        "dyk/l_dyk_2_boss", 0));
        autoDestroy = false;
        autoAngle = false;
        setScript(new MES_Level8Boss_1Used());
    }

    /**
     * Stops the state change and the drops from happening twice if `onDie` runs again.
     */
    boolean first = true;

    @Override
    public void onDie() {
        super.onDie();
        if (first) {
            first = false;
            thCopy.EnemyChangeState(this, new ME_Level8Boss_2());
            // Places ten props in steps of 10: x offsets run from -50 (i = 0) to +40 (i = 9), all
            // at the boss's y.
            for (int i = 0; i < 10; i++) {
                Prop p = new Prop_Point(1, thCopy);
                p.setLocation(location.x - 50 + i * 10, location.y);
                p.setScript(new S_PropBurstOut());
                thCopy.addProp(p);
            }
        }
    }

    public class MES_Level8Boss_1Used extends S_JobList {

        public MES_Level8Boss_1Used() {
            addJob(new J_TeleportTo(240, -100));
            addJob(new J_SmothMoveTo(240, 200, 5, 4));
            addJob(new J_AddBrrageEmitter(new BE_RotationSplit(), ME_Level8Boss_1.this, false, 0, 0, false));
        }
    }
}
