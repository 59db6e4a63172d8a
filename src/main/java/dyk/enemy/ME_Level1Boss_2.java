/*
 * Sets up a 240000 hp picture enemy that moves with S_RandomMove(0, 480, 0, 500, 0) and fires a
 * W_BossLevel1Used set to 1. The inner S_Level1Boss_2 is a looping route. It sets dumb and iron,
 * glides to (240, 100), clears the flags, arcs clockwise, sweeps along y 350 and arcs
 * counterclockwise. Then it installs a new copy of itself. The first onDie drops twenty props and
 * starts no further phase.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.Unit;
import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.script.S_RandomMove;
import dyk.weapon.W_BossLevel1Used;

import pzy.level_common.S_JobList;

public class ME_Level1Boss_2 extends TDIdleEnemy {
	public class S_Level1Boss_2 extends S_JobList {
		public S_Level1Boss_2() {
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = true;
					}
					setIron(true);
				}
			}));
			addJob(new J_SmothMoveTo(240, 100, 2, 2*0.8f));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = false;
					}
					setIron(false);
				}
			}));
			addJob(new J_SmothMoveTo(240, 150, 2, 2*0.8f));
			addJob(new J_Circumference(240, 250, PAngleDirection.Clockwise, 2.0f, 180));
			// The sweep goes left to x 100, right to x 380, then back to the centre line at x 240,
			// all at y 350.
			addJob(new J_SmothMoveTo(100, 350, 2,  2*0.8f));
			addJob(new J_SmothMoveTo(380, 350, 2,  2*0.8f));
			addJob(new J_SmothMoveTo(240, 350, 2,  2*0.8f));
			addJob(new J_Circumference(240, 250, PAngleDirection.Counterclockwise, 2.0f, 180));
			// A new instance replays every job, including the dumb and iron entry step, on each
			// lap.
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new S_Level1Boss_2());
				}
			}));
		}

	}

	public ME_Level1Boss_2() {
		hp = 240000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"dyk/boss_level1.png"));
		angle = -90f;
		autoAngle = false;
		autoDestroy = false;
		// The weapon level here is 1, against 5 in ME_Level1Boss_1.
		setScript(new S_RandomMove(0, 480, 0, 500, 0));
		W_BossLevel1Used weapon = new W_BossLevel1Used(this);
		weapon.set(1);
		setWeapon(weapon);
		
	}

	boolean	first	= true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			for (int i = 0; i < 20; i++) {
				Prop point = new Prop_Point(1, thCopy);
				// Twenty props sit 5 apart, so their offsets run from -50 to +45 around the boss's
				// x.
				point.setLocation(-50 + location.x + i * 5, location.y);
				point.setScript(new S_PropBurstOut());
				thCopy.addProp(point);
			}
		}
	}

}
