/*
 * Spawns enemies at x 510 with random y, all heading at 90 plus angle degrees (135 by default) at
 * speed, each entering after a random extra delay added to the one before.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class TS_RainLeft implements ITeamScript {

	float speed = 5f;
	float angle = 45f;

	public TS_RainLeft() {
	}

	/**
	 * 左右个为angle
	 * 
	 * @param angle
	 * @param speed
	 */
	public TS_RainLeft(float angle, float speed) {
		this.speed = speed;
		this.angle = angle;
	}

	@Override
	public void initalEnemy(ArrayList<Enemy> enemys) {
		int delay = 0;
		for (Enemy e : enemys) {
			e.setLocation(510, PRandom.nextInt(-240, 560));
			e.delay = delay;
			e.velocity.setQuantityAndAngle(speed, 90f + angle);
			delay += PRandom.nextInt(0, 40);
		}
	}

}
