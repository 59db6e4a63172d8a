/*
 * Defines a boss enemy with 360000 hp that fires barrages, then wanders, and drops point props
 * once when it dies. The constructor sets up the renderer and installs an inner job-list script.
 * That script registers emitters owned by the enclosing boss and ends by giving the boss a
 * random-move script. The `first` flag is the only state `onDie` checks.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.barrage.BE_Rotation;
import dyk.barrage.BE_SpreadOut;
import dyk.bullet.B_Common6;
import dyk.script.S_RandomMove;

import pzy.level_common.S_JobList;

public class ME_Level7Boss_2 extends TDIdleEnemy {


	public ME_Level7Boss_2() {
		hp = 360000;
		this
				.setRanderer(Rander_AnimePlayer
						.newAnuAnimeRander(
								ResorcePool_Enemy.getInstance(),
								"dyk/l_dyk_2_boss", 0));
		autoDestroy = false;
		autoAngle = false;
		this.setScript(new MES_Level7Boss_2Used());
	}

	/**
	 * Guards the drop loop so that repeated `onDie` calls spawn props only once per instance.
	 */
	boolean first = true;
	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first=false;
			// Spreads 20 props in steps of 5: as i runs from 0 to 19, the x offset runs from -50
			// to +45 around the boss, all at its current y.
			for (int i = 0; i < 20; i++) {
				Prop p = new Prop_Point(1, thCopy);
				p.setLocation(location.x - 50 + i * 5, location.y);
				p.setScript(new S_PropBurstOut());
				thCopy.addProp(p);
			}
		}

	}

	/**
	 * Non-static, so `ME_Level7Boss_2.this` can be passed to each emitter job as its owner.
	 */
	public class MES_Level7Boss_2Used extends S_JobList {

		public MES_Level7Boss_2Used() {
			this.addJob(new J_AddBrrageEmitter(new BE_SpreadOut(
					new B_Common6(), 50, 100, 5, 1, 1, 0.5f, 1, 1, 0.02f,
					90, 5), ME_Level7Boss_2.this, false, 0, 0, false));
			this.addJob(new J_Wait( 100));
			// The four rotation emitters differ only in their fourth argument and direction: 0 and
			// 180 are Clockwise, while 90 and -90 are Counterclockwise.
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common6(), 4, 13, 0,
					PAngleDirection.Clockwise, -1), ME_Level7Boss_2.this, false, 0, 0, false));

			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common6(), 4, 13, 180,
					PAngleDirection.Clockwise, -1), ME_Level7Boss_2.this, false, 0, 0, false));
			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common6(), 4, 13, 90,
					PAngleDirection.Counterclockwise, -1), ME_Level7Boss_2.this, false, 0, 0, false));

			this.addJob(new J_AddBrrageEmitter(new BE_Rotation(
					new B_Common6(), 4, 13, -90,
					PAngleDirection.Counterclockwise, -1), ME_Level7Boss_2.this, false, 0, 0, false));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new S_RandomMove(0, 480, 0, 400, 50));
				}
			}));
		}
	}
}
