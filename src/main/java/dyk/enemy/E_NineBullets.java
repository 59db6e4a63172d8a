/*
 * Sturdy enemy with 10000 hp that stays facing 90 degrees, because auto-angle is off, and fires
 * through W_NineBullets.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;

import dyk.weapon.W_NineBullets;

public class E_NineBullets extends TDEnemy {

	public E_NineBullets(float x, float y) {
		this.hp = 10000;
		this.setLocation(x, y);
		
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/e_nine_bullets.png"));

		this.angle = 90;
		this.autoAngle = false;
		
		this.setWeapon(new W_NineBullets(this));
	}
}
