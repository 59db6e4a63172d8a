/*
 * Builds a rope of ME_Rope enemies that all run the same from-to path at speed 6, one every 8
 * frames.
 */
package pzy.level_9x;

import common.TD.TDTeam;
import common.THCopy.Enemy;

import java.util.ArrayList;

/**
 * 绳索队列
 *
 */
public class T_Rope extends TDTeam{

	public T_Rope(float fromX,float fromY,float toX,float toY,int speed){
		// 50/6 truncates to 8 frames.
		int step=(int)(50/6f); //相邻敌人之间的延迟
		// Speed only sets the count. For example, speed 40 gives 40/8+1=6 enemies with delays 0 to
		// 40.
		int amount=speed/step+1; //计算出的怪物数量
		int delay=0; //延迟单位是帧
		ArrayList<Enemy> list=new ArrayList<Enemy>();
		for (int i = 0; i < amount; i++) {
			Enemy enemy=new ME_Rope(fromX, fromY, toX, toY, 6f);
			enemy.delay=delay;
			list.add(enemy);
			delay+=step;
		}
		units=list;
	}
	
}
