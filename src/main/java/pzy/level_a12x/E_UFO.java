/*
 * Defines an idle enemy with 20000 hp, drawn from enemy/ufo.png, that spins by 2.3 degrees per
 * update once autoAngle is off, so a full turn takes about 157 updates.
 */
package pzy.level_a12x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy {

	float angleSpeed = 2.3f;

	public E_UFO() {
		super();
		this.hp = 20000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/ufo.png"));
		this.autoAngle = false;
	}

	@Override
	public void onUpdate(THCopy thCopy) {
		super.onUpdate(thCopy);
		angle += angleSpeed;
	}

}
