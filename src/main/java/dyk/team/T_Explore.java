/*
 * Queues numPlanes E_PlaneExplore enemies at the single point (x, y), each driven by an
 * S_AddPVSpeed script built from vSpeed and offset by i*interval.
 */
package dyk.team;

import common.TD.TDTeam;
import common.lib.PJavaToolCase.PVector;

import dyk.enemy.E_PlaneExplore;
import dyk.script.S_AddPVSpeed;

/**
 * 只是造出分身的敌机，无分身效果
 * 
 */
public class T_Explore extends TDTeam{
	/**
	 * Adds no enemies.
	 */
	public T_Explore(){

	}
	
	/**
	 * 接收两个坐标和两个数 
	 * x,y 爆炸的x,y坐标
	 * interval 一片飞机间的飞行时间间隔
	 * numPlanes 共有多少片飞机
	 * vSpeed 飞机飞行的方向
	 */
	public T_Explore(float x,float y,int numPlanes,int interval,PVector vSpeed){
		for (int i = 0; i < numPlanes; i++) {
			newEnemy(i*interval,new E_PlaneExplore(x, y),new S_AddPVSpeed(vSpeed));
		}
	}
}
