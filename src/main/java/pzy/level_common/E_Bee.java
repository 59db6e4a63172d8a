/*
 * An enemy with 1000 hit points and a bee picture that keeps facing the hero. After the base
 * update, it aims a reused line from itself to the hero and copies that line's angle.
 */
package pzy.level_common;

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
	 * Allocated once and re-pointed each update, so no new points are made per frame.
	 */
	PLine tempLine=new PLine(new PPoint2D(), new PPoint2D());
	public E_Bee()
	{
		hp=1000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
		// Turned off so that only onUpdate sets the angle.
		autoAngle=false;
	}
	@Override
	public void onUpdate(THCopy thCopy)
	{
		super.onUpdate(thCopy);
		Unit hero = thCopy.getHeroUnit();
		tempLine.startPoint.setLocation(getX(), getY());
		tempLine.endPoint.setLocation(hero.getX(), hero.getY());
		angle=(float)tempLine.getVectorAngleDegree();
	}
}
