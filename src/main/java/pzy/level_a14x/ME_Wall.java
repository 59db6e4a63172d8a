/*
 * Creates a 1000 hp wall enemy that enters from y = -20 on a 45 degree diagonal, glides to its
 * post at (x, y), turns to the given angle and is then armed. The constructor works out the entry
 * point and heading and queues each step in an S_JobList script. The inner W_Temp weapon is set by
 * the second-to-last job, and the last job turns auto-destroy back on.
 */
package pzy.level_a14x;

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
import pzy.level_common.BE_OneBulletAttackHero;
import pzy.level_common.S_JobList;

/**
 * 从(x-y-20,-20)或(x+y+20,-20)飞到 (x,y)
 */
public class ME_Wall extends TDMissionedEnemy{

	public ME_Wall( float x, float y, float angle, int side) {
		this.hp = 1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/wall.png"));
		autoAngle=true;

		float x1,y1,x2,y2;			//飞入起始点
		// side 0 starts left of x and any other value starts right. The offset is y+20, so dx and
		// dy both equal y+20: x=100, y=200, side 0 gives (-120, -20).
		x1 = side==0?(x-y -20):(x+y +20);
		y1 = -20;
		x2 = x;
		y2 = y;
		float flyInAngle = (float) new PLine(x1, y1, x2, y2).getAngleDegree();
		
		W_Temp weapon = new W_Temp();
		
		S_JobList script = new S_JobList();
		// Auto-destroy is off during the fly-in from y = -20 and is switched back on only as the
		// last job, after the weapon is set.
		script.addJob(new J_SetAutoDestroy(false));
		// Turned off so that the fixed fly-in heading set next holds during the move, even though
		// autoAngle was set true above.
		script.addJob(new J_SetAutoAngle(false));
		script.addJob(new J_SetAngle(flyInAngle));
		script.addJob(new J_TeleportTo(x1, y1));
		script.addJob(new J_SmothMoveTo(x, y, 4f, 4f/25f, true,false));
		script.addJob(new J_TurnToAngle(angle, 25));
		script.addJob(new J_SetWeapon(weapon));
		script.addJob(new J_SetAutoDestroy(true));
		this.setScript(script);
	}
	
	
	
	/**
	 * 临时的
	 */
	class W_Temp extends TDWeapon{
		/**
		 * One emitter is reused for every shot, and only its fire point changes.
		 */
		BE_OneBulletAttackHero emitter = new BE_OneBulletAttackHero();
		
		public W_Temp() {
			super(null);
			emitter.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			emitter.set(1);
			this.setFireInterval(100);
		}
		
		public void onFire() {
			// Reads the owning unit's position at each shot, so bullets leave from wherever the
			// wall is now.
			emitter.setFirePoint(unit.getX(), unit.getY());
			unit.addBarrage(emitter.makeBarrage());
		}
	}
}
