/*
 * Bare red enemy with 2000 hp, a picture and auto-angle on, with no weapon or position set.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;

public class E_SmallRed extends TDEnemy {
	
	public E_SmallRed() {

		this.hp = 2000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_red.png"));

		autoAngle = true;
		
	}
}
