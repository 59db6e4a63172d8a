/*
 * Defines an enemy with 2500 hp that crosses horizontally along a given row while W_Temp fires a
 * BE_Ray from its position with a fire interval of 50. S_Temp fixes the order: teleport to the
 * start edge, arm the weapon, move across at speed 2, then destroy.
 */
package pzy.level_6;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO {
    public ME_Needle(float rowY, int dir, boolean blue) {
        hp = 2500;
        setScript(new S_Temp(rowY, dir,  blue));
    }

    class W_Temp extends TDWeapon{
        BE_Ray ray = new BE_Ray();
        public W_Temp(boolean blue) {
            super(null);

            // blue = true selects the red diamond sample and false selects the blue one.
            if (blue) {
                ray.setSample(new Bullet_Diamond_Red());
            } else {
                ray.setSample(new Bullet_Diamond_Blue());
            }

            setFireInterval(50);
        }

        @Override
        public void onFire() {
            // The fire point is refreshed from the unit on every shot, so each ray leaves from the
            // enemy's current position.
            ray.setFirePoint(unit.getX(), unit.getY());

            unit.addBarrage(ray.makeBarrage());
        }
    }

    class S_Temp extends S_JobList{
        public S_Temp(float rowY, int dir, boolean blue){
            // dir 0 runs from x = -20 to 500; any other value runs the reverse way.
            if (dir == 0){
                addJob(new J_TeleportTo(-20, rowY));
                addJob(new J_SetWeapon(new W_Temp(blue)));
                addJob(new J_MoveTo(500, rowY, 2));
            }else {
                addJob(new J_TeleportTo(500, rowY));
                addJob(new J_SetWeapon(new W_Temp(blue)));
                addJob(new J_MoveTo(-20, rowY, 2));
            }

            addJob(new J_Destroy());
        }
    }
}
