/*
 * Animated enemy with 8000 hp that reuses the e_plane_move frames, keeps a fixed 90-degree facing,
 * and fires B_Common2 bullets through W_ShootHeroRandom3.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_AnimePlayer;

import dyk.bullet.B_Common2;
import dyk.weapon.W_ShootHeroRandom3;

public class E_ThreeBullets extends TDEnemy {

	public E_ThreeBullets(float x, float y) {
		this.hp = 8000;
		
		this.setRanderer(
				Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/e_plane_move", 0)
				);

		autoSize = true;
		
		location.setLocation(x, y);

		angle = 90;
		autoAngle = false;
		
		W_ShootHeroRandom3 weaponShootHe = new W_ShootHeroRandom3(this);
		// Unlike W_Random, this weapon takes a fourth value, 30.0, after 200 and 2.0.
		weaponShootHe.set(200, new B_Common2(), 2.0f, 30.0f);
		this.setWeapon(weaponShootHe);
	}
	
}
