/*
 * An idle enemy with 20000 hp and autoAngle off whose angle grows by angleSpeed, 2.3, on every
 * update after the base update.
 */
package pzy.level_5;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy
{
	float angleSpeed;
	
	public E_UFO()
	{
		angleSpeed=2.3f;
		
		this.hp=20000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/ufo.png"));
		autoAngle=false;
	}
	
	@Override
	public void onUpdate(THCopy thc)
	{
		super.onUpdate(thc);
		this.angle+=angleSpeed;
	}
}
