/*
 * Blue enemy with two setups: a bare one with 5000 hp and no weapon, and a positioned, moving one
 * with 2000 hp that fires blue bullets through W_ThreeBullets.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PVector;

import dyk.bullet.B_Common2Blue;
import dyk.weapon.W_ThreeBullets;

public class E_SmallBlue extends TDEnemy {
	
	public E_SmallBlue() {

		this.hp = 5000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_blue.png"));

		autoAngle = true;
		
	}
	

	public E_SmallBlue(float x, float y, PVector velocity) {

		this.hp = 2000;

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_blue.png"));

		autoAngle = true;

		this.setLocation(x, y);
		// The velocity is copied by component rather than shared with the caller.
		this.velocity.set(velocity.x, velocity.y);

		W_ThreeBullets weaponS = new W_ThreeBullets(this);
		// Blue bullets here get 5.0, where the random-colour enemies pass 3.0.
		weaponS.set(200, new B_Common2Blue(), 5.0f);
		this.setWeapon(weaponS);
		
	}
}
