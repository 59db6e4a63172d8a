/*
 * Script that flies an entity through a list of waypoints as a two-stage state machine. Stage 0
 * teleports the entity to the first waypoint. Stage 1 waits for the current job to finish and then
 * starts a smooth move to the next waypoint. On arriving at each waypoint except the first and the
 * last, it fires a barrage from the entity's position and angle. The entity is marked destroyed
 * when the list is empty or the last waypoint is reached.
 */
package pzy.level_a13x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript{
	ArrayList<PPoint2D> waypoints = new ArrayList<PPoint2D>();
	int stage=0;
	/**
	 * Reset to -1 in stage 0, so the pre-increment in getNextWaypoint reads index 0 first.
	 */
	int currentWaypointIndex;
	float speed;
	EntityJob job;
	boolean fireBarrage;
	
	TDBarrageEmitter barrageSample;
	
	public S_Dragonfly(float _speed,TDBarrageEmitter sample){
		speed = _speed;
		barrageSample = sample;
	}
	public S_Dragonfly(float _speed,TDBarrageEmitter sample,ArrayList<PPoint2D> _waypoints){
		this(_speed, sample);
		setWaypoints(_waypoints);
	}
	public void addWaypoint(float x,float y){
		waypoints.add(new PPoint2D(x, y));
	}
	public PPoint2D getCurrentWaypoint(){
		return waypoints.get(currentWaypointIndex);
	}
	/**
	 * Advances before reading; with no next waypoint the ArrayList get throws, so callers check
	 * hasNextWaypoint first.
	 */
	public PPoint2D getNextWaypoint(){
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}
	public boolean hasNextWaypoint(){
		return (currentWaypointIndex+1)<waypoints.size();
	}
	
	public void onUpdate() {
		if(stage==0){
			// The script sets isDestroied itself at the end of the path, so automatic destruction
			// is turned off here.
			entity.autoDestroy=false;
			currentWaypointIndex=-1;
			if(hasNextWaypoint()){
				PPoint2D firstWaypoint = getNextWaypoint();
				job = new J_TeleportTo(firstWaypoint.x, firstWaypoint.y);
				entity.setJob(job);
				stage=1;
			}else{
				entity.isDestroied=true;
			}
		}else if(stage==1){
			if(job.isDone()){
				if(hasNextWaypoint()){
					// fireBarrage is still false after the teleport, so the first waypoint never
					// fires. With three waypoints, only the arrival at the second one fires; the
					// last one destroys the entity without firing.
					if(fireBarrage){
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						barrageSample.setFireAngle(entity.angle);
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					PPoint2D waypoint = getNextWaypoint();
					// The last argument is speed/25; e.g. a speed of 5 gives 0.2.
					job = new J_SmothMoveTo(waypoint.x, waypoint.y, speed,speed/25f,true,false);
					entity.setJob(job);
					fireBarrage = true;
				}else
					entity.isDestroied=true;
			}
		}

	}
	
	/**
	 * A null list is ignored and the current one is kept. A non-null list is stored as is, so
	 * later addWaypoint calls also add to the caller's list.
	 */
	public void setWaypoints(ArrayList<PPoint2D> _waypoints){
		if(_waypoints != null)
			waypoints = _waypoints;
	}
}
