package dyk.team;

import common.TD.TDTeam;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_SmallYellow;

/**
 * 分身，无武器，直飞
 */
public class T_WithoutWeapon extends TDTeam {
	
	/**
	 * 接收两个坐标和两个数 
	 * x,y 出生的x,y坐标
	 * numPlanes 共有多少片飞机
	 * interval 一片飞机间的飞行时间间隔
	 * vSpeed 飞机飞行的方向
	 */
	public T_WithoutWeapon(float x,float y,int numPlanes,int interval,PVector vSpeed){
		// Plane i spawns after i*interval at (x,y) with no script; only vSpeed is passed to the
		// enemy.
		for (int i = 0; i < numPlanes; i++) {
			newEnemy(i*interval,new E_SmallYellow(x,y,vSpeed));
		}
	}
}
