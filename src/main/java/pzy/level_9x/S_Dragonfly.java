/*
 * Flies an entity along a list of waypoints. The first update teleports it to waypoint 0. Each
 * time the current job finishes, it starts a smooth move to the next waypoint. On arriving at a
 * waypoint that still has a successor, it first fires a barrage from the sample at its position
 * and heading. The entity is marked destroyed after the last waypoint, or at once if the list is
 * empty. With three waypoints it teleports to 0, moves to 1, fires there, moves to 2 and is
 * destroyed.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

/**
 * 蜻蜓行为脚本
 *
 */
public class S_Dragonfly extends EntityScript{

	int currentWaypointIndex;
	/**
	 * Stays false through the teleport, so no barrage is fired at the starting waypoint.
	 */
	boolean fireBarrage;
	EntityJob job;
	ArrayList<PPoint2D> waypoints=new ArrayList<>();
	int stage=0; //阶段标识(初始化 飞行...)
	float speed; //飞行速度
	TDBarrageEmitter barrageSample; //弹幕样本
	
	/**
	 * 构造函数
	 * @param speed 飞行速度
	 * @param barrageSample 弹幕样本
	 */
	public S_Dragonfly(float speed,TDBarrageEmitter barrageSample) {
		this.speed=speed;
		this.barrageSample=barrageSample;
	}
	
	public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypoints) {
		this(speed,barrageSample);
		setWaypoints(waypoints);
	}

	/**
	 * 添加一个航线航点
	 * @param x
	 * @param y
	 */
	public void addWaypoint(float x,float y){
		waypoints.add(new PPoint2D(x, y));
	}
	
	/**
	 * 获取当前航线中正在前往的航点
	 * @return
	 */
	public PPoint2D getCurrentWaypoint(){
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * 获取下一航点
	 * @return
	 */
	public PPoint2D getNextWaypoint(){
		// Advances before reading, so callers check hasNextWaypoint first; starting from -1 the
		// first call returns index 0.
		currentWaypointIndex++;
		return waypoints.get(currentWaypointIndex);
	}
	
	/**
	 * 是否还有下一航点
	 * @return
	 */
	public boolean hasNextWaypoint(){
		if(currentWaypointIndex+1<waypoints.size())
			return true;
		return false;
	}
	
	@Override
	public void onUpdate() {
		
		if(stage==0){
			entity.autoDestroy=false;
			// Reset to -1 so the next getNextWaypoint yields the first waypoint.
			currentWaypointIndex=-1;
			if(hasNextWaypoint()){
				PPoint2D waypoint=getNextWaypoint();
				job=new J_TeleportTo(waypoint.x, waypoint.y);
				entity.setJob(job);
				stage=1;
			}else
				entity.isDestroied=true;
		}else if(stage==1){
			if(job.isDone()){
				if(hasNextWaypoint()){
					if(fireBarrage){
						barrageSample.setFirePoint(entity.getX(), entity.getY());
						barrageSample.setFireAngle(entity.angle);
						entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
					}
					PPoint2D waypoint=getNextWaypoint();
					job=new J_SmothMoveTo(waypoint.x, waypoint.y, speed, speed/25, true, false);
					entity.setJob(job);
					fireBarrage=true;
				}else
					entity.isDestroied=true;
			}
		}
	}
	
	/**
	 * 设置航线航点
	 * @param waypoints
	 */
	public void setWaypoints(ArrayList<PPoint2D> waypoints) {
		// A null list is ignored. Otherwise the caller's list object itself is stored, so later
		// changes to it alter the route.
		if(waypoints!=null)
			this.waypoints=waypoints;
	}

}
