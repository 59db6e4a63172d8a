/*
 * An enemy with 20000 hp that spins by adding angleSpeed to its angle every update. At 2.3 a full
 * turn takes about 157 updates.
 */
package pzy.level_8x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy {

	float angleSpeed = 2.3f;
	
	public E_UFO() {
		hp = 20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
		autoAngle = false;
	}
	
	@Override
	public void onUpdate(THCopy thc) {
		super.onUpdate(thc);
		
		angle += angleSpeed;
	}
}
