/*
 * Sets up a 240000 hp animated enemy that wanders with S_RandomMove(0, 480, 0, 700, 0). It fires a
 * W_Level2BossUsed given setSpeed(10, 5), double the 5 and 3 of ME_Level2Boss_1, and setCycle(50,
 * 200). S_Level2Boss2Used is a looping route at speed 4 over the corners of the rectangle from x
 * 100 to 380 and y 100 to 500. It adds a BE_Fireworks(30) emitter at two points on each lap, then
 * restarts itself. The first onDie drops twenty props and hands off to no further phase.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.Unit;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.barrage.BE_Fireworks;
import dyk.script.S_RandomMove;
import dyk.weapon.W_Level2BossUsed;

import pzy.level_common.S_JobList;

public class ME_Level2Boss_2 extends TDIdleEnemy {
	public class S_Level2Boss2Used extends S_JobList {
		public S_Level2Boss2Used() {
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = true;
					}
				}
			}));
			// Speeds in this route are 4 with 3.2 as the second value, twice the 2 and 1.6 used by
			// the other routes.
			addJob(new J_SmothMoveTo(240, 100, 4, 4 * 0.8f));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = false;
					}
				}
			}));
			addJob(new J_SmothMoveTo(100, 100, 4, 4 * 0.8f));
			// This emitter is added once the enemy reaches (100, 100); the second one comes after
			// (380, 500), so each lap adds two BE_Fireworks.
			addJob(new J_AddBrrageEmitter(new BE_Fireworks(30), ME_Level2Boss_2.this, false, 0, 0, false));
			addJob(new J_SmothMoveTo(380, 100, 4, 4 * 0.8f));
			addJob(new J_SmothMoveTo(100, 500, 4, 4 * 0.8f));
			addJob(new J_SmothMoveTo(380, 500, 4, 4 * 0.8f));
			addJob(new J_AddBrrageEmitter(new BE_Fireworks(30), ME_Level2Boss_2.this, false, 0, 0, false));
			addJob(new J_SmothMoveTo(100, 100, 4, 4 * 0.8f));

			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// Installing a new instance replays the whole route, including the dumb entry
					// glide to (240, 100).
					entity.setScript(new S_Level2Boss2Used());
				}
			}));
		}
	}

	public ME_Level2Boss_2() {
		hp = 240000;
		setRanderer(Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
		autoDestroy = false;
		autoAngle = false;
		W_Level2BossUsed weapon = new W_Level2BossUsed(this);
		weapon.setSpeed(10, 5);
		weapon.setCycle(50, 200);
		setWeapon(weapon);
		setScript(new S_RandomMove(0, 480, 0, 700, 0));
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
