/*
 * First phase of the level 9 boss, with 200000 hp. Its job list teleports the boss, smooth-moves
 * it into place, then attaches two restructuring barrages of `B_Common6` bullets. On its first
 * death it hands over to a new `ME_Level9Boss_2` through `thCopy.EnemyChangeState` and scatters 10
 * point props around its last location.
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

import dyk.barrage.BE_Restructuring;
import dyk.bullet.B_Common6;

import pzy.level_common.S_JobList;

public class ME_Level9Boss_1 extends TDIdleEnemy {

    public ME_Level9Boss_1() {
        hp = 200000;
        setRanderer(
                Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(),
                        "dyk/l_dyk_2_boss", 0));
        autoDestroy = false;
        autoAngle = false;
        this.setScript(new MES_Level9Boss_1Used());
    }

    boolean first = true;

    @Override
    public void onDie() {
        super.onDie();
        if (first) {
            first = false;
            // The next phase is built here, so its constructor runs only when this phase dies.
            thCopy.EnemyChangeState(this, new ME_Level9Boss_2());
            for (int i = 0; i < 10; i++) {
                Prop p = new Prop_Point(1, thCopy);
                p.setLocation(location.x - 50 + i * 10, location.y);
                p.setScript(new S_PropBurstOut());
                thCopy.addProp(p);
            }
        }

    }

    public class MES_Level9Boss_1Used extends S_JobList {

        public MES_Level9Boss_1Used() {
            addJob(new J_TeleportTo(240, -100));
            addJob(new J_SmothMoveTo(240, 200, 5, 4));
            // The two restructuring emitters differ only in their second argument, 50 versus 60.
            // The second phase reuses both with 250 in place of 300.
            addJob(new J_AddBrrageEmitter(new BE_Restructuring(new B_Common6(), 50, 72, 300),
                    ME_Level9Boss_1.this, false, 0, 0, false));
            addJob(new J_AddBrrageEmitter(new BE_Restructuring(new B_Common6(), 60, 72, 300),
                    ME_Level9Boss_1.this, false, 0, 0, false));
        }

    }
}
