/*
 * Defines an enemy with 20000 hp, drawn from enemy/ufo.png, whose angle grows by angleSpeed each
 * update.
 */
package pzy.level_9x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy {
	{
		hp = 20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
		autoAngle = false;
	}
	/**
	 * At 2.3 per update, the angle gains 360 in about 157 updates.
	 */
	float angleSpeed=2.3f;
	@Override
	public void onUpdate(THCopy game) {
		super.onUpdate(game);
		angle+=angleSpeed;
	}
}
