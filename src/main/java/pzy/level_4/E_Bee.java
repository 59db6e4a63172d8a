/*
 * Enemy with 1000 hp, drawn from one picture with autoAngle off. After the base update it turns on
 * each update to face the hero unit.
 */
package pzy.level_4;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy {

	public E_Bee() {
		this.hp=1000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/bee.png"));
		this.autoAngle=false;
	}
	
	/**
	 * A reused line whose two ends are reset on each update, so no objects are made per update;
	 * its vector angle in degrees becomes this enemy's angle.
	 */
	PLine tempLine = new PLine(new PPoint2D(),new PPoint2D());

	@Override
	public void onUpdate(THCopy main) {
		super.onUpdate(main);
		Unit hero=main.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		this.angle=(float)tempLine.getVectorAngleDegree();
	}
}
