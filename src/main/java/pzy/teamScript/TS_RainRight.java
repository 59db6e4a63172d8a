/*
 * Spawns enemies at x -30 with random y, all heading at angle degrees (45 by default) at speed,
 * with a running delay that grows by a random step per enemy so they enter in turn.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PRandom;

import java.util.ArrayList;

public class TS_RainRight implements ITeamScript {
	
	
	float speed = 5f;
	float angle = 45f;
	
	
	public TS_RainRight() {
	}
	
	/**
	 * 左右个为angle
	 * @param angle
	 * @param speed
	 */
	public TS_RainRight(float angle, float speed) {
		this.speed = speed;
		this.angle = angle;
	}


	@Override
	public void initalEnemy(ArrayList<Enemy> enemys) {
		int delay = 0;
		for(Enemy e : enemys)
		{
			e.setLocation(-30, PRandom.nextInt(-240, 560));
			e.delay = delay;
			e.velocity.setQuantityAndAngle(speed, angle);
			delay += PRandom.nextInt(0, 40);
		}
	}

}
