/*
 * Weaponless yellow enemy, either bare with 5000 hp or placed and moving with 1500 hp.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PVector;

public class E_SmallYellow extends TDEnemy {
	
	public E_SmallYellow() {

		this.hp = 5000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_yellow.png"));

		autoAngle = true;
		
	}
	

	/**
	 * The position is set and the velocity components are copied in. Facing then follows
	 * auto-angle.
	 */
	public E_SmallYellow( float x, float y, PVector velocity) {

		this.hp = 1500;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_yellow.png"));

		autoAngle = true;

		this.setLocation(x, y);
		this.velocity.set(velocity.x, velocity.y);
		
	}
}
