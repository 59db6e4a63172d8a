/*
 * State-driven script that leads its entity along a waypoint list: a teleport to the first point,
 * then a J_SmothMoveTo to each later one with speed and speed/25. On each arrival after the first
 * that still has a successor, it fires barrageSample's barrage from the entity's position and
 * heading. When no waypoint is left, or the list is empty, it flags the entity destroyed. Stage 0
 * sets this up on the first update, and stage 1 waits for the current job to finish.
 */
package pzy.level_a14x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript{
	
	/**
	 * Index of the waypoint last taken. Stage 0 sets it to -1 so that the first getNextWaypoint
	 * returns index 0.
	 */
	int currentWaypointIndex;
	boolean fireBarrage;							//当前是否需要发射弹幕
	
	EntityJob job;
	ArrayList<PPoint2D> waypoints = new ArrayList();
	int stage = 0;
	float speed;
	TDBarrageEmitter barrageSample;

	
	public S_Dragonfly(float speed,TDBarrageEmitter barrageSample){
		this.speed = speed;
		this.barrageSample = barrageSample;
	}
	
	public S_Dragonfly(float speed,TDBarrageEmitter barrageSample,ArrayList<PPoint2D> waypoints) {
		this(speed,barrageSample);
		setWaypoints(waypoints);
	}
	
	public void addWaypoint(float x,float y) {
		waypoints.add(new PPoint2D(x, y));
	}
	
	public PPoint2D getCurrentWaypoint() {
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * Advances the index before reading, so call hasNextWaypoint first; past the end,
	 * ArrayList.get throws IndexOutOfBoundsException.
	 */
	public PPoint2D getNextWaypoint() {
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}
	
	public boolean hasNextWaypoint() {
		if(currentWaypointIndex+1<waypoints.size()) return true;
		return false;
	}
	
	public void onUpdate() {
		if(stage==0) {						//初始化阶段
			// Auto-destroy is switched off here, and the script ends the entity itself through
			// isDestroied.
			entity.autoDestroy = false;
			currentWaypointIndex = -1;
			if(hasNextWaypoint()) {
				PPoint2D next = getNextWaypoint();
				job = new J_TeleportTo(next.x,next.y);
				entity.setJob(job);
				stage = 1;
			}else{
				entity.isDestroied = true;
			}
		} else if(stage==1){
			if(job.isDone()) {
				if(hasNextWaypoint()) {
					// False at the first arrival, which is the teleport. With waypoints A, B, C
					// the entity teleports to A, moves to B, fires at B, moves to C and is
					// destroyed at C.
					if(fireBarrage) {
						// barrageSample is shared and changed in place before each makeBarrage.
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						barrageSample.setFireAngle(entity.angle);
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					PPoint2D next = getNextWaypoint();
					job = new J_SmothMoveTo(next.x,next.y,speed,speed/25f,true,false);
					entity.setJob(job);
					fireBarrage = true;
				}else{
					entity.isDestroied = true;
				}
			}
		}
	}

	/**
	 * A null list keeps the current one. Otherwise the given list object itself is stored, so
	 * later changes to it are seen here.
	 */
	public void setWaypoints(ArrayList<PPoint2D> list) {
		if(list!=null) {
			waypoints = list;
		}
	}
}
