/*
 * Builds a V-shaped column: one enemy at x, then left and right pairs spread dx further out per
 * row, all starting at y -29 with their own Track_Down script and a delay that grows each row so
 * rows enter in turn.
 */
package pzy.teamScript;

import common.TD.ITeamScript;
import common.THCopy.Enemy;
import common.THCopy.script.Track_Down;

import java.util.ArrayList;

public class TS_Assault implements ITeamScript {

	float x;
	float speed;
	float dx;
	float dy;

	public TS_Assault() {
		this(240,10);
	}

	public TS_Assault(float x, float speed) {
		this(x, speed, 53, 41);
	}

	public TS_Assault(float x, float speed, float dx, float dy) {
		this.x = x;
		this.speed = speed;
		this.dx = dx;
		this.dy = dy;
	}

	public void initalEnemy(ArrayList<Enemy> enemys) {
		float x = this.x;
		int i;
		int j = 0;
		int dx = (int) this.dx;
		int dy = (int) this.dy;

		// Row count is the centre plus one row per pair; 5 enemies give 3 rows, 4 give 2, and an
		// empty list still gives 1 row, so get(0) throws.
		int enemySize = (enemys.size() - 1) / 2 + 1;

		for (i = 0; i < enemySize; i++) {
			// With default dy 41 and speed 10, rows 0 to 2 get delays 0, 4 and 8.
			int delay = (int) (i * (dy / speed));
			// 左侧的敌人序号可能和右侧不一致

			if (i == 0) {
				// 中间的敌人
				Track_Down border = new Track_Down(speed);
				Enemy enemy = enemys.get(j);
				enemy.setLocation(x, -29);
				enemy.setScript(border);
				enemy.delay = delay;// 设置延迟导致敌人依次出现
				j++;
			} else {

				// 左移的敌人
				float x2 = x - i * dx;
				Track_Down border2 = new Track_Down(speed);
				Enemy enemy3 = enemys.get(j);
				enemy3.setLocation(x2, -29);
				enemy3.setScript(border2);
				enemy3.delay = delay;// 设置延迟导致敌人依次出现
				j++;

				// 右移的敌人
				float x3 = x + i * dx;
				Enemy enemy2 = enemys.get(j);
				Track_Down border3 = new Track_Down(speed);
				enemy2.setLocation(x3, -29);
				enemy2.setScript(border3);
				enemy2.delay = delay;// 设置延迟导致敌人依次出现
				j++;

			}
		}
		// With an even count such as 4, the rows fill indices 0 to 2, j ends at 3, and the last
		// enemy is taken out of the list.
		if(j == enemys.size()-1)
		{
			enemys.remove(j);
		}
	}
}
