/*
 * An idle enemy with 1000 hp that faces the hero: after the base update it points a line from
 * itself to the hero and takes that line's angle in degrees. autoAngle is off, and the angle is
 * set here instead.
 */
package pzy.level_5;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

public class E_Bee extends TDIdleEnemy
{
	/**
	 * Reused on every update rather than building a new line each time.
	 */
	PLine tempLine;
	
	public E_Bee()
	{
		this.tempLine = new PLine(new PPoint2D(), new PPoint2D());
		
		this.hp=1000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/bee.png"));
		autoAngle=false;
	}
	
	@Override
	public void onUpdate(THCopy thc)
	{
		super.onUpdate(thc);
		
		Unit hero = thc.getHeroUnit();
		
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		this.angle=(float) tempLine.getVectorAngleDegree();
	}

}
