/*
 * Sets up a 140000 hp animated enemy with auto destroy and auto angle off; no weapon is set in
 * this class. Its job list runs once and does not loop. It flags the unit dumb and iron, teleports
 * to (240, -100), glides to (240, 300), clears both flags, then adds a BE_Fan and a BE_Fireworks
 * emitter tied to this enemy. The first onDie hands off to ME_Level3Boss_2 and scatters ten point
 * props.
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

import dyk.barrage.BE_Fan;
import dyk.barrage.BE_Fireworks;

import pzy.level_common.S_JobList;

public class ME_Level3Boss_1 extends TDIdleEnemy {
	public ME_Level3Boss_1() {
		hp = 140000;
		setRanderer(Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/level3boss", 0));
		autoDestroy = false;
		autoAngle = false;
		setScript(new S_JobList() {
			{
				addJob(new J_ExcuteCode(new ICallBack() {
					@Override
					public void excute() {
						if (entity instanceof Unit) {
							((Unit) entity).dumb = true;
						}
						setIron(true);
					}
				}));
				// Teleporting first makes the glide always start from the same point, whatever
				// location the enemy had before.
				addJob(new J_TeleportTo(240, -100));
				addJob(new J_SmothMoveTo(240, 300, 2, 2 * 0.8f));
				addJob(new J_ExcuteCode(new ICallBack() {
					@Override
					public void excute() {
						if (entity instanceof Unit) {
							((Unit) entity).dumb = false;
						}
						setIron(false);
					}
				}));
				// ME_Level3Boss_1.this is needed here because a plain this inside the anonymous
				// S_JobList would refer to the job list, not the enemy.
				addJob(new J_AddBrrageEmitter(new BE_Fan(),
						ME_Level3Boss_1.this, false, 0, 0, false));
				addJob(new J_AddBrrageEmitter(new BE_Fireworks(),
						ME_Level3Boss_1.this, false, 0, 0, false));
			}
		});
	}

	/**
	 * Keeps the hand-off and props to the first onDie call.
	 */
	boolean	first	= true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			thCopy.EnemyChangeState(this, new ME_Level3Boss_2());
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
