/*
 * An idle enemy with 1000 hp whose angle is turned toward the hero on every update.
 */
package pzy.level_a13x;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

/**
 *一只小蜜蜂
 */
public class E_Bee extends TDIdleEnemy
{
    /**
     * Reused on every update instead of being allocated each time; it holds the line from bee to
     * hero.
     */
    PLine tempLine = new PLine(new PPoint2D(),new PPoint2D());

    public E_Bee()
    {
        this.hp=1000;
        setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
        super.autoAngle=false;
    }

    @Override
    public void onUpdate(THCopy copy) {
        super.onUpdate(copy);
        Unit hero = copy.getHeroUnit();
        tempLine.startPoint.setLocation(getX(),getY());
        tempLine.endPoint.setLocation(hero.getX(),hero.getY());
        // Runs after super.onUpdate, with autoAngle off, so this value is the one left when the
        // update ends.
        angle =(float) tempLine.getVectorAngleDegree();
    }

}
