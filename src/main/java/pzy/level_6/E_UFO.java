/*
 * An idle enemy with 20000 hp and autoAngle off that spins by 2.3 every update after the base
 * update. At that rate it needs about 157 updates per full turn.
 */
package pzy.level_6;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy{

	float angleSpeed;
	public E_UFO() {
		super();
		angleSpeed = 2.3f;
		hp = 20000;
		
		setRanderer(
				new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png")
				);
		autoAngle = false;
	}
	
	@Override
	public void onUpdate(THCopy c) {
		super.onUpdate(c);
		angle += angleSpeed;
	}
}
