/*
 * Builds a wall-tile enemy that slides in from a point at y = -20, settles at (x, y) and turns to
 * the given angle over 25 steps. It then arms a weapon that fires one bullet at the hero every
 * 100. Auto-destroy stays off from the first job until the weapon is set.
 */
package pzy.level_common;

import common.TD.ResorcePool_Enemy;
import common.TD.TDMissionedEnemy;
import common.TD.TDWeapon;
import common.TD.bullet.Bullet_Self;
import common.THCopy.job.J_SetAngle;
import common.THCopy.job.J_SetAutoAngle;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_TurnToAngle;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;

public class ME_Wall extends TDMissionedEnemy
{
	public ME_Wall(float x, float y, float angle, int side) 
	{
		hp = 1000;
		Rander_Picture randerer = new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/wall.png");
		setRanderer(randerer);
		autoAngle = true;
		final float outOfScreenOffset = 20;
		float x2 = x;
		// The start point is offset diagonally: side 0 with x=200, y=100 gives x2 = 200 - 100 - 20
		// = 80 and y2 = -20, so the entry path runs at 45 degrees.
		if (side == 0)
		{
			x2 = x - y - outOfScreenOffset;
		}
		else
		{
			x2 = x + y + outOfScreenOffset;
		}
		float y2 = -outOfScreenOffset;
		// Faces the tile along its entry path before the move, since auto-angle is switched off by
		// the next jobs.
		float targetAngle = (float)(new PLine(x2,y2,x,y).getAngleDegree());
		int showTime = 25;
		W_Temp w = new W_Temp();
		S_JobList script = new S_JobList();
		script.addJob(new J_SetAutoDestroy(false));
		script.addJob(new J_SetAutoAngle(false));
		script.addJob(new J_SetAngle(targetAngle));
		script.addJob(new J_TeleportTo(x2, y2));
		// Moves at speed 4 with 4 / showTime as the second rate value, using the same 25 as the
		// turn that follows.
		script.addJob(new J_SmothMoveTo(x, y, 4.0f, 4.0f / showTime, true, false));
		script.addJob(new J_TurnToAngle(angle, showTime));
		script.addJob(new J_SetWeapon(w));
		script.addJob(new J_SetAutoDestroy(true));
		this.setScript(script);
	}
	
	class W_Temp extends TDWeapon
	{
		BE_OneBulletAttackHero be = new BE_OneBulletAttackHero();
		public W_Temp() 
		{
			super(null);
			be.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			be.set(1);
			setFireInterval(100);
		}

		@Override
		public void onFire() 
		{
			be.setFirePoint(unit.getX(),unit.getY());
			unit.addBarrage(be.makeBarrage());
		}
		
	}
}
