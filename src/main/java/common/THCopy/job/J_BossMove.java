/*
 * Coordinates two inner jobs and a face-to script into one boss move.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;
import common.THCopy.engineScript.ES_LetUnitFaceToUnit;

/**
 * Suspends the face-to script, turns the entity toward (x, y) over turnTime updates, moves it
 * there at speed, then lets the script face it to its target again; done on arrival.
 */
public class J_BossMove extends EntityJob
{
	ES_LetUnitFaceToUnit	es;
	J_TurnToAngle			turn;
	J_MoveTo				move;
	float					x, y;

	public J_BossMove(ES_LetUnitFaceToUnit es, int turnTime, float x, float y, float speed)
	{
		this.es = es;
		this.x = x;
		this.y = y;
		turn = new J_TurnToAngle(0, turnTime);
		move = new J_MoveTo(x, y, speed);
	}

	@Override
	public void onUpdate()
	{
		// turn.entity serves as a first-run flag. The target angle is taken from where the entity
		// stands when the job starts, not when it is built.
		if (turn.entity == null)
		{
			if (es != null)
				es.setEnable(false);
			// The angle is measured from the entity to (x, y).
			turn.targetAngle = (float) Math.toDegrees(Math.atan2(y - entity.location.y, x - entity.location.x));
			turn.entity = entity;
			move.entity = entity;
		}
		// The move starts only on the update after the turn reports done, so turning and moving
		// never overlap.
		if (!turn.isDone())
		{
			turn.onUpdate();
			return;
		}
		move.onUpdate();
		if (move.isDone())
		{
			if (es != null)
				es.setEnable(true);
			setDone(true);
		}
	}
}
