/*
 * Creates an enemy with 5500 hp whose script teleports it to a start point and moves it to a
 * target at speed 3. There it fires one BE_Ring barrage, then equips a weapon that fires a BE_Ray
 * barrage from the enemy's current position while it drifts on at speed 0.4. The isR flag picks
 * red or blue diamond bullets for both the ring and the ray.
 */
package pzy.level_8x;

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

/**
 * 环弹幕敌人
 */
public class ME_RingBarrageFirer extends E_UFO {
    public ME_RingBarrageFirer(float x, float y, float endx, float endy, boolean isR) {
        super();
        hp = 5500;
        BE_Ring br = new BE_Ring();
        br.set(1.5f, 0, 30);
        if(!isR)
            br.setSample(new Bullet_Diamond_Blue());
        else
            br.setSample(new Bullet_Diamond_Red());
        // The exit x is shifted 480 units toward the opposite side: x = 288 gives -192, and x = 96
        // gives 576.
        float nx = x>=240?x-480:x+480;
        // The exit lies 240 units below the stop point, so endy = 200 gives 440.
        float ny = endy + 240;
        setScript(new S_BarrageFirer_UseWeapon(x, y, endx, endy, nx, ny, new W_Temp(isR), 3f, 0.4f, br));
    }
    /**
     * The jobs run in the order they are added, so the weapon is set only after the ring has been
     * fired at the stop point.
     */
    class S_BarrageFirer_UseWeapon extends S_JobList{
        public S_BarrageFirer_UseWeapon(float x, float y, float endx, float endy, float nx, float ny, Weapon w, float speed, float nspeed, TDBarrageEmitter bemitter){
            addJob(new J_TeleportTo(x, y));
            addJob(new J_MoveTo(endx, endy, speed));
            addJob(new J_FireTDBarrage(bemitter));
            addJob(new J_SetWeapon(w));
            addJob(new J_MoveTo(nx, ny, nspeed));
        }
    }
    class W_Temp extends TDWeapon{
        BE_Ray be = new BE_Ray();
        public W_Temp(boolean isRed) {
            super(null);
            if(isRed)
                be.setSample(new Bullet_Diamond_Red());
            else
                be.setSample(new Bullet_Diamond_Blue());
            setFireInterval(150);
        }

        @Override
        public void onFire() {
            // The fire point is refreshed on every shot so the ray starts wherever the unit is at
            // that moment.
            be.setFirePoint(unit.getX(), unit.getY());
            unit.addBarrage(be.makeBarrage());
        }
    }
}
