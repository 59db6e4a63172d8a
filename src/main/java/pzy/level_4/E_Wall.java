/*
 * Enemy with 20000 hp, drawn from a single picture, with autoAngle set.
 */
package pzy.level_4;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.other.Rander_Picture;

public class E_Wall extends TDIdleEnemy {

	public E_Wall() {
		this.hp=20000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/wall.png"));
		this.autoAngle=true;
	}
}
