/*
 * Enemy with 1000 hp and no weapon that, on death, leaves behind a fireworks barrage at the spot
 * where it died.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.Camp;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PVector;

import dyk.barrage.BE_Fireworks;

public class E_PlaneExplore extends TDEnemy {
	
	PVector temPVector;
	
	public E_PlaneExplore(float x, float y) {
		this.hp = 1000;

		this.setRanderer(
				new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/E_PlaneExplore1.png")
				);

		location.setLocation(x, y);

	}
	
	@Override
	public void onDie() {
		// The base death handling runs first. The emitter is then added at the current location,
		// on the enemy camp, with BE_Fireworks given 30.
		super.onDie();
		thCopy.addBarrageEmitter(new BE_Fireworks(30), null, true, location.x, location.y, true, 0, Camp.Enemy);
	}
	
}
