/*
 * Places ME_Wall enemies every 50 along the segment from (x1, y1) toward (x2, y2). Each wall faces
 * perpendicular to the segment and spawns 20 after the previous one.
 */
package pzy.level_a14x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

/**
 * x1，y1 起点
 * x2，y2 终点
 * 
 * side  0，朝向左边， 1，朝向右边
 */
public class T_Wall extends TDTeam{

	
	
	public T_Wall(float x1,float y1,float x2,float y2,int side) {
		float dis=50;
		float angle = (float) new PLine(x1, y1, x2, y2).getVectorAngleDegree();
		float dx,dy;
		dx = (float) (dis*Math.cos(Math.toRadians(angle)));
		dy = (float) (dis*Math.sin(Math.toRadians(angle)));
		float x=x1,y=y1;		//lay initiated point
		{
			// Keeps the perpendicular within 0 to 180. A segment angle of 0 gives 90, while 120
			// gives 210, which is out of range, so 30 is used.
			float angle1 = 90+angle;
			if(angle1>=0&&angle1<=180) 
				angle = angle1;
			else
				angle = angle-90;
		}
		ArrayList<Enemy> arr = new ArrayList();
		for(int i=0,j=0;;i++,j+=20) {
			x = dx*i+x1;
			y = dy*i+y1;
			//越过终点后停止
			if(i>0) {
				if(PMath.positiveReversion(x, y, x1, y1, x2,y2)) break;
			}
			ME_Wall wall = new ME_Wall(x, y, angle, side);
			wall.setLocation(-20, -20);
			wall.delay = j;
			arr.add(wall);
		}
		units = arr;
	}
}
