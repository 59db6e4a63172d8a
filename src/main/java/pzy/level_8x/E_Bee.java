/*
 * An enemy with 1000 hp that, on every update after the base update, turns to face the hero. It
 * does this by reusing one line object, setting its ends to its own position and the hero's, and
 * taking that line's angle in degrees.
 */
package pzy.level_8x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy {

	PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());
	
	public E_Bee() {
		hp = 1000;
		
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
		
		// Cleared because this class sets angle itself on each update.
		autoAngle = false;
	}
	
	@Override
	public void onUpdate(THCopy thc) {
		super.onUpdate(thc);
		
		Unit hero = thc.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		
		angle = (float)tempLine.getVectorAngleDegree();
		
	}
}
