/*
 * Lines enemies up at height y, each dx further left than the one before, and gives each a J_Right
 * job with the same speed.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.THCopy.job.J_Right;

import java.util.ArrayList;

public class TS_Right implements ITeamScript {

	float y;
	float dx;
	float speed;

	public TS_Right(float y, float dx, float speed) {
		this.y = y;
		this.dx = dx;
		this.speed = speed;

	}

	public void initalEnemy(ArrayList<Enemy> enemys) {
		// The first x is half the first enemy's width, so an empty list makes get(0) throw.
		float x = enemys.get(0).getW() / 2.0f;
		float y = this.y;

		for (Enemy enemy : enemys) {
			enemy.setLocation(x, y);
			x -= dx;
			enemy.setJob(new J_Right(speed));
		}
	}
}
