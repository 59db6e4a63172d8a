/*
 * Builds a wall enemy that enters from y = -20 at a sideways offset chosen by lr. It slides to
 * (x1, toward), turns to the angle toward2, and then fires single bullets at the hero on an
 * interval. Auto-destroy stays off during the entry and is switched back on only after the weapon
 * is set.
 */
package pzy.level_a12x;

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
  public ME_Wall(float x1, float toward, float toward2, int lr) {
    hp = 1000;
    setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
    autoAngle = true;

    // With x1 = 100 and toward = 150, lr = 0 gives StartX = -70, and any other lr gives 270.
    float StartX = lr == 0 ? x1 - toward - 20 : x1 + toward + 20;
    // The angle of the straight path from the start point to the target, so the wall faces along
    // its entry path.
    float rope_angle = (float) new PLine(StartX, -20, x1, toward).getAngleDegree();

    W_Temp weapon = new W_Temp();

    S_JobList script = new S_JobList();
    // Turned off while the wall starts at y = -20, and restored as the last job.
    script.addJob(new J_SetAutoDestroy(false));
    // Auto angle is disabled so the fixed rope_angle set next is not replaced during the move.
    script.addJob(new J_SetAutoAngle(false));
    script.addJob(new J_SetAngle(rope_angle));
    script.addJob(new J_TeleportTo(StartX, -20));
    script.addJob(new J_SmothMoveTo(x1, toward, 4, 4 / 25f, true, false));
    script.addJob(new J_TurnToAngle(toward2, 25));
    script.addJob(new J_SetWeapon(weapon));
    script.addJob(new J_SetAutoDestroy(true));
    setScript(script);
  }

  class W_Temp extends TDWeapon {
    /**
     * The field be at the bottom is initialized before this constructor body runs, so it is
     * already non-null here.
     */
    public W_Temp() {
      super(null);
      be.setSample(new Bullet_Self("bullet/bullet_mid.png"));
      be.set(1.0f);
      this.setFireInterval(100);
    }

    BE_OneBulletAttackHero be = new BE_OneBulletAttackHero();

    @Override
    public void onFire() {
      be.setFirePoint(unit.getX(), unit.getY());
      unit.addBarrage(be.makeBarrage());
    }
  }
}
