/*
 * Lays wall segments every 50 units along the direction from (x1, y1) to (x2, y2). Each segment's
 * delay is 20 more than the one before. The loop ends at the first point after the start for which
 * PMath.positiveReversion returns true. Every segment gets the same facing angle, perpendicular to
 * the line.
 */
package pzy.level_a13x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

public class T_Wall extends TDTeam{
	
	public T_Wall(float x1,float y1,float x2,float y2,int side){
		float vAngle = (float) new PLine(x1, y1, x2, y2).getVectorAngleDegree();
		float disx = (float) (50*Math.cos(Math.toRadians(vAngle)));
		float disy = (float) (50*Math.sin(Math.toRadians(vAngle)));
		float dangle = vAngle+90;
		// The perpendicular is kept within 0 to 180: vAngle 135 gives 225, which is out of range,
		// so -90 is used instead, giving 45.
		if(dangle<0 || dangle>180)
			dangle = vAngle-90;
		
		ArrayList<Enemy> list = new ArrayList<Enemy>();
		int d=0;
		int i=0;
		while(true){
			float x= i*disx+x1,y= i*disy+y1;
			if(i>0 && PMath.positiveReversion(x, y, x1, y1, x2, y2))
				break;
			else{
				ME_Wall e = new ME_Wall(x,y,dangle,side);
				e.setLocation(-20,-20);
				e.delay=d;
				
				list.add(e);
			}
			i++;
			d+=20;
		}
		units = list;
	}
}
