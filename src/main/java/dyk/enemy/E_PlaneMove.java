/*
 * Animated plane enemy with 10000 hp, auto size and a fixed 90-degree facing, firing a W_Random
 * weapon set with 10, a B_Common2 bullet and 2.0.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.bullet.B_Common2;
import dyk.weapon.W_Random;

public class E_PlaneMove extends TDEnemy {
	
	public E_PlaneMove(float x, float y) {
		this.hp = 10000;

		this.setRanderer(
				Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/e_plane_move", 0)
				);

		autoSize = true;
		
		location.setLocation(x, y);
		
		angle = 90;
		// Auto-angle is off, so the angle stays at the 90 set just above.
		autoAngle = false;
	
		W_Random weaponRandom = new W_Random(this);
		weaponRandom.set(10, new B_Common2(), 2.0f);
		this.setWeapon(weaponRandom);
	}
}
