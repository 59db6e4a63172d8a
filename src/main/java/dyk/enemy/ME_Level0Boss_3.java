/*
 * Sets up a 100000 hp animated enemy that moves with S_RandomMove(0, 480, 250, 700, 0) and fires
 * W_Boss3Used. It also ticks weapon1 and weapon2 itself in onUpdate, after super.onUpdate. onDie
 * calls no EnemyChangeState; on its first call it only scatters twenty point props.
 */
package dyk.enemy;

import common.TD.Prop_Point;
import common.TD.ResorcePool_Enemy;
import common.TD.S_PropBurstOut;
import common.TD.TDIdleEnemy;
import common.THCopy.Prop;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.bullet.B_RandomColor;
import dyk.script.S_RandomMove;
import dyk.tool.Tool_LinearMotionColor;
import dyk.weapon.W_Boss3Used;
import dyk.weapon.W_SmothToHero;
import dyk.weapon.W_ThreeBullets;

public class ME_Level0Boss_3 extends TDIdleEnemy {
	public ME_Level0Boss_3() {
		hp = 100000;
		Rander_AnimePlayer randerer = Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(), "dyk/boss1", 0);
		setRanderer(randerer);
		randerer.getAnimePlayer().frameDelay = 20;
		randerAngle = 0;
		setScript(new S_RandomMove(0, 480, 250, 700, 0));
		setWeapon(new W_Boss3Used(this));
		autoAngle = false;
	}

	/**
	 * Keeps the prop burst in onDie to its first call.
	 */
	boolean	first1	= true;

	@Override
	public void onDie() {
		super.onDie();
		if (first1) {
			first1 = false;
			for (int i = 0; i < 20; i++) {
				Prop point = new Prop_Point(1, thCopy);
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
		if (first) {
			weapon1.fireInterval = 400;
			weapon1.set(2);
		}
		super.onUpdate(thCopy);
		weapon1.onUpdate();
		// weapon2 is given new settings each update, with 100 and 5 where ME_Level0Boss_2 uses 50
		// and 5, and a fresh random-colour bullet.
		weapon2.set(100, new B_RandomColor(Tool_LinearMotionColor.randColor()),
				5);
		weapon2.onUpdate();
	}
}
