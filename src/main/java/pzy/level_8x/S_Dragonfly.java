/*
 * Script that flies its entity along a list of waypoints. It teleports to the first waypoint and
 * then uses a smooth move for each following one. Each update only checks whether the current job
 * is done before it starts the next. On every arrival that still has a waypoint ahead (except the
 * first), it fires a copy of the barrage sample along the entity's angle.
 */
package pzy.level_8x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript {
    /**
     * This index points at the waypoint last handed out. It is reset to -1 on the first update so
     * that the first getNextWaypoint call returns index 0.
     */
    int currentWaypointIndex;
    ArrayList<PPoint2D> waypoints = new ArrayList<>();
    int stage = 0;
    float speed;
    EntityJob job;
    boolean fireBarrage;
    TDBarrageEmitter barrageSample;

    public S_Dragonfly(float speed, TDBarrageEmitter barrageSample) {
        this.speed = speed;
        this.barrageSample = barrageSample;
    }

    public S_Dragonfly(float speed, TDBarrageEmitter barrageSample, ArrayList<PPoint2D> waypoints) {
        this(speed, barrageSample);
        setWaypoints(waypoints);
    }

    public void addWaypoint(float waySite_x, float waySite_y) {
        waypoints.add(new PPoint2D(waySite_x, waySite_y));
    }

    public PPoint2D getCurrentWaypoint() {
        return waypoints.get(currentWaypointIndex);
    }

    public PPoint2D getNextWaypoint() {
        // The index is advanced before it is read, so this throws if there is no next waypoint.
        // Callers check hasNextWaypoint first.
        currentWaypointIndex ++;
        return waypoints.get(currentWaypointIndex);
    }

    public boolean hasNextWaypoint() {
        return (currentWaypointIndex + 1) < waypoints.size();
    }

    @Override
    public void onUpdate() {
        // Stage 0 runs once. It disables auto-destroy, teleports to the first waypoint, or
        // destroys the entity at once if there are no waypoints.
        if (stage == 0) {
            entity.autoDestroy = false;
            currentWaypointIndex = -1;
            if (hasNextWaypoint()) {
                PPoint2D nextWaypoint = getNextWaypoint();
                job = new J_TeleportTo(nextWaypoint.x, nextWaypoint.y);
                entity.setJob(job);
                stage = 1;
            } else {
                entity.isDestroied = true;
            }
        } else {
            if (stage == 1) {
                if (this.job.isDone()) {
                    if (hasNextWaypoint()) {
                        // fireBarrage is still false on the arrival after the teleport, so nothing
                        // fires at the first waypoint. With three waypoints, only the middle one
                        // fires, because the last arrival has no next waypoint and destroys the
                        // entity instead.
                        if (fireBarrage) {
                            barrageSample.setFirePoint(entity.getX(), entity.getY());
                            barrageSample.setFireAngle(entity.angle);
                            entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
                        }
                        PPoint2D nextWaypoint = getNextWaypoint();
                        // The second rate is speed / 25, so speed 5 gives 0.2.
                        job = new J_SmothMoveTo(nextWaypoint.x, nextWaypoint.y, speed, speed / 25f, true, false);
                        entity.setJob(job);
                        fireBarrage = true;
                    } else {
                        entity.isDestroied = true;
                    }
                }
            }
        }
    }

    public void setWaypoints(ArrayList<PPoint2D> waypoints) {
        // A null list is ignored and the current list is kept. A non-null list is stored as given,
        // so later addWaypoint calls add to the caller's list.
        if (waypoints != null) {
            this.waypoints = waypoints;
        }
    }
}
