/*
 * A bee enemy driven by a three-stage script. It enters from above on a J_Circumference2 path,
 * fires one barrage once its y reaches 150, and marks itself destroyed when the path job is done.
 * The barrage comes from a BE_OneBulletAttackHero with speed 1 and a Bullet_Self sample, which the
 * script holds for the whole run.
 */
package pzy.level_8x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.Bullet_Self;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Circumference2;
import common.lib.PJavaToolCase.PAngleDirection;

public class ME_BeeList extends E_Bee {
	
	public ME_BeeList (int direction) {
		
		BE_OneBulletAttackHero b = new BE_OneBulletAttackHero();
		b.set(1f);
		b.setSample(new Bullet_Self("bullet/bullet_mid.png"));
		setScript(new S_Temp(direction, b));
		
	}
	
	class S_Temp extends EntityScript {
		
		EntityJob job;
		
		int stage = 0;
		
		int direction;
		
		TDBarrageEmitter barrage;
		
		public S_Temp (int direction, TDBarrageEmitter barrage) {
			this.direction = direction;
			this.barrage = barrage;
		}
		
		@Override
		public void onUpdate() {
		
			if (stage == 0 ) {
				stage = 1;
			
				// Direction 0 takes this branch and any other value takes the mirror. The values
				// pair up around x 240: 200 with 280 are 40 either side, and -30 with 510 are 270
				// either side.
				if (direction == 0) {
					entity.setLocation(200, -20);
					job = new J_Circumference2(-30, -20, PAngleDirection.Clockwise, 5f, 90f);
					entity.setJob(job);
				}
				else {
					entity.setLocation(280, -20);
					job = new J_Circumference2(510, -20, PAngleDirection.Counterclockwise, 5f, 90f);
					entity.setJob(job );
				}
			}
			
			else if (stage == 1) {
				if (entity.getY() >= 150) {
					stage = 2;
					
					// The fire point and angle are copied in just before makeBarrage runs. stage
					// was already set to 2, so the shot is made only once.
					barrage.setFirePoint(entity.getX(), entity.getY());
					barrage.setFireAngle(entity.angle);
					entity.thCopy.addEnemyBarrage(barrage.makeBarrage());
				}
			}
			
			else if (stage == 2) {
				
				// job was assigned in stage 0 on both branches, so it is never null by the time
				// stage 2 runs.
				if (job.isDone()) {entity.isDestroied = true;}
			}
		}
	}
}
