/*
 * A bee whose constructor builds a one-bullet emitter and hands it to a three-stage script. The
 * script places the bee above the top edge and starts a curved path. When the bee passes y 150 it
 * fires once, and it destroys itself when the path job ends.
 */
package pzy.level_common;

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
		BE_OneBulletAttackHero attack = new BE_OneBulletAttackHero();
		attack.set(1.0f);
		attack.setSample(new Bullet_Self("bullet/bullet_mid.png"));
		setScript(new S_BeeEntry(direction, attack));
	}
	class S_BeeEntry extends EntityScript
	{
		int stage=0;
		int direction;
		EntityJob job;
		TDBarrageEmitter barrage;
		public S_BeeEntry(int direction, TDBarrageEmitter barrage)
		{
			this.direction=direction;
			this.barrage=barrage;
		}
		
		
		@Override
		public void onUpdate()
		{
			if(stage==0)
			{
				stage=1;
				// Direction 0 starts at x 200 and circles a centre to the left, clockwise. Any
				// other value starts at x 280 and circles a centre at x 510, counterclockwise.
				if(direction==0)
				{
					entity.setLocation(200, -20);
					job=new J_Circumference2(-30, -20, PAngleDirection.Clockwise, 5, 90);
					entity.setJob(job);
				}
				else
				{
					entity.setLocation(280, -20);
					job=new J_Circumference2(510, -20, PAngleDirection.Counterclockwise, 5, 90);
					entity.setJob(job);
				}
			}
			else if(stage==1)
			{
				// Moving to stage 2 before firing means the barrage is made once, not again on
				// every later frame past y 150.
				if(entity.getY()>=150)
				{
					stage=2;
					barrage.setFirePoint(entity.getX(), entity.getY());
					barrage.setFireAngle(entity.angle);
					entity.thCopy.addEnemyBarrage(barrage.makeBarrage());
				}
			}
			else if(stage==2)
			{
				if(job.isDone())
				{
					entity.isDestroied=true;
				}
			}
		}
	}
}
