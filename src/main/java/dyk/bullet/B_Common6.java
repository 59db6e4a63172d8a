/*
 * A bullet that sets only its picture, dyk/bullet_6.png from the enemy pool, and no movement.
 */
package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.other.Rander_Picture;

public class B_Common6 extends TDBullet {

	public B_Common6() {
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/bullet_6.png"));
	}
}
