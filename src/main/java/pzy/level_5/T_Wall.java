/*
 * Builds a team of wall enemies placed every 50 units along the line from (x0, y0) toward (x1,
 * y1). Each wall faces perpendicular to the line and gets a delay 20 larger than the one before
 * it. The finished list becomes the team's units.
 */
package pzy.level_5;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

public class T_Wall extends TDTeam{

	public T_Wall(float x0,float y0, float x1, float y1,int wallType)
	{
		PLine line = new PLine(x0, y0, x1, y1);
		float lengthMax = 50;
		float vA = (float) line.getVectorAngleDegree();
		float vX = (float) (lengthMax*Math.cos(Math.toRadians(vA)));
		float vY = (float) (lengthMax*Math.sin(Math.toRadians(vA)));

		// Keeps the perpendicular within 0 to 180 degrees. For example, vA = 120 gives 210, so vA
		// - 90 = 30 is used instead.
		float enemyAngle = vA + 90;
		if(enemyAngle < 0 || enemyAngle > 180) enemyAngle = vA - 90;
		
		ArrayList<Enemy> lista = new ArrayList<Enemy>();
		
		float startY=0;
		int delayY = 0;
		int count = 0;
		float nX;
		while (true)
		{
			nX = count*vX+x0;
			startY = count*vY+y0;
			 
			// stop once the next segment would pass the end point
			if(count > 0 && PMath.positiveReversion(nX, startY, x0, y0, x1, y1)) break;
			Enemy wall = new ME_Wall(nX,startY,enemyAngle,wallType);
			wall.setLocation(-20, -20);
			wall.delay = delayY ;
			lista.add(wall);
			count ++;
			delayY += 20 ;
			
		}
		
		units = lista;
	}
}
