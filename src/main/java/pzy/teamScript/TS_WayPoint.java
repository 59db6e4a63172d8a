/*
 * Launches every enemy from the same start point with one velocity whose heading comes from the
 * line to the target, so they follow each other in single file, kept apart only by start delays.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;

import java.util.ArrayList;

public class TS_WayPoint implements ITeamScript {

    float startX;
    float startY;
    float targetX;
    float targetY;
    float speed;
    /**
     * Spacing between neighbours as a distance, which becomes a delay step once divided by speed.
     */
    float dx;

    /**
     * 敌人从起点出发, 沿起点指向终点的方向移动
     *
     * @param startX
     * @param startY
     * @param targetX
     * @param targetY
     */
    public TS_WayPoint(float startX, float startY, float targetX, float targetY) {
        this(startX, startY, targetX, targetY, 5.0F, 60.0F);
    }

    /**
     * 敌人从起点出发, 沿起点指向终点的方向移动
     *
     * @param startX
     * @param startY
     * @param targetX
     * @param targetY
     * @param speed
     * @param dt 相邻敌人之间的间距
     */
    public TS_WayPoint(float startX, float startY, float targetX, float targetY, float speed, float dt) {
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.speed = speed;
        this.dx = dt;
    }

    @Override
    public void initalEnemy(ArrayList<Enemy> enemys) {
        PLine line = new PLine(startX, startY, targetX, targetY);
        int delay = 0;
        for (Enemy enemy : enemys) {
            enemy.setLocation(startX, startY);
            enemy.velocity.setQuantityAndAngle(speed, (float) line.getVectorAngleDegree());
            enemy.delay = delay;
            // The compound assignment truncates to int at each step: spacing 60 at speed 5 gives
            // 0, 12, 24, while 50 at speed 3 gives 0, 16, 32 because each fraction is dropped.
            delay += dx / speed;
        }
    }
}
