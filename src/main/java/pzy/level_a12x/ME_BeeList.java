/*
 * Builds a bee that flies one arc and fires one aimed shot. The constructor makes a
 * BE_OneBulletAttackHero at speed 1 with a bullet_mid sample and hands it to S_Temp, a three-stage
 * script. Stage 0 places the bee at (200, -20) or (280, -20) and starts a clockwise or
 * counter-clockwise J_Circumference2 job. Stage 1 waits until y reaches 150 and fires from the
 * bee's position. Stage 2 destroys the bee once the job is done.
 */
package pzy.level_a12x;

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
		super();

		BE_OneBulletAttackHero bv = new BE_OneBulletAttackHero();
		bv.set(1);
		bv.setSample(new Bullet_Self("bullet/bullet_mid.png"));
		setScript(new S_Temp(direction, bv));
	}

	class S_Temp extends EntityScript
	{
		EntityJob job;

		int stage = 0;
		int direction;
		TDBarrageEmitter barrage;

		public S_Temp(int direction, TDBarrageEmitter barrage)
		{
			this.direction = direction;
			this.barrage = barrage;
		}

		@Override
		public void onUpdate()
		{
			if (stage == 0)
			{
				stage = 1;
				// Any direction other than 0 takes the right-hand, counter-clockwise branch.
				if (direction == 0)
				{
					entity.setLocation(200, -20);
					job = new J_Circumference2(-30, -20, PAngleDirection.Clockwise, 5, 90);
					entity.setJob(job);
				}
				else
				{
					entity.setLocation(280, -20);
					job = new J_Circumference2(510, -20, PAngleDirection.Counterclockwise, 5, 90);
					entity.setJob(job);
				}
			}
			else if (stage == 1)
			{
				// fire once after passing y = 150
				if (entity.getY() >= 150)
				{
					stage = 2;
					// The fire point must be set before makeBarrage, which copies it into the
					// bullet's location.
					barrage.setFirePoint(entity.getX(), entity.getY());
					barrage.setFireAngle(entity.angle);
					entity.thCopy.addEnemyBarrage(barrage.makeBarrage());
				}
			}
			else if (stage == 2)
			{
				// The stage-0 job is still held here, so the bee is removed only when its arc
				// finishes.
				if (job.isDone())
					entity.isDestroied = true;
			}
		}
	}

}
