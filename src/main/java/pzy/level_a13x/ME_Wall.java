/*
 * Creates a 1000 hp wall segment that flies in from y = -20 to its slot (x, y), turns to
 * destinationAngle and then fires single bullets from its position. While it enters, auto-destroy
 * and auto-angle are off, so the off-screen start and the fixed angle set by the script both hold.
 * Auto-destroy is switched back on only after the weapon is attached.
 */
package pzy.level_a13x;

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

public class ME_Wall extends TDMissionedEnemy{
	
	public ME_Wall(float x,float y,float destinationAngle,int side){
		hp=1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/wall.png"));
		autoAngle=true;
		
		float fromX;
		// Side 0 starts y+20 to the left of the slot and any other side starts y+20 to the right;
		// e.g. x=100, y=200, side 0 gives a start of (-120, -20).
		if(side==0)
			fromX = x-y-20;
		else
			fromX = x+y+20;
		float fromY = -20;
		// The starting angle is that of the line from the start point to the slot, so the segment
		// faces along its entry path.
		float startAngle = (float) new PLine(fromX, fromY, x, y).getAngleDegree();
		float moveTime = 4f/25f;
		
		W_Temp weapon = new W_Temp();
		
		S_JobList job = new S_JobList();
		job.addJob(new J_SetAutoDestroy(false));
		job.addJob(new J_SetAutoAngle(false));
		job.addJob(new J_SetAngle(startAngle));
		job.addJob(new J_TeleportTo(fromX, fromY));
		job.addJob(new J_SmothMoveTo(x, y, 4, moveTime, true, false));
		// The weapon is set only after this turn job, so shooting begins once the segment has
		// reached its slot and turned.
		job.addJob(new J_TurnToAngle(destinationAngle, 25));
		job.addJob(new J_SetWeapon(weapon));
		job.addJob(new J_SetAutoDestroy(true));
		setScript(job);
		
	}
	
	class W_Temp extends TDWeapon{
		BE_OneBulletAttackHero emitter = new BE_OneBulletAttackHero();
		public W_Temp() {
			super(null);
			emitter.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			emitter.set(1);
			setFireInterval(100);
		}
		public void onFire() {
			emitter.setFirePoint(unit.getX(),unit.getY());
			unit.addBarrage(emitter.makeBarrage());
		}
	}
}
