/*
 * An enemy with 1000 hp and a bee image. On each update it turns to face the hero unit, because
 * autoAngle is switched off.
 */
package pzy.level_a11x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy
{
	
	public E_Bee()
	{
		this.hp = 1000;
		
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/bee.png"));
		autoAngle = false;
	}
	
	/**
	 * A single line object is reused on every update; only its two end points are moved.
	 */
	PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());
	
	@Override
	public void onUpdate(THCopy thc)
	{
		super.onUpdate(thc);
		Unit unit = thc.getHeroUnit();
		
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(unit.getX(), unit.getY());
		// The line runs from this enemy to the hero, so its direction angle points the enemy at
		// the hero.
		angle = (float) tempLine.getVectorAngleDegree();
	}
}
