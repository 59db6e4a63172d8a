/*
 * Walks the entity through a list of waypoints. It teleports to the first waypoint, then
 * smooth-moves to each following one whenever the current job is done. On every arrival except the
 * teleport and the final stop, it fires the barrage sample from the entity's position and angle.
 * The entity is destroyed when the waypoints run out, or at once if the list is empty.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class S_Dragonfly extends EntityScript {
  float speed;
  ArrayList<PPoint2D> waypoints = new ArrayList<PPoint2D>();
  /**
   * Starts at -1 in stage 0, so the first getNextWaypoint returns index 0.
   */
  int currentWaypointIndex;

  int stage = 0;
  EntityJob job;
  TDBarrageEmitter barrageSample;
  boolean fireBarrage;

  public S_Dragonfly(float speed, TDBarrageEmitter barrage_sample) {
    this.speed = speed;
    this.barrageSample = barrage_sample;
  }

  public S_Dragonfly(float speed, TDBarrageEmitter barrage_sample, ArrayList<PPoint2D> waypoints) {
    this(speed, barrage_sample);
    setWaypoints(waypoints);
  }

  public void addWaypoint(float x, float y) {
    waypoints.add(new PPoint2D(x, y));
  }

  public PPoint2D getCurrentWaypoint() {
    return waypoints.get(currentWaypointIndex);
  }

  /**
   * Advances before reading, so callers must check hasNextWaypoint first, or get() goes past the
   * end.
   */
  public PPoint2D getNextWaypoint() {
    currentWaypointIndex++;
    return waypoints.get(currentWaypointIndex);
  }

  public boolean hasNextWaypoint() {
    return currentWaypointIndex + 1 < waypoints.size();
  }

  @Override
  public void onUpdate() {
    // Stage 0 runs on the first update only; it disables auto-destroy so the script alone decides
    // when the entity is removed.
    if (stage == 0) {
      entity.autoDestroy = false;
      currentWaypointIndex = -1;

      if (hasNextWaypoint()) {
        PPoint2D p = getNextWaypoint();
        job = new J_TeleportTo(p.x, p.y);
        entity.setJob(job);
        stage = 1;
      }
      else
        entity.isDestroied = true;
    }
    else if (stage == 1) {
      if (job.isDone()) {
        if (hasNextWaypoint()) {
          // fireBarrage is still false after the teleport. With waypoints A, B, C: no shot at A; a
          // shot at B, then a move to C; at C nothing remains, so the entity is destroyed without
          // firing.
          if (fireBarrage) {
            barrageSample.setFirePoint(entity.getX(), entity.getY());
            barrageSample.setFireAngle(entity.angle);
            entity.thCopy.addEnemyBarrage(barrageSample.makeBarrage());
          }
          fireBarrage = true;

          PPoint2D p = getNextWaypoint();
          job = new J_SmothMoveTo(p.x, p.y, speed, speed / 25f, true, false);
          entity.setJob(job);
        }
        else
          entity.isDestroied = true;
      }
    }
  }

  public void setWaypoints(ArrayList<PPoint2D> waypoints) {
    // A null list is ignored; otherwise the given list itself is kept and used directly.
    if (waypoints != null)
      this.waypoints = waypoints;
  }
}
