/*
 * Flies its entity through a list of waypoints using a small stage machine. Stage 0 teleports to
 * the first waypoint. Stage 1 waits for the current job to finish, may fire a copy of the barrage
 * sample, and starts a smooth move to the next waypoint. The entity is marked destroyed once no
 * waypoint is left, or immediately if the list is empty.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

/**
 * “蜻蜓”弹幕发射器。指定一个飞行速度和弹幕样本，每达到一个航迹点就发射出一次弹幕。<br>
 *
 */
public class S_Dragonfly extends EntityScript
{
	public S_Dragonfly(float flySpeed, TDBarrageEmitter sample)
	{
		this.speed		= flySpeed;
		barrageSample	= sample;
	}
	
	public S_Dragonfly(float flySpeed, TDBarrageEmitter sample, ArrayList<PPoint2D>waypoints)
	{
		this(flySpeed, sample);
		setWaypoints(waypoints);
	}
	
	public void addWaypoint(float x, float y)
	{
		waypoints.add(new PPoint2D(x, y));
	}
	
	public PPoint2D getCurrentWaypoint()
	{
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * Advances the index before reading, so callers check hasNextWaypoint first.
	 */
	public PPoint2D getNextWaypoint()
	{
		currentWaypointIndex ++;
		return waypoints.get(currentWaypointIndex);
	}
	
	public boolean hasNextWaypoint()
	{
		return currentWaypointIndex + 1 < waypoints.size();
	}
	

	@Override
	public void onUpdate()
	{
		if(stage == 0)
		{// 初始化
			entity.autoDestroy 	= false;
			// Starting at -1 makes the first getNextWaypoint return element 0.
			currentWaypointIndex= -1;
			
			if(hasNextWaypoint())
			{
				PPoint2D point	= getNextWaypoint();
				job				= new J_TeleportTo(point.x, point.y);
				entity.setJob(job);
				stage			= 1;
			}
			else {entity.isDestroied = true;}
		}
		else if(stage == 1 && job.isDone())
		{// 发射并飞往下个航迹点
			if(hasNextWaypoint())
			{
				// fireBarrage starts false, so arriving at the first waypoint by teleport fires
				// nothing. With three waypoints, one barrage fires at the second point, and the
				// entity is destroyed on reaching the third without firing.
				if(fireBarrage)
				{
					barrageSample.setFirePoint(entity.getX(), entity.getY());
					barrageSample.setFireAngle(entity.angle);
					entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
				}
				
				PPoint2D point	= getNextWaypoint();
				job				= new J_SmothMoveTo(point.x, point.y, speed, speed/25, true, false);
				entity.setJob(job);
				fireBarrage		= true;
			}
			else {entity.isDestroied = true;}
		}
	}
	
	public void setWaypoints(ArrayList<PPoint2D>points)
	{
		// A null list is ignored. A non-null list is kept by reference, so later addWaypoint calls
		// add to the caller's list.
		if(points != null) {waypoints = points;}
	}
	
	// Field
	EntityJob job;
	int currentWaypointIndex;
	ArrayList<PPoint2D>waypoints= new ArrayList<PPoint2D>();
	float speed;
	int stage 					= 0;
	boolean fireBarrage;
	TDBarrageEmitter barrageSample;
}
