/*
 * Walks an entity along a waypoint list: stage 0 teleports it to the first point, and stage 1
 * waits for each move to finish before gliding to the next point with J_SmothMoveTo. When no point
 * is left, the entity is marked destroyed. Every arrival except the first move's start fires
 * barrageSample from the entity's position and angle. With three waypoints it teleports to the
 * first, moves to the second without firing, fires on arriving there, moves to the third, then is
 * destroyed.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript
{
	int stage = 0;
	EntityJob job;
	float speed;
	TDBarrageEmitter barrageSample;

	ArrayList<PPoint2D> waypoints;
	int currentWaypointIndex;
	
	boolean fireBarrage;
	
	
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample)
	{
		waypoints = new ArrayList<PPoint2D>();
		this.speed=speed;
		this.barrageSample=barrageSample;
	}
	
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypointList)
	{
		this(speed,barrageSample);
		setWaypoints(waypointList);
	}
	
	public void addWaypoint(float x,float y)
	{
		waypoints.add(new PPoint2D(x,y));
	}
	
	public PPoint2D getCurrentWaypoint()
	{
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * Increments before reading, so callers must check hasNextWaypoint first. The -1 set in stage
	 * 0 makes the first call return element 0.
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
	public void onUpdate()
	{
		if(stage==0)
		{
			entity.autoDestroy=false;
			
			currentWaypointIndex=-1;
			if(hasNextWaypoint())
			{
				PPoint2D waypoint = this.getNextWaypoint();
				job=new J_TeleportTo(waypoint.x, waypoint.y);
				entity.setJob(job);
				stage=1;
			}
			else
			{
				entity.isDestroied=true;
			}
		}
		else if(stage==1 && job.isDone())
		{
			if(hasNextWaypoint())
			{
				if(fireBarrage)
				{
					barrageSample.setFirePoint(entity.getX(), entity.getY());
					barrageSample.setFireAngle(entity.angle);
					entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
				}
				
				PPoint2D waypoint=this.getNextWaypoint();
				job=new J_SmothMoveTo(waypoint.x, waypoint.y, speed, speed/25, true, false);
				entity.setJob(job);
				
				fireBarrage=true;
			}
			else
			{
				entity.isDestroied=true;
			}
		}
		
	}

	/**
	 * Null leaves the current list in place. The given list is kept by reference, so later
	 * addWaypoint calls also add to the caller's list.
	 */
	public void setWaypoints(ArrayList<PPoint2D> waypoints)
	{
		if(waypoints!=null)
		this.waypoints = waypoints;
	}

}
