package dyk.team;

import common.TD.TDTeam;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_NineBullets;
import dyk.script.S_AddPVSpeed;

/**
 * 造九个分身的敌机
 * 精英怪也可以使用
 */
public class T_NineBullets extends TDTeam{
	
	/**
	 * 接收两个坐标和两个数 
	 * x,y 爆炸的x,y坐标
	 * interval 一片飞机间的飞行时间间隔
	 * numPlanes 共有多少片飞机
	 * vSpeed 飞机飞行的方向
	 */
	public T_NineBullets(float x,float y,PVector vSpeed,int numPlanes,int interval){
		// Plane i spawns after i*interval at (x,y); here vSpeed comes before the counts, unlike
		// T_Explore.
		for (int i = 0; i < numPlanes; i++) {
			newEnemy(i*interval,new E_NineBullets(x,y),new S_AddPVSpeed(vSpeed));
		}
	}

}
