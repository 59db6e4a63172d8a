/*
 * Green enemy whose positioned constructors attach job-list scripts: teleport, move, then start a
 * BE_Rotation barrage of green bullets held by this enemy. The scripts are inner classes so they
 * can pass E_SmallGreen.this as the emitter's holder. The bare constructor has 5000 hp and no
 * script, and the scripted ones have 30000.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.bullet.B_Common2Green;
import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

public class E_SmallGreen extends TDEnemy {
	
	public E_SmallGreen() {

		this.hp = 5000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_green.png"));

		autoAngle = true;
		
	}
	
	//跑到目的地以後 發射旋轉彈幕
	public class S_SmallGreen1 extends S_JobList{

		public S_SmallGreen1( float x, float y, float goalX, float goalY,
				PAngleDirection direction, float angle, float step, float radius) {
			
			// The teleport is queued first, so the enemy starts at x, y whatever its location was
			// before.
			this.addJob(new J_TeleportTo(x, y));
			// The smooth move to the goal is passed 5 and 4.
			this.addJob(new J_SmothMoveTo(goalX, goalY, 5, 4));
			// The emitter job is queued last, after the move. It gets the radius, step, angle and
			// direction, plus -1.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(), radius, step, angle, direction, -1), E_SmallGreen.this, false, 0, 0, false));
			
		}
	}
	
	/**
	 * Both positioned constructors only set up hp, picture and auto-angle themselves. Placement
	 * and movement are left to the script.
	 */
	public E_SmallGreen( float x, float y, float goalX, float goalY,
			PAngleDirection direction, float angle, float step, float radius) {

		this.hp = 30000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_green.png"));

		autoAngle = true;

		//跑到目的地以後 發射旋轉彈幕
		this.setScript(new S_SmallGreen1( x, y,  goalX,  goalY,direction,  angle,  step,  radius));
		
	}
	
	//等待以後增加速度 然後發射彈幕
	public class S_SmallGreen2 extends S_JobList{

		public S_SmallGreen2(float x, float y, float speed, float angle,
				int waitTime, float speed2, PAngleDirection direction, float angle2,
				float step, float radius) {
			
			this.addJob(new J_TeleportTo(x, y));
			// Both speed jobs use the same angle, so the second one changes only the speed along
			// that line. The barrage uses angle2.
			this.addJob(new J_AddLineSpeed(speed, angle));
			// The wait separates the two speed jobs by waitTime.
			this.addJob(new J_Wait(waitTime));
			this.addJob(new J_AddLineSpeed(speed2, angle));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(new B_Common2Green(), radius, step, angle2, direction, -1), E_SmallGreen.this, false, 0, 0, false));
			
		}
	}
	
	/**
	 * The parameter list differs from the goal-based constructor, which is how Java picks between
	 * the two scripts.
	 */
	public E_SmallGreen(float x, float y, float speed, float angle,
			int waitTime, float speed2,PAngleDirection direction, float angle2, float step, float radius) {

		this.hp = 30000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_green.png"));

		autoAngle = true;

		//等待以後增加速度 然後發射彈幕
		this.setScript(new S_SmallGreen2(x,y,speed,angle,waitTime,speed2,direction, angle2, step, radius));

		
	}
}
