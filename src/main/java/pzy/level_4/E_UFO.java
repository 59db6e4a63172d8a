/*
 * Enemy with 20000 hp, drawn from one picture, that spins by adding angleSpeed to its angle after
 * each base update.
 */
package pzy.level_4;

import common.TD.ResorcePool_Enemy;
import common.TD.TDIdleEnemy;
import common.THCopy.THCopy;
import common.THCopy.other.Rander_Picture;

public class E_UFO extends TDIdleEnemy {

	/**
	 * Degrees added per update; the angle is never wrapped, so it keeps growing.
	 */
	float angleSpeed=2.3f;
	
	public E_UFO() {
		this.hp=20000;
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(),"enemy/ufo.png"));
		this.autoAngle=false;
	}
	
	@Override
	public void onUpdate(THCopy main) {
		super.onUpdate(main);
		this.angle+=angleSpeed;
	}
}
