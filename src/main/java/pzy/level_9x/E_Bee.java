/*
 * Defines an enemy with 1000 hp, drawn from enemy/bee.png, that turns each update to face the
 * hero.
 */
package pzy.level_9x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy {

	{
		hp = 1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
		autoAngle = false;
	}

	/**
	 * This line is reused on every update: its start moves to this enemy and its end to the hero,
	 * and its vector angle in degrees becomes the facing.
	 */
	PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());

	@Override
	public void onUpdate(THCopy game) {
		super.onUpdate(game);
		Unit hero = game.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		angle = (float) tempLine.getVectorAngleDegree();
	}
}
