/*
 * Sends every enemy along the same circle around (x, y), picking the clockwise or
 * counter-clockwise track script by direction, and staggers their start delays so they spread
 * around the circumference.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.THCopy.EntityScript;
import common.THCopy.script.Track_CircleClockwise;
import common.THCopy.script.Track_CircleCountclockwise;
import common.lib.PJavaToolCase.PAngleDirection;

import java.util.ArrayList;

/**
 * 通过 TrackScript 让敌机绕圆心(x, y)以半径 radius 依次转圈
 */
public class TS_Circle implements ITeamScript {

	float x;
	float y;
	float speed;
	float radius;
	PAngleDirection direction;

	public TS_Circle() {
		this(8);
	}

	public TS_Circle(float speed) {
		this(240, 300, speed, 100, PAngleDirection.Clockwise);
	}

	public TS_Circle(float x, float y, float speed, float r,
			PAngleDirection direction) {
		this.x = x;
		this.y = y;
		this.speed = speed;
		this.radius = r;
		this.direction = direction;
	}

	@Override
	public void initalEnemy(ArrayList<Enemy> enemys) {
		int sum = enemys.size();

		int delay;
		for (int i = 0; i < sum; ++i) {
			EntityScript script = direction == PAngleDirection.Clockwise
					? new Track_CircleClockwise(speed, x, y, radius)
					: new Track_CircleCountclockwise(speed, x, y, radius);

			Enemy enemy = enemys.get(i);
			enemy.setLocation(0, 0);
			enemy.setScript(script);

			// 按圆周长均分出场时间
			delay = (int) (6.28 * radius * (i + 1) / (sum * speed));
			enemy.delay = delay;
		}
	}

}
