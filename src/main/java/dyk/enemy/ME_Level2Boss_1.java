/*
 * Sets up a 120000 hp animated enemy placed at (240, -200), with auto destroy and auto angle off,
 * that fires W_Level2BossUsed with setSpeed(5, 3). Its S_Level2Boss1 route marks the unit dumb,
 * glides to (240, 100), clears dumb, then swings to (140, 300) and (340, 300) before restarting
 * itself. This route only toggles dumb and never calls setIron. The first onDie hands off to
 * ME_Level2Boss_2 with ten props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.Unit;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.weapon.W_Level2BossUsed;

import pzy.level_common.S_JobList;

public class ME_Level2Boss_1 extends TDIdleEnemy {

	public ME_Level2Boss_1() {
		hp = 120000;
		setRanderer(Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/l_dyk_2_boss", 0));
		location.setLocation(240, -200);
		autoDestroy = false;
		autoAngle = false;
		W_Level2BossUsed weapon = new W_Level2BossUsed(this);
		weapon.setSpeed(5, 3);
		setWeapon(weapon);
		setScript(new S_Level2Boss1());
	}

	public class S_Level2Boss1 extends S_JobList {
		public S_Level2Boss1() {
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = true;
					}
				}
			}));
			addJob(new J_SmothMoveTo(240, 100, 2, 2 * 0.8f));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = false;
					}
				}
			}));
			addJob(new J_SmothMoveTo(140, 300, 2, 2 * 0.8f));
			addJob(new J_SmothMoveTo(340, 300, 2, 2 * 0.8f));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// Each lap installs a new S_Level2Boss1, so the dumb glide back to (240, 100)
					// repeats on every loop, not just on entry.
					entity.setScript(new S_Level2Boss1());
				}
			}));
		}
	}

	/**
	 * Limits the hand-off and props to the first onDie call.
	 */
	boolean	first	= true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			thCopy.EnemyChangeState(this, new ME_Level2Boss_2());
			for (int i = 0; i < 10; i++) {
				Prop point = new Prop_Point(1, thCopy);
				// Ten props sit 10 apart, covering offsets -50 to +40 from the boss's x.
				point.setLocation(-50 + location.x + i * 10, location.y);
				point.setScript(new S_PropBurstOut());
				thCopy.addProp(point);
			}
		}
	}

}
