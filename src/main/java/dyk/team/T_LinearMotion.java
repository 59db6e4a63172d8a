/*
 * Queues numPlanes E_SmallBlue enemies that move along vSpeed, offset by i*interval, each entering
 * at y 0 in a randomly picked column.
 */
package dyk.team;

import common.TD.TDTeam;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_SmallBlue;

/**
 * 飞机直线飞行
 * 蓝色小飞机
 */
public class T_LinearMotion extends TDTeam{
	
	/**
	 * 接收两个数和一个方向
	 * numPlanes 共有多少片飞机
	 * interval 一片飞机间的飞行时间间隔
	 * vSpeed 飞机飞行的方向
	 */
	public T_LinearMotion(int numPlanes,int interval,PVector vSpeed){
		for (int i = 0; i < numPlanes; i++) {
			// x is nextInt(1, 8)*50+15, so a draw of 3 gives x 165.
			newEnemy(i*interval,
					new E_SmallBlue(
							PRandom.nextInt(1, 8)*50+15,0,vSpeed));
		}
	}
}
