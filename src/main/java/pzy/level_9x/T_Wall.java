/*
 * Places ME_Wall enemies every 50 units along the direction from (x1,y1) to (x2,y2). Each starts
 * 20 delay units after the previous one and turns to a heading perpendicular to the line.
 */
package pzy.level_9x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

/**
 * 线形敌人
 *
 */
public class T_Wall extends TDTeam{

	/**
	 * 构造函数
	 * @param x1 坐标1
	 * @param y1 坐标1
	 * @param x2 坐标2
	 * @param y2 坐标2
	 * @param side 从左侧出现(0) 右侧(1)
	 */
	public T_Wall(float x1,float y1,float x2,float y2,int side){
		PLine line=new PLine(x1, y1, x2, y2);
		float angle=(float) line.getVectorAngleDegree();
		float radius=50;
		// Despite the names, rs is the x step (cos) and rc the y step (sin). For example, angle 0
		// gives steps of (50,0).
		float rs=(float) (radius*Math.cos(Math.toRadians(angle)));
		float rc=(float) (radius*Math.sin(Math.toRadians(angle)));
		// Keeps the perpendicular within 0 to 180. For example, a line at 120 degrees gives 210,
		// so 120-90=30 is used.
		float a=90+angle;
		if(a<0||a>180)
			a=angle-90;
		
		ArrayList<Enemy> list=new ArrayList<Enemy>();
		ME_Wall wall;
		float x=0,y=0;
		int n=0;
		int delay=0;
		for(;;){
			x=n*rs+x1;
			y=n*rc+y1;
			// The wall at (x1,y1) is always placed. Later points end the loop once
			// PMath.positiveReversion returns true for them against the segment.
			if(n>0&&PMath.positiveReversion(x, y, x1, y1, x2, y2))
				break;
			
			wall=new ME_Wall(x, y, a, side);
			wall.setLocation(-20, -20);
			wall.delay=delay;
			list.add(wall);
			n++;
			delay+=20;
		}
		units=list;
	}
	
	
}
