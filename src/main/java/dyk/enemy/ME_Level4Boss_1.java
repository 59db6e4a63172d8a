/*
 * First phase of a level-four boss: 140000 hit points, the "dyk/level4boss" animation, and the
 * S_Level4Boss_1 job list as its script. The list sets dumb and iron, teleports to (240, -100),
 * glides to (240, 200), then clears both flags. After that it attaches two rotation emitters built
 * with the same numbers but opposite turning directions. The first onDie passes this boss and a
 * fresh ME_Level4Boss_2 to thCopy.EnemyChangeState, then drops ten point props.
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
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.bullet.B_Common2Green;

import pzy.level_common.S_JobList;

public class ME_Level4Boss_1 extends TDIdleEnemy {

	public ME_Level4Boss_1() {
		super();
		hp = 140000;
		this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/level4boss", 0));
		this.autoDestroy = false;
		this.autoAngle = false;
		this.setScript(new S_Level4Boss_1());

	}

	/**
	 * Guards onDie so the EnemyChangeState call and the drop happen only on the first call.
	 */
	boolean first = true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			thCopy.EnemyChangeState(this, new ME_Level4Boss_2());

			for (int i = 0; i < 10; i++) {
				Prop prop = new Prop_Point(1, this.thCopy);
				// With i*10 the ten props run from x-50 (i=0) to x+40 (i=9).
				prop.setLocation(this.location.x - 50 + i * 10, this.location.y);
				prop.setScript(new S_PropBurstOut());
				this.thCopy.addProp(prop);
			}
		}
	}

	/**
	 * A non-static inner class, so it can only be built with a boss instance, which it reaches as
	 * ME_Level4Boss_1.this.
	 */
	public class S_Level4Boss_1 extends S_JobList {
		public S_Level4Boss_1() {
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The cast follows an instanceof check, so a non-Unit entity skips the dumb
					// flag. setIron still applies, because it targets the boss rather than entity.
					if (entity instanceof Unit) {
						((Unit) entity).dumb = true;
					}
					ME_Level4Boss_1.this.setIron(true);
				}
			}));
			// The teleport and glide jobs sit between the job that sets the flags and the job that
			// clears them.
			this.addJob(new J_TeleportTo(240, -100));
			this.addJob(new J_SmothMoveTo(240, 200, 2, 1.6f));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = false;
					}
					ME_Level4Boss_1.this.setIron(false);
				}
			}));
			// This emitter and the next differ only in turning direction and in the fourth
			// argument, -32 against 32.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common2Green(), 2, 13f, -90,
					PAngleDirection.Counterclockwise, -1), ME_Level4Boss_1.this,
					false, -32, 0, false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common2Green(), 2, 13f, -90,
					PAngleDirection.Clockwise, -1), ME_Level4Boss_1.this, false,
					32, 0, false));
		}
	}
}
