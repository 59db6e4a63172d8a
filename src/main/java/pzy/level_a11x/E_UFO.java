/*
 * An enemy with 20000 hp and a UFO image. It spins on its own, because autoAngle is off and its
 * angle grows on every update.
 */
package pzy.level_a11x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy
{
	float angleSpeed = 2.3f;
	
	public E_UFO()
	{
		this.hp = 20000;
		
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/ufo.png"));
		autoAngle = false;
	}
	
	@Override
	public void onUpdate(THCopy thc)
	{
		super.onUpdate(thc);
		// Turns 2.3 degrees each update, after the base update has run.
		angle += angleSpeed;
	}
}
