/*
 * Animated plane enemy with two setups: a bare one with 20000 hp and no weapon or position, and a
 * positioned one with 5000 hp that fires W_SmothToHero.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.weapon.W_SmothToHero;

public class E_PlaneFixed extends TDEnemy {
	
	public E_PlaneFixed() {
		this.hp = 20000;

		autoAngle = true;
		
		this.setRanderer(
				Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/e_plane_fixed", 0)
				);
	}

	public E_PlaneFixed(float x, float y) {
		this.hp = 5000;

		this.setRanderer(
				Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/e_plane_fixed", 0)
				);

		// Only the positioned constructor turns on autoSize and sets a starting angle of 90.
		autoSize = true;
		
		location.setLocation(x, y);

		angle = 90;
		autoAngle = true;
		
		this.setWeapon(new W_SmothToHero(this));
	}
}
