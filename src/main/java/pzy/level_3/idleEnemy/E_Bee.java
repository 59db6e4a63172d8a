/*
 * Defines an enemy with 1000 hp and autoAngle off. On each update it sets its own angle to face
 * the hero.
 */
package pzy.level_3.idleEnemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;

/**小蜜蜂*/
public class E_Bee extends TDIdleEnemy {

    public E_Bee() {
        this.hp = 1000;
        this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/bee.png"));
        this.autoAngle = false;
    }

    /**用于计算朝向主角的角度*/
    PLine tempLine = new PLine(new PPoint2D(), new PPoint2D());

    @Override
    public void onUpdate(THCopy system) {
        super.onUpdate(system);

        Unit h = system.getHeroUnit();
        // tempLine is reused on each update rather than created anew. It runs from this enemy to
        // the hero, which gives the facing angle.
        tempLine.startPoint.setLocation(this.getX(), this.getY());
        tempLine.endPoint.setLocation(h.getX(), h.getY());

        this.angle = (float) tempLine.getVectorAngleDegree();
    }

}
