/*
 * Builds a wall enemy that flies in diagonally from above the screen, glides to its post, turns to
 * the given firing angle, and then keeps shooting single bullets at the hero at a fixed interval.
 * The constructor works out the entry point from the post and queues every move as a job in an
 * S_JobList script. The weapon is attached only near the end of that queue, after the turn has
 * finished.
 */
package pzy.level_a11x;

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

/**
 * 墙壁。<br>
 * 从屏幕外飞入，转向指定角度，并停止。之后持续向主角开火。<br>
 *
 */
public class ME_Wall extends TDMissionedEnemy
{
	public ME_Wall(float x, float y, float	shootAngle, int side)
	{
		// 基本信息
		hp				= 1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle		= true;
		
		// 动画变量
		float flyStartX, flyStartY, flyAngle;
		
		if(side == 0)
		{
			// The start point is offset sideways from the post by the post's own depth plus 20,
			// which gives an exact 45-degree entry path. For example, side 0 with a post at
			// (200,100) starts from (80,-20), so dx and dy are both 120.
			flyStartX	= x - y - 20;
		}
		else
		{
			flyStartX	= x + y + 20;
		}
		flyStartY 		= -20;
		flyAngle		= (float)(new PLine(flyStartX, flyStartY, x, y).getAngleDegree());

		// 作战信息
		W_Temp weapon	= new W_Temp();
		// 创建作战脚本
		S_JobList script= new S_JobList();
		// Auto-destroy is off while the wall flies in, and the last job switches it back on.
		script.addJob(new J_SetAutoDestroy(false));
		script.addJob(new J_SetAutoAngle(false));
		script.addJob(new J_SetAngle(flyAngle));
		script.addJob(new J_TeleportTo(flyStartX, flyStartY));
		script.addJob(new J_SmothMoveTo(x, y, 4, 4f/25, true, false));
		script.addJob(new J_TurnToAngle(shootAngle, 25));
		script.addJob(new J_SetWeapon(weapon));
		script.addJob(new J_SetAutoDestroy(true));
		setScript(script);
	}
	
	class W_Temp extends TDWeapon
	{
		BE_OneBulletAttackHero emitter;
		
		public W_Temp()
		{
			super(null);
			emitter = new BE_OneBulletAttackHero();
			emitter.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			emitter.set(1);
			setFireInterval(100);
		}

		@Override
		public void onFire()
		{
			// Each shot starts from the carrying unit's current position.
			emitter.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(emitter.makeBarrage());
		}
	}
}
