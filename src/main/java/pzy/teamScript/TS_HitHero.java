/*
 * Gives each enemy a Track_MoveToHero script with its own random target point and delay, drawn
 * from a Random seeded with the current time.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.THCopy.script.Track_MoveToHero;

import java.util.ArrayList;
import java.util.Random;

public class TS_HitHero implements ITeamScript {

	float speed;

	public TS_HitHero() {
		this(8);
	}

	public TS_HitHero(float speed) {
		this.speed = speed;
	}

	@Override
	public void initalEnemy(ArrayList<Enemy> enemys) {
		Random rd = new Random(System.currentTimeMillis());
		int sum = enemys.size();

		for (int i = 0; i < sum; ++i) {
			int x = rd.nextInt(380) + 50; // [50, 430)
			// y falls in [100, 300) and the delay in [100, 200), and the delay goes to the script
			// rather than to enemy.delay.
			int y = rd.nextInt(200) + 100;
			int delay = rd.nextInt(100) + 100;
			Enemy enemy = enemys.get(i);
			enemy.setLocation(0,0);
			enemy.setScript(new Track_MoveToHero(x, y, delay, speed));
		}
	}
	
	
}
