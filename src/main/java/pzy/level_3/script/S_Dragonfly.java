/*
 * Flies an entity through a list of waypoints. It teleports to the first waypoint, then moves
 * smoothly to each next one as the previous job finishes. It destroys the entity when no waypoint
 * is left, or at once if the list is empty. The index, the current job and the fireBarrage flag
 * carry the state between updates.
 */
package pzy.level_3.script;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript {
	ArrayList<PPoint2D> waypoints = new ArrayList<PPoint2D>();
	int currentWaypointIndex;
	int stage = 0;
	float speed;
	EntityJob job;
	boolean fireBarrage;
	TDBarrageEmitter barrageSample;
	
	public S_Dragonfly(float speed,TDBarrageEmitter barrageSample)
	{
		this.speed = speed;
		this.barrageSample = barrageSample;
	}
	
	public S_Dragonfly(float speed,TDBarrageEmitter barrageSample,ArrayList<PPoint2D> waypoint)
	{
		this(speed,barrageSample);
		this.setWaypoints(waypoint);
	}
	
	public void addWaypoint(float x,float y)
	{
		waypoints.add(new PPoint2D(x, y));
	}
	
	public PPoint2D getCurrentWaypoint()
	{
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * Advances the index before reading, so it must only be called after hasNextWaypoint returns
	 * true; otherwise get throws IndexOutOfBoundsException.
	 */
	public PPoint2D getNextWaypoint()
	{
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}
	
	public boolean hasNextWaypoint()
	{
		return currentWaypointIndex+1<waypoints.size();
	}

	@Override
	public void onUpdate() {
		if(stage == 0)
		{
			entity.autoDestroy = false;
			// Starting at -1 makes the first getNextWaypoint return index 0.
			currentWaypointIndex = -1;
			if(hasNextWaypoint())
			{
				PPoint2D p = getNextWaypoint();
				job = new J_TeleportTo(p.x, p.y);
				entity.setJob(job);
				stage = 1;
			}
			else
				entity.isDestroied = true;
		}
		else if(stage == 1)
		{
			if(job.isDone())
			{
				if(hasNextWaypoint())
				{
					// fireBarrage is still false after the teleport and becomes true once the
					// first move starts. With waypoints A, B and C, the entity teleports to A,
					// moves to B without firing, fires at B and moves to C, then is destroyed at
					// C.
					if(fireBarrage)
					{
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						barrageSample.setFireAngle(entity.angle);
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					
					PPoint2D p = getNextWaypoint();
					// The fourth argument scales with speed: a speed of 5 gives 0.2.
					job = new J_SmothMoveTo(p.x, p.y, speed, speed/25,true,false);
					entity.setJob(job);
					fireBarrage = true;
				}
				else
					entity.isDestroied = true;
			}
		}
	}
	public void setWaypoints(ArrayList<PPoint2D> waypoints)
	{
		// A null list is ignored. Otherwise the given list object is kept as it is, so any later
		// addWaypoint also adds to the caller's list.
		if(waypoints != null)
			this.waypoints = waypoints;
	}
}
