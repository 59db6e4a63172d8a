/*
 * Creates a 1000 hp wall segment that enters diagonally from y = -20, glides to (x, y) and turns
 * to the given angle. Only then does it arm a weapon that fires a single BE_OneBulletAttackHero
 * bullet every fire interval.
 */
package pzy.level_8x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Self;
import common.THCopy.job.J_SetAngle;
import common.THCopy.job.J_SetAutoAngle;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_TurnToAngle;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;

import pzy.level_common.S_JobList;

public class ME_Wall extends TDMissionedEnemy {
    public ME_Wall(float x, float y, float angle, int minus) {
        super();
        hp = 1000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
        autoAngle = true;
        float height = -20;
        float px;
        // The start point makes the entry path a 45-degree diagonal, because both offsets equal y
        // + 20. With x = 200 and y = 100, minus == 0 gives px = 80, and any other value gives px =
        // 320.
        if(minus == 0)
            px = x - y - Math.abs(height);
        else
            px = x + y + Math.abs(height);
        // Auto-angle is switched off first, so this fixed heading toward the target is the one the
        // wall keeps during its entry.
        float mangle = ((float)(new PLine(px, height, x, y)).getAngleDegree());
        W_Temp w = new W_Temp();
        S_JobList js = new S_JobList();
        // Auto-destroy stays off while the wall enters from y = -20. It is turned back on only as
        // the last job, after the wall has turned and armed.
        js.addJob(new J_SetAutoDestroy(false));
        js.addJob(new J_SetAutoAngle(false));
        js.addJob(new J_SetAngle(mangle));
        js.addJob(new J_TeleportTo(px, height));
        // This glides at speed 4 with 4/25 as the second rate argument.
        js.addJob(new J_SmothMoveTo(x, y, 4, 4/25f, true, false));
        js.addJob(new J_TurnToAngle(angle, 25));
        js.addJob(new J_SetWeapon(w));
        js.addJob(new J_SetAutoDestroy(true));
        setScript(js);
    }
    class W_Temp extends TDWeapon{
        BE_OneBulletAttackHero be = new BE_OneBulletAttackHero();
        public W_Temp() {
            super(null);
            be.setSample(new Bullet_Self("bullet/bullet_mid.png"));
            be.set(1f);
            setFireInterval(100);
        }

        @Override
        public void onFire() {
            be.setFirePoint(unit.getX(), unit.getY());
            unit.addBarrage(be.makeBarrage());
        }
    }
}
