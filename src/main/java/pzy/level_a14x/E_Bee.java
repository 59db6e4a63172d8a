/*
 * An idle enemy with 1000 hp that turns on every update to face the hero.
 */
package pzy.level_a14x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy{
	/**
	 * Reused on every update so that no new line is allocated per frame.
	 */
	PLine tempLine=new PLine(new PPoint2D(), new PPoint2D());
	public E_Bee() {	
		hp=1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
		// autoAngle is cleared because onUpdate sets angle itself.
		autoAngle=false;
	}

	@Override
	public void onUpdate(THCopy thc) {
		super.onUpdate(thc);
		Unit hero=thc.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		// Recomputed after the base update, as the direction of the line from this enemy to the
		// hero.
		angle=(float)tempLine.getVectorAngleDegree();
	}
}
