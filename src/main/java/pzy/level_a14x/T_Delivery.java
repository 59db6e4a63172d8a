/*
 * Team of n E_Scorpion enemies, each driven by a level_common S_Dragonfly script with speed 5 and
 * one shared BE_Ray of 8 layers. Every enemy gets a random target within 60 of centerPoint. It
 * also gets an entry point on a circle around that target, at an angle range chosen by side, and
 * its waypoints run entry, target, entry.
 */
package pzy.level_a14x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;
import pzy.level_common.BE_Ray;

import java.util.ArrayList;

/**
 * 随机配置 蜻蜓 投送 的 机枪
 */
public class T_Delivery extends  TDTeam{

	/**
	 * @param n 数量
	 * @param side 左 0 右 1
	 */
	public T_Delivery (int n, int side,PPoint2D centerPoint) {
		int d = 60;
		BE_Ray bulletSource = new BE_Ray();
		bulletSource.set(8, 3f, 0.9f);

		ArrayList<Enemy> arr = new ArrayList();
		for(int i=0;i<n;i++) {
			float x1,y1,x2,y2;
			x1 = PRandom.nextInt(-d,d);
			y1 = PRandom.nextInt(-d,d);
			PPoint2D target = new PPoint2D(x1+centerPoint.x,y1+centerPoint.y);
			
			//初始位置随机
			float angle;
			if(side==0){
				angle = PRandom.nextInt(200,270);
			}else {
				angle = PRandom.nextInt(-90,20);
			}
			// r is the larger of centerPoint.x and centerPoint.y, plus 20. For center (240, 200),
			// r = 260, and angle 225 puts the entry about (-184, -184) from the target.
			float r;
			if(centerPoint.y>centerPoint.x) {
				r = centerPoint.y;
			}else {
				r = centerPoint.x;
			}
			r+=20;
			x2 = (float) Math.cos(Math.toRadians(angle))*r;
			y2 = (float) Math.sin(Math.toRadians(angle))*r;
			PPoint2D ex = new PPoint2D(x2+target.x,y2+target.y);
			
			//低速随机
			pzy.level_common.S_Dragonfly dScript = new pzy.level_common.S_Dragonfly(5f,bulletSource);
			dScript.addWaypoint(ex.x, ex.y);
			dScript.addWaypoint(target.x, target.y);
			dScript.addWaypoint(ex.x, ex.y);
			Enemy e = new pzy.level_common.E_Scorpion();
			e.setScript(dScript);
			
			arr.add(e);
		}
		units=arr;
	}
}
