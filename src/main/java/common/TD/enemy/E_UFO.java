/*
 * An enemy that only turns in place: autoAngle is off, so its facing is its own and rises by
 * angleSpeed on each update.
 */
package common.TD.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

/**
 * A spinning UFO with 20000 hp.
 */
public class E_UFO extends TDIdleEnemy
{
	float	angleSpeed	= 2.3f;

	public E_UFO()
	{
		hp = 20000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo.png"));
		autoAngle = false;
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		super.onUpdate(thCopy);
		// At 2.3 degrees per update, a full turn takes about 156 updates.
		angle += angleSpeed;
	}
}
