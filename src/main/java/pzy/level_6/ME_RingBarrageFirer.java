/*
 * Defines an enemy with 5500 hp that enters, fires one BE_Ring volley, then arms a ray weapon and
 * drifts slowly to an exit point mirrored across the row. The constructor builds the ring and the
 * exit x, and S_BarrageFirer_UseWeapon turns them into an ordered job list.
 */
package pzy.level_6;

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

public class ME_RingBarrageFirer extends E_UFO{

    public ME_RingBarrageFirer(float x, float y, float x1, float y1, boolean blue) {
        hp = 5500;


        BE_Ring be_ring = new BE_Ring();
        be_ring.set(1.5f, 0, 30);

        // blue = false gives the ring blue diamonds and true gives red; W_Temp uses the same
        // mapping.
        if (!blue) {
            be_ring.setSample(new Bullet_Diamond_Blue());
        } else {
            be_ring.setSample(new Bullet_Diamond_Red());
        }

        float a_x;
        // a_x shifts x by 480 toward the other side: x = 100 gives 580 and x = 300 gives -180. The
        // exit y is y1 + 240.
        if (x >= 240){
            a_x = x - 480;
        } else {
            a_x = x + 480;
        }

        setScript(new S_BarrageFirer_UseWeapon(x, y, x1, y1, a_x, y1 + 240,
                new W_Temp(blue), 3, 0.4f, be_ring));

    }

    class W_Temp extends TDWeapon {
        BE_Ray ray = new BE_Ray();

        public W_Temp(boolean blue) {
            super(null);

            if (blue) {
                ray.setSample(new Bullet_Diamond_Red());
            } else {
                ray.setSample(new Bullet_Diamond_Blue());
            }

            // A fire interval of 150, three times the interval in ME_Needle's W_Temp.
            setFireInterval(150);
        }

        @Override
        public void onFire() {
            ray.setFirePoint(unit.getX(), unit.getY());

            unit.addBarrage(ray.makeBarrage());
        }
    }

    /**
     * Enters at (x, y) and moves to (x1, y1) at speed1, fires em once, then arms the weapon before
     * the slow move to (x2, y2) at speed2.
     */
    class S_BarrageFirer_UseWeapon extends S_JobList{
        public S_BarrageFirer_UseWeapon(float x, float y, float x1, float y1,
                                        float x2, float y2,
                                        Weapon w,
                                        float speed1, float speed2,
                                        TDBarrageEmitter em){
            addJob(new J_TeleportTo(x, y));
            addJob(new J_MoveTo(x1, y1, speed1));

            addJob(new J_FireTDBarrage(em));
            addJob(new J_SetWeapon(w));

            addJob(new J_MoveTo(x2, y2, speed2));

        }
    }
}
