/*
 * Second phase of the level-four boss: 280000 hit points, the same animation, and the
 * S_Level4Boss_2 job list as its script. The list sets dumb and iron, waits, clears them, and
 * attaches two opposite-turning rotation emitters starting at 0 and 180. It then swaps the script
 * to S_RandomMove. The first onDie drops twenty point props and starts no further phase.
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
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.bullet.B_Common2Green;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level4Boss_2 extends TDIdleEnemy {

	public ME_Level4Boss_2() {
		super();
		hp = 280000;
		this.setRanderer(Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/level4boss", 0));
		this.autoDestroy = false;
		this.autoAngle = false;
		this.setScript(new S_Level4Boss_2());

	}

	/**
	 * Guards onDie so the prop drop happens only on the first call.
	 */
	boolean first = true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			for (int i = 0; i < 20; i++) {
				Prop prop = new Prop_Point(1, this.thCopy);
				// With i*5 the twenty props run from x-50 to x+45.
				prop.setLocation(this.location.x - 50 + i * 5, this.location.y);
				prop.setScript(new S_PropBurstOut());
				this.thCopy.addProp(prop);
			}
		}
	}

	public class S_Level4Boss_2 extends S_JobList {
		public S_Level4Boss_2() {
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// A non-Unit entity skips the dumb flag, but setIron still applies to the boss
					// itself.
					if (entity instanceof Unit) {
						((Unit) entity).dumb = true;
					}
					ME_Level4Boss_2.this.setIron(true);
				}
			}));
			// Unlike phase one there is no entry move; only J_Wait(200) separates setting and
			// clearing the flags.
			this.addJob(new J_Wait(200));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					if (entity instanceof Unit) {
						((Unit) entity).dumb = false;
					}
					ME_Level4Boss_2.this.setIron(false);
				}
			}));
			// Each emitter here uses 3 as its second argument, where phase one used 2. Their start
			// angles are 0 and 180 rather than both -90.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common2Green(), 3, 13f, 0,
					PAngleDirection.Counterclockwise, -1), ME_Level4Boss_2.this,
					false, -32, 0, false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common2Green(), 3, 13f, 180,
					PAngleDirection.Clockwise, -1), ME_Level4Boss_2.this, false,
					32, 0, false));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The last job replaces this list with S_RandomMove(0, 480, 0, 500, 0).
					entity.setScript(new S_RandomMove(0, 480, 0, 500, 0));
				}
			}));
		}
	}
}
