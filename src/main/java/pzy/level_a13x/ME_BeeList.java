/*
 * A bee that enters along a circular path, fires one shot once it has come down to y 150, and
 * destroys itself when the path job ends. Its S_Temp script is a three-stage machine: start the
 * path, wait for the height and fire, then wait for the job to finish.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.Bullet_Self;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Circumference2;
import common.lib.PJavaToolCase.PAngleDirection;

public class ME_BeeList extends E_Bee
{
    public ME_BeeList(int direction)
    {
        // Emitter speed 1 and a bullet_mid.png sample replace the emitter's defaults.
        BE_OneBulletAttackHero barrage = new BE_OneBulletAttackHero();
        barrage.set(1);
        barrage.setSample(new Bullet_Self("bullet/bullet_mid.png"));
        setScript(new S_Temp(direction,barrage));
    }

    class  S_Temp extends EntityScript
    {
        EntityJob job;
        int stage = 0;
        int direction;
        TDBarrageEmitter barrage;
        public S_Temp(int direction,TDBarrageEmitter barrage)
        {
            this.direction = direction;
            this.barrage = barrage;
        }

        @Override
        public void onUpdate() {
            if(stage == 0)
            {
                stage = 1;
                // Direction 0 starts at (200, -20) turning clockwise about (-30, -20). Any other
                // value mirrors this from (280, -20), turning counterclockwise about (510, -20).
                if(direction== 0)
                {
                    entity.setLocation(200,-20);
                    job = new J_Circumference2(-30,-20, PAngleDirection.Clockwise,5,90);
                    entity.setJob(job);
                }else
                {
                    entity.setLocation(280,-20);
                    job = new J_Circumference2(510,-20, PAngleDirection.Counterclockwise,5,90);
                    entity.setJob(job);
                }
            }else if(stage == 1)
            {
                if(entity.getY()>=150)
                {
                    // Moving to stage 2 before firing means the barrage is made once per bee. The
                    // fire point and angle are taken from the entity at that moment.
                    stage = 2;
                    barrage.setFirePoint(entity.getX(),entity.getY());
                    barrage.setFireAngle(entity.angle);
                    entity.thCopy.addEnemyBarrage(barrage.makeBarrage());
                }
            }else if(stage == 2)
            {
                if(job.isDone())
                {
                    entity.isDestroied=true;
                }
            }
        }
    }
}
