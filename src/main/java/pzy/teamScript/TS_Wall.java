/*
 * Lines the enemies up above the top edge at y -22, dx apart and centred on centerX, each with a
 * Track_Wall script built from speed and yPosition.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.THCopy.script.Track_Wall;

import java.util.ArrayList;

public class TS_Wall implements ITeamScript {

	public float speed;
	public float dx;
	public float yPosition;
	public float centerX;

	public TS_Wall() {
		this(12f);
	}

	public TS_Wall(float speed) {
		this(speed, 52, 260);
	}

	public TS_Wall(float speed, float dx, float yPosition) {
		this(speed, dx, yPosition, 240);
	}

	public TS_Wall(float speed, float dx, float yPosition, float centerX) {
		this.speed = speed;
		this.dx = dx;
		this.yPosition = yPosition;
		this.centerX = centerX;
	}

	@Override
	public void initalEnemy(ArrayList<Enemy> enemys) {

		int size = enemys.size();// 敌人数量

		// Left end of the row; 5 enemies with dx 52 centred on 240 sit at x 136, 188, 240, 292 and
		// 344.
		float startX = (float) (centerX - 0.5 * (size - 1) * dx);
		for (int i = 0; i < size; ++i) {
			float x = startX + i * dx;

			Enemy enemy = enemys.get(i);
			enemy.setLocation(x, -22);
			enemy.setScript(new Track_Wall(speed, yPosition));

		}

	}
}
