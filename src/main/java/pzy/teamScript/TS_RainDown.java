/*
 * Drops enemies from random x positions just above the top edge at y -30, each moving at speed
 * with a 90 degree heading, and grows a running delay by a random PRandom step so they enter one
 * by one.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class TS_RainDown implements ITeamScript {

    float speed = 5f;
    float angle = 45f;

    public TS_RainDown() {
    }

    public TS_RainDown(float angle, float speed) {
        this.speed = speed;
        this.angle = angle;
    }

    @Override
    public void initalEnemy(ArrayList<Enemy> enemys) {
        int delay = 0;
        for (Enemy e : enemys) {
            e.setLocation(PRandom.nextInt(20, 460), -30);
            e.delay = delay;
            e.velocity.setQuantityAndAngle(speed, 90f);
            delay += PRandom.nextInt(0, 40);
        }
    }

}
