/*
 * Runs a bee enemy through three stages, using stage as a small state machine. Stage 0 places the
 * entity and starts a circling job. Stage 1 waits until the entity reaches y 150 or more, then
 * fires one barrage from its position and heading. Stage 2 destroys the entity once the circling
 * job reports done.
 */
package pzy.level_3.script;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_Circumference2;
import common.lib.PJavaToolCase.PAngleDirection;

public class S_BeeSpray extends EntityScript {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	int stage = 0;
	int direction;
	EntityJob job;
	TDBarrageEmitter barrage;
	
	public S_BeeSpray(int direction,TDBarrageEmitter barrage) {
		this.direction = direction;
		this.barrage = barrage;
	}
	@Override
	public void onUpdate() {
		if(stage == 0)
		{
			stage = 1;
			// LEFT starts at x 200 and circles clockwise about (-30, -20). Any other value mirrors
			// this from x 280, counterclockwise about (510, -20).
			if(direction == LEFT)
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
		else if(stage == 1)
		{
			if(entity.getY()>=150)
			{
				// Moving to stage 2 before firing means the barrage is made only once, even though
				// y stays at or past 150 on later updates.
				stage = 2;
				barrage.setFirePoint(entity.getX(), entity.getY());
				barrage.setFireAngle(entity.angle);
				entity.thCopy.addEnemyBarrage(barrage.makeBarrage());
			}
		}
		else if(stage == 2)
		{
			if(job.isDone())
				entity.isDestroied = true;
		}
	}

}
