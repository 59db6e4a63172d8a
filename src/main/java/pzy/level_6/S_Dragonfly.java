/*
 * Walks its entity through a list of waypoints. Stage 0 teleports the entity to the first
 * waypoint, and stage 1 waits for each move job to finish before starting a smooth move to the
 * next waypoint. If the list is empty, or once the last waypoint is reached, the entity is marked
 * destroyed.
 */
package pzy.level_6;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript {
	ArrayList<PPoint2D> waypoints = new ArrayList<PPoint2D>();
	/**
	 * This is reset to -1 in stage 0, so the first getNextWaypoint returns index 0.
	 */
	int currentWaypointIndex;
	EntityJob job;
	int stage = 0;
	float speed;
	TDBarrageEmitter barrageSample;
	boolean fireBarrage;
	
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample) {
		super();
		this.speed = speed;
		this.barrageSample = barrageSample;
	}
	
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypoints) {
		this(speed, barrageSample);
		this.setWaypoints(waypoints);
	}
	
	public void addWaypoint(float x, float y) {
		waypoints.add(new PPoint2D(x, y));
	}
	
	public PPoint2D getCurrentWaypoint() {
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * The index is advanced before reading, so a call made when hasNextWaypoint is false goes past
	 * the end of the list.
	 */
	public PPoint2D getNextWaypoint() {
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}
	
	public boolean hasNextWaypoint() {
		if (currentWaypointIndex + 1 >= waypoints.size()) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public void onUpdate() {
		PPoint2D nextStation;
		
		if (stage == 0) {
			// stage 0 initilization
			entity.autoDestroy = false;
			currentWaypointIndex = -1;
			if (hasNextWaypoint()) {
				nextStation = getNextWaypoint();
				job = new J_TeleportTo(nextStation.x, nextStation.y);
				entity.setJob(job);
				stage = 1;
			} else {
				entity.isDestroied = true;
			}
		} else if (stage == 1) {
			// The barrage can fire only here, after a job finishes, so at most one barrage is made
			// per leg.
			if (job.isDone()) {
				if (hasNextWaypoint()) {
					// generate and fire the barrage
					if (fireBarrage) {
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						barrageSample.setFireAngle(entity.angle);
						// The same emitter object is reused for every barrage, with its point and
						// angle overwritten each time.
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					
					// traveling
					nextStation = getNextWaypoint();
					
					job = new J_SmothMoveTo(nextStation.x, nextStation.y, speed, speed / 25f, true, false);
					entity.setJob(job);
					fireBarrage = true;
				} else {
					entity.isDestroied = true;
				}
			}
		}
	}
	
	public void setWaypoints(ArrayList<PPoint2D> waypoints) {
		// A null argument keeps the current list. Otherwise the caller's list object itself is
		// stored, so later addWaypoint calls also change the caller's list.
		if (waypoints != null) {
			this.waypoints = waypoints;
		}
	}
	
}
