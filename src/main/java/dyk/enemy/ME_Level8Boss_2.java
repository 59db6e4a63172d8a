/*
 * Second phase of the level 8 boss, with 360000 hp, created when `ME_Level8Boss_1` dies. Its
 * script attaches the same split-rotation barrage the first phase uses, then sets a random-move
 * script on the entity. On its first death it scatters 20 point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.barrage.BE_RotationSplit;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level8Boss_2 extends TDIdleEnemy {

    public ME_Level8Boss_2() {
        hp = 360000;
        this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(),
                "dyk/l_dyk_2_boss", 0));
        autoDestroy = false;
        autoAngle = false;
        this.setScript(new MES_Level8Boss_2Used());
    }

    boolean first = true;

    @Override
    public void onDie() {
        super.onDie();
        if (first) {
            // Cleared before the drops, so only the first `onDie` call spawns props.
            first = false;
            for (int i = 0; i < 20; i++) {
                Prop p = new Prop_Point(1, thCopy);
                p.setLocation(location.x - 50 + i * 5, location.y);
                p.setScript(new S_PropBurstOut());
                thCopy.addProp(p);
            }
        }

    }

    public class MES_Level8Boss_2Used extends S_JobList {

        public MES_Level8Boss_2Used() {
            this.addJob(new J_AddBrrageEmitter(new BE_RotationSplit(), ME_Level8Boss_2.this, false, 0, 0, false));
            // Added after the emitter job. The random-move script here gets 0 as its last
            // argument, where the other bosses pass 50.
            this.addJob(new J_ExcuteCode(new ICallBack() {
                @Override
                public void excute() {
                    entity.setScript(new S_RandomMove(0, 480, 0, 400, 0));
                }
            }));
        }
    }
}
