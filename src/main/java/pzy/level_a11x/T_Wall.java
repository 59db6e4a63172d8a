/*
 * Lines up ME_Wall enemies every 50 units, starting at the from point and heading toward the to
 * point. They all share one shooting angle perpendicular to the line, and their delays are 20
 * apart.
 */
package pzy.level_a11x;

import common.TD.TDTeam;
import common.THCopy.Enemy;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PMath;

import java.util.ArrayList;

/**
 * 墙壁(Wall)类，由给定的若干个ME_Wall阵列成的单位。<br>
 *
 */
public class T_Wall extends TDTeam
{
	public T_Wall(float from_x, float from_y, float to_x, float to_y, int side)
	{
		// 先算出排列方向的角度
		float toFireAngle	= (float) (new PLine(from_x, from_y, to_x, to_y).getVectorAngleDegree());
		// 根据朝向算出各实例的间隔
		float wallStepX		= (float)(50 * Math.cos(Math.toRadians(toFireAngle)));
		float wallStepY		= (float)(50 * Math.sin(Math.toRadians(toFireAngle)));
		float shootAngle	= toFireAngle + 90;
		// The perpendicular is chosen so the angle falls in the 0 to 180 range. For example, a
		// line at 0 degrees shoots at 90, and a line at 120 shoots at 30.
		if(!(shootAngle >= 0 && shootAngle <= 180))	{shootAngle = toFireAngle - 90;}
		// 开始创建实例
		ArrayList<Enemy>walls = new ArrayList<Enemy>();
		Enemy wall;
		float originX, originY;
		int index		= 0;
		int delay		= 0;
		
		while(true)
		{
			originX		= index * wallStepX + from_x;
			originY		= index * wallStepY + from_y;
			// Index 0 is always placed, so every team holds at least one wall. The loop ends at
			// the first later point where PMath.positiveReversion returns true.
			if(index > 0 && PMath.positiveReversion(originX, originY, from_x, from_y, to_x, to_y)) {break;}
			
			wall		= new ME_Wall(originX, originY, shootAngle, side);
			wall.setLocation(-20, -20);
			wall.delay	= delay;
			delay		+= 20;
			walls.add(wall);
			index ++;
		}
		units = walls;
	}
}
