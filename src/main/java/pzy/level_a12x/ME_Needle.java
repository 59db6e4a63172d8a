/*
 * Builds a 2500-hit-point enemy that crosses the field horizontally at a given height and then
 * removes itself. Each time its weapon fires, it shoots a ray barrage from its current position.
 * The kind argument picks the direction of travel, and bluehold picks the bullet image.
 */
package pzy.level_a12x;

import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Diamond_Blue;
import common.TD.bullet.Bullet_Diamond_Red;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_TeleportTo;

import pzy.level_common.S_JobList;

public class ME_Needle extends E_UFO
{
    public ME_Needle(float y,int kind,boolean bluehold)
    {
        this.hp=2500;
        this.setScript(new S_Temp(y,kind,bluehold));
    }
    class S_Temp extends S_JobList
    {
        public S_Temp(float y,int kind,boolean bluehold) {

            // kind 0 goes from x = -20 to x = 500; any other value runs the reverse way. The
            // weapon is set only after the teleport.
            if(kind==0)
            {
                addJob(new J_TeleportTo(-20, y));
                addJob(new J_SetWeapon(new W_Temp(bluehold)));
                addJob(new J_MoveTo(500, y, 2));
            }
            else
            {
                addJob(new J_TeleportTo(500, y));
                addJob(new J_SetWeapon(new W_Temp(bluehold)));
                addJob(new J_MoveTo(-20, y, 2));
            }
            addJob(new J_Destroy());
        }
    }
    class W_Temp extends TDWeapon
    {
        public W_Temp(boolean bluehold)
        {
            super(null);
            // The ray field's initializer runs after super(null) and before the rest of this
            // constructor, so ray already exists when its sample is set here.
            if(bluehold==true)
                ray.setSample(new Bullet_Diamond_Red());
            else
                ray.setSample(new Bullet_Diamond_Blue());
            this.setFireInterval(50);
        }

        BE_Ray ray=new BE_Ray();
        @Override
        public void onFire() {
            // The fire point is refreshed from the unit on every shot, so each barrage starts
            // where the needle is at that moment.
            ray.setFirePoint(unit.getX(), unit.getY());
            unit.addBarrage(ray.makeBarrage());
        }
    }
}
