/*
 * Sets up a 100000 hp enemy that shuttles between (100, 200) and (380, 200) through
 * S_GoAndBack_Boss. Besides W_Boss2Used, set through setWeapon, it owns weapon1 and weapon2, and
 * onUpdate ticks both itself after super.onUpdate. weapon1 is configured once, before its first
 * tick. weapon2 is given new settings on every update. The first onDie hands off to
 * ME_Level0Boss_3 and drops twenty point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.THCopy;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;

import dyk.bullet.B_RandomColor;
import dyk.tool.Tool_LinearMotionColor;
import dyk.weapon.W_Boss2Used;
import dyk.weapon.W_SmothToHero;
import dyk.weapon.W_ThreeBullets;

import pzy.level_common.S_JobList;

public class ME_Level0Boss_2 extends TDIdleEnemy {
	public ME_Level0Boss_2() {
		hp = 100000;
		Rander_AnimePlayer randerer = Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/boss1", 0);
		setRanderer(randerer);
		randerer.getAnimePlayer().frameDelay = 20;
		randerAngle = 0;
		autoAngle = false;
		setWeapon(new W_Boss2Used(this));
		setScript(new S_GoAndBack_Boss(100, 200, 380, 200, 2));
	}

	/**
	 * Kept apart from first, which belongs to onUpdate, so that onDie's hand-off and props run
	 * only once.
	 */
	boolean	first1	= true;

	/**
	 * The constructor's parameters are final so the anonymous callback can capture them and
	 * rebuild the same route with the same points and speed.
	 */
	public class S_GoAndBack_Boss extends S_JobList {
		public S_GoAndBack_Boss(final float x1, final float y1, final float x2,
				final float y2, final float lineSpeed) {
			addJob(new J_SmothMoveTo(x1, y1, lineSpeed, lineSpeed * 0.8f));
			addJob(new J_SmothMoveTo(x2, y2, lineSpeed, lineSpeed * 0.8f));
			// restart the same back-and-forth script once both moves finish
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new S_GoAndBack_Boss(x1, y1, x2, y2,
							lineSpeed));
				}
			}));
		}
	}

	@Override
	public void onDie() {
		super.onDie();
		if (first1) {
			first1 = false;
			thCopy.EnemyChangeState(this, new ME_Level0Boss_3());
			for (int i = 0; i < 20; i++) {
				Prop point = new Prop_Point(1, thCopy);
				// Twenty props sit 5 apart, starting 50 left of the boss, so their offsets run
				// from -50 to +45 around the boss's x.
				point.setLocation(-50 + location.x + i * 5, location.y);
				point.setScript(new S_PropBurstOut());
				thCopy.addProp(point);
			}
		}
	}

	W_SmothToHero	weapon1	= new W_SmothToHero(this);
	W_ThreeBullets	weapon2	= new W_ThreeBullets(this);
	boolean			first	= true;

	@Override
	public void onUpdate(THCopy thCopy) {
		// Runs once: weapon1 gets fireInterval 400 and set(1) before its first onUpdate call.
		if (first) {
			first = false;
			weapon1.fireInterval = 400;
			weapon1.set(1);
		}
		super.onUpdate(thCopy);
		// A new B_RandomColor built from a fresh random colour is passed on every update, so
		// weapon2's colour can change from frame to frame.
		weapon2.set(50, new B_RandomColor(Tool_LinearMotionColor.randColor()),
				5);
		weapon1.onUpdate();
		weapon2.onUpdate();
	}
}
