/*
 * Second phase of the level 9 boss, with 400000 hp, created when `ME_Level9Boss_1` dies. Its job
 * list waits, attaches two restructuring barrages and two rotation barrages, all owned by this
 * boss, then sets a random-move script on it. On its first death it drops 20 point props around
 * its position; its `onDie` makes no further state change.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Restructuring;
import dyk.barrage.BE_Rotation;
import dyk.bullet.B_Common6;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level9Boss_2 extends TDIdleEnemy {

    public ME_Level9Boss_2() {
        hp = 400000;
        setRanderer(
                Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(),
                        "dyk/l_dyk_2_boss", 0));
        autoDestroy = false;
        autoAngle = false;
        setScript(new MES_Level9Boss_2Used());
    }

    /**
     * Makes the drop happen only once, even if `onDie` is called repeatedly.
     */
    boolean first = true;

    @Override
    public void onDie() {
        super.onDie();
        if (first) {
            first = false;
            // Offsets step by 5 from -50 (i = 0) to +45 (i = 19), so the spread sits slightly left
            // of centre.
            for (int i = 0; i < 20; i++) {
                Prop p = new Prop_Point(1, thCopy);
                p.setLocation(location.x - 50 + i * 5, location.y);
                p.setScript(new S_PropBurstOut());
                thCopy.addProp(p);
            }
        }
    }

    public class MES_Level9Boss_2Used extends S_JobList {

        public MES_Level9Boss_2Used() {
            addJob(new J_Wait(100));
            addJob(new J_AddBrrageEmitter(new BE_Restructuring(new B_Common6(), 50, 72, 250),
                    ME_Level9Boss_2.this, false, 0, 0, false));

            addJob(new J_AddBrrageEmitter(new BE_Restructuring(new B_Common6(), 60, 72, 250),
                    ME_Level9Boss_2.this, false, 0, 0, false));
            // Paired rotation emitters, both Clockwise, that differ only in their fourth argument:
            // 0 and 180.
            addJob(new J_AddBrrageEmitter(
                    new BE_Rotation(new B_Common6(), 3, 13, 0, PAngleDirection.Clockwise, -1),
                    ME_Level9Boss_2.this, false, 0, 0, false));
            addJob(new J_AddBrrageEmitter(
                    new BE_Rotation(new B_Common6(), 3, 13, 180, PAngleDirection.Clockwise, -1),
                    ME_Level9Boss_2.this, false, 0, 0, false));
            // The last job added; it replaces the boss's script with `S_RandomMove`.
            addJob(new J_ExcuteCode(new ICallBack() {
                @Override
                public void excute() {
                    entity.setScript(new S_RandomMove(0, 480, 0, 400, 50));
                }
            }));
        }
    }
}
