/*
 * Queues numPlanes E_SmallYellow enemies offset by i*20 from a fixed start on the left or the
 * right, each paired with the S-curve script for that side.
 */
package dyk.team;

import common.TD.TDTeam;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_SmallYellow;
import dyk.script.S_MoveS_Left;
import dyk.script.S_MoveS_Right;
import dyk.tool.Tool_QueuePlanesMoveDirection;

/**
 * 飞机向左或向右一路画S
 */
public class T_MoveS extends TDTeam {

	
	/**
	 * 构造函数
	 * 
	 * @param numPlanes
	 *            多少量飞机
	 * @param direction
	 *            从哪个方向飞入 左或右
	 */
	public T_MoveS(int numPlanes,Tool_QueuePlanesMoveDirection direction) {
		// Direction values other than LEFT and RIGHT add no enemies.
		if (direction == Tool_QueuePlanesMoveDirection.LEFT) {
			for (int i = 0; i < numPlanes; i++) {
				// The enemy starts at (-100, 100) with zero velocity, and its script is given the
				// same start point.
				newEnemy(i * 20, new E_SmallYellow(-100, 100, new PVector(0, 0)), new S_MoveS_Left(-100, 100, 5));
			}
		}
		if (direction == Tool_QueuePlanesMoveDirection.RIGHT) {
			for (int i = 0; i < numPlanes; i++) {
				// Mirrors the left case, starting at (580, 100).
				newEnemy(i * 20, new E_SmallYellow(580, 100, new PVector(0, 0)), new S_MoveS_Right(580, 100, 5));
			}
		}
	}
}
