/*
 * Sets up a 100000 hp animated enemy that starts at (240, -150) and fires W_Boss1Used. Its job
 * list runs once, in order: it flags the unit dumb and iron, glides to (240, 200), then clears
 * both flags. The first call to onDie hands this enemy's place to a new ME_Level0Boss_2 through
 * thCopy.EnemyChangeState and scatters ten point props.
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

import dyk.weapon.W_Boss1Used;

import pzy.level_common.S_JobList;

public class ME_Level0Boss_1 extends TDIdleEnemy {
	public ME_Level0Boss_1() {
		hp = 100000;
		Rander_AnimePlayer randerer = Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/boss1", 0);
		setRanderer(randerer);
		randerer.getAnimePlayer().frameDelay = 20;
		location.setLocation(240, -150);
		angle = 90;
		setWeapon(new W_Boss1Used(this));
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
				addJob(new J_SmothMoveTo(240, 200, 2, 2 * 0.8f));
				addJob(new J_ExcuteCode(new ICallBack() {
					@Override
					public void excute() {
						if (entity instanceof Unit) {
							((Unit) entity).dumb = false;
							setIron(false);
						}
					}
				}));
			}
		});
	}

	/**
	 * Guards onDie so that the next phase and the props are spawned only on its first call, even
	 * if onDie runs again.
	 */
	boolean	first	= true;

	@Override
	public void onDie() {
		super.onDie();
		if (first) {
			first = false;
			thCopy.EnemyChangeState(this, new ME_Level0Boss_2());
			for (int i = 0; i < 10; i++) {
				Prop point = new Prop_Point(1, thCopy);
				// Ten props sit 10 apart, starting 50 left of the boss; with the boss at x 240
				// they land at 190, 200, up to 280, all at the boss's y.
				point.setLocation(-50 + location.x + i * 10, location.y);
				point.setScript(new S_PropBurstOut());
				thCopy.addProp(point);
			}
		}
	}
}
