/*
 * Sets up a 120000 hp enemy drawn from a still picture, facing -90 degrees, with auto angle and
 * auto destroy off. Its job list runs in order: flag the unit dumb and iron, teleport to (240,
 * -100), glide to (240, 100), clear both flags, then circle counterclockwise around (240, 200).
 * Its W_BossLevel1Used weapon is set to 5 before setWeapon. The first onDie hands off to
 * ME_Level1Boss_2 and scatters ten props.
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
import common.THCopy.job.J_TeleportTo;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.weapon.W_BossLevel1Used;

import pzy.level_common.S_JobList;

public class ME_Level1Boss_1 extends TDIdleEnemy {

	public ME_Level1Boss_1() {
		hp = 120000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"dyk/boss_level1.png"));
		angle = -90f;
		autoAngle = false;
		autoDestroy = false;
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
				// location the enemy had when it was created.
				addJob(new J_TeleportTo(240, -100));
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
				addJob(new J_Circumference(240, 200,
						PAngleDirection.Counterclockwise, 2, -1));
			}
		});
		W_BossLevel1Used weapon = new W_BossLevel1Used(this);
		weapon.set(5);
		setWeapon(weapon);
		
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
			thCopy.EnemyChangeState(this, new ME_Level1Boss_2());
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
