/*
 * Moves an entity along a waypoint list: it teleports to the first point, then smooth-moves to
 * each following point and destroys the entity after the last. stage 0 performs setup and stage 1
 * polls the current job. barrageSample fires at each reached waypoint except the first and last,
 * so a list of n points fires n - 2 barrages. An empty list destroys the entity on the first
 * update.
 */
package pzy.level_5;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript {
	int currentWaypointIndex;

	boolean fireBarrage;

	EntityJob job;

	ArrayList<PPoint2D> waypoints = new ArrayList<PPoint2D>();
	int stage = 0;

	float speed;

	TDBarrageEmitter barrageSample;

	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample) {
		this.speed = speed;
		this.barrageSample = barrageSample;
	}

	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypoints) {
		this(speed, barrageSample);
		setWaypoints(waypoints);
	}

	public void addWaypoint(float x, float y) {
		waypoints.add(new PPoint2D(x, y));
	}

	/**
	 * This method is valid only after stage 0 has moved the index off -1.
	 */
	public PPoint2D getCurrentWaypoint() {
		return waypoints.get(currentWaypointIndex);
	}

	/**
	 * The index is advanced before the read, so callers check hasNextWaypoint first, as onUpdate
	 * does.
	 */
	public PPoint2D getNextWaypoint() {
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}

	public boolean hasNextWaypoint() {
		if (currentWaypointIndex + 1 < waypoints.size()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onUpdate() {
		if (stage == 0) {
			entity.autoDestroy = false;
			// Starting the index at -1 makes the first getNextWaypoint return index 0.
			currentWaypointIndex = -1;
			if (hasNextWaypoint()) {
				PPoint2D wp = getNextWaypoint();
				job = new J_TeleportTo(wp.x, wp.y);
				entity.setJob(job);
				stage = 1;
			} else {
				entity.isDestroied = true;
			}
		} else if (stage == 1) {
			if (job.isDone()) {
				if (hasNextWaypoint()) {
					// fireBarrage is still false when the teleport finishes, so no barrage fires
					// at the first waypoint.
					if (fireBarrage) {
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						// One shared emitter is re-pointed at the entity's current position and
						// angle before each barrage is made.
						barrageSample.setFireAngle(entity.angle);
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					PPoint2D wp = getNextWaypoint();
					// The fourth argument is speed / 25f; with speed 5 it is 0.2.
					job = new J_SmothMoveTo(wp.x, wp.y, speed, speed / 25f, true, false);
					entity.setJob(job);

					fireBarrage = true;
				} else {
					entity.isDestroied = true;
				}
			}
		}
	}

	public void setWaypoints(ArrayList<PPoint2D> waypoints) {
		// A null argument is ignored. Otherwise the caller's own list is stored, so later changes
		// to that list alter the route.
		if (waypoints != null) {
			this.waypoints = waypoints;
		}
	}
}
