/*
 * Defines an idle enemy with 1000 hp, drawn from enemy/bee.png, that turns toward the hero.
 * autoAngle is switched off, and each update sets angle to the direction of the line from the bee
 * to the hero.
 */
package pzy.level_a12x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy {

	/**
	 * Reused on every update to measure that direction instead of building new points.
	 */
	PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());

	public E_Bee() {
		super();
		this.hp = 1000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),
				"enemy/bee.png"));
		this.autoAngle = false;
	}

	@Override
	public void onUpdate(THCopy thCopy) {
		super.onUpdate(thCopy);

		// face the hero
		Unit hero = thCopy.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());

		angle = (float) tempLine.getVectorAngleDegree();

	}

}
