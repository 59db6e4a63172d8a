/*
 * Script that drives its entity through a list of waypoints. Stage 0 teleports to the first
 * waypoint. Stage 1 waits for each move job to finish, then fires the barrage from the entity's
 * position and angle and smooth-moves to the next point. When no waypoint is left, the entity is
 * destroyed.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript
{
	ArrayList<PPoint2D> waypoints = new ArrayList<>();
	int currentWaypointIndex;
	int stage = 0;
	float speed;
	boolean fireBarrage;
	EntityJob job;
	TDBarrageEmitter barrageSample;
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample) 
	{
		this.speed = speed;
		this.barrageSample = barrageSample;
	}
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypoints)
	{
		this(speed, barrageSample);
		this.setWaypoints(waypoints);
	}
	public void addWaypoint(float x, float y)
	{
		waypoints.add(new PPoint2D(x,y));
	}
	public PPoint2D getCurrentWaypoint()
	{
		return this.waypoints.get(currentWaypointIndex);
	}
	public PPoint2D getNextWaypoint()
	{
		// The index advances before the read, so callers must check hasNextWaypoint first.
		currentWaypointIndex++;
		return this.waypoints.get(currentWaypointIndex);
	}
	public boolean hasNextWaypoint()
	{
		return currentWaypointIndex + 1 < this.waypoints.size();
	}
	
	@Override
	public void onUpdate() 
	{
		if (stage == 0)
		{
			this.entity.autoDestroy = false;
			// Starting at -1 makes the first getNextWaypoint return element 0.
			this.currentWaypointIndex = -1;
			if (this.hasNextWaypoint())
			{
				PPoint2D waypoint = this.getNextWaypoint();
				this.job = new J_TeleportTo(waypoint.x, waypoint.y);
				this.entity.setJob(job);
				stage = 1;
			}
			else
			{
				// An empty list destroys the entity on its first update.
				this.entity.isDestroied = true;
			}
		}
		else if (stage == 1)
		{
			if (this.job.isDone())
			{
				if (this.hasNextWaypoint())
				{
					// The flag is false on arrival at the teleport point, so there is no shot
					// there. With waypoints A, B, A the entity teleports to A, fires at B, and is
					// destroyed on returning to A without firing.
					if (this.fireBarrage)
					{
						this.barrageSample.setFirePoint(this.entity.getX(),this.entity.getY());
						this.barrageSample.setFireAngle(this.entity.angle);
						this.entity.thCopy.addEnemyBarrage(this.barrageSample.makeBarrage());
					}
					PPoint2D waypoint = this.getNextWaypoint();
					this.job = new J_SmothMoveTo(waypoint.x, waypoint.y, this.speed, this.speed / 25, true, false);
					this.entity.setJob(job);
					this.fireBarrage = true;
				}
				else
				{
					this.entity.isDestroied = true;
				}
			}
		}
	}
	public void setWaypoints(ArrayList<PPoint2D> waypoints) 
	{
		// A null list is ignored. Otherwise the reference is stored, so later addWaypoint calls
		// also change the caller's list.
		if (waypoints != null)
		{
			this.waypoints = waypoints;
		}
	}

}
