/*
 * Builds an enemy with 5500 hp that teleports to (x1, y1), moves to (x2, y2), fires one ring
 * barrage of diamond bullets, then arms a ray weapon and moves away sideways and downward. The red
 * flag picks the bullet colour for both the ring and the ray. The constructor computes the exit
 * point and hands everything to the inner job-list script.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.Weapon;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_RingBarrageFirer extends E_UFO {
  public ME_RingBarrageFirer(float x1, float y1, float x2, float y2, boolean red) {
    hp = 5500;
    BE_Ring be = new BE_Ring();
    be.set(1.5f, 0, 30);
    if (!red)
      be.setSample(new Bullet_Diamond_Blue());
    else
      be.setSample(new Bullet_Diamond_Red());

    // leave towards the opposite side of the stage
    float x3;
    // For example, x1 = 300 gives x3 = -180, and x1 = 96 gives x3 = 576.
    if (x1 >= 240)
      x3 = x1 - 480;
    else
      x3 = x1 + 480;

    // The exit point is always 240 below the stopping point; y2 = 200 gives 440.
    float y4 = y2 + 240;

    // The 3 goes to the entry move and 0.4f to the exit move.
    S_BarrageFirer_UseWeapon script = new S_BarrageFirer_UseWeapon(x1, y1, x2, y2, x3, y4, new W_Temp(red), 3, 0.4f, be);
    setScript(script);
  }

  /**
   * The ring is fired on arrival, and the weapon is armed before the exit move, so the ray weapon
   * fires only while the firer is leaving.
   */
  class S_BarrageFirer_UseWeapon extends S_JobList {
    public S_BarrageFirer_UseWeapon(float x1, float y1, float x2, float y2, float x3, float y3, Weapon weapon, float time, float time2, TDBarrageEmitter barrage_sample) {
      super();
      addJob(new J_TeleportTo(x1, y1));
      addJob(new J_MoveTo(x2, y2, time));
      addJob(new J_FireTDBarrage(barrage_sample));
      addJob(new J_SetWeapon(weapon));
      addJob(new J_MoveTo(x3, y3, time2));
    }
  }

  class W_Temp extends TDWeapon {
    BE_Ray be = new BE_Ray();

    public W_Temp(boolean red) {
      super(null);
      if (red)
        be.setSample(new Bullet_Diamond_Red());
      else
        be.setSample(new Bullet_Diamond_Blue());
      this.setFireInterval(150);
    }

    @Override
    public void onFire() {
      // The fire point is taken from the unit at each shot, so every ray starts where the firer
      // currently is.
      be.setFirePoint(unit.getX(), unit.getY());
      unit.addBarrage(be.makeBarrage());
    }
  }
}
