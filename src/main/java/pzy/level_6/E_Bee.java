/*
 * An idle enemy with 1000 hp and a static picture. autoAngle is off, and after the base update it
 * turns every update to face the hero unit.
 */
package pzy.level_6;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy{

	/**
	 * This line is reused on every update, so no new line is created per frame.
	 */
	PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());
	public E_Bee() {
		super();
		hp = 1000;
		setRanderer(
				new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png")
				);
		autoAngle = false;
	}

	@Override
	public void onUpdate(THCopy c) {
		super.onUpdate(c);
		Unit unit = c.getHeroUnit();
		// face the hero
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(unit.getX(), unit.getY());
		
		angle = (float) tempLine.getVectorAngleDegree();
	}
 
}
