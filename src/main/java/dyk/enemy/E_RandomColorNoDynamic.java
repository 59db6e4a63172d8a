/*
 * Weaponless enemy with 2000 hp that starts at a given spot with a copy of the given velocity, and
 * draws one of five coloured pictures chosen at random.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

public class E_RandomColorNoDynamic extends TDEnemy {
	
	public E_RandomColorNoDynamic(float x, float y, PVector velocity) {
		
		this.hp = 2000;

		location.setLocation(x, y);
		
		this.velocity.set(velocity.x, velocity.y);
		// The starting angle is taken from the velocity's direction, and auto-angle stays on after
		// that.
		this.angle = velocity.getAngleDegree();
		autoAngle = true;
		
		// Example: a roll of 2 picks the blue picture. A value with no case leaves no renderer
		// set.
		switch (PRandom.nextInt(0, 4)) {
		case 0:
			this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_red.png"));
			break;
		case 1:
			this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_green.png"));
			break;
		case 2:
			this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_blue.png"));
			break;
		case 3:
			this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_yellow.png"));
			break;
		case 4:
			this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/me_linear_motion_purple.png"));
			break;
		}
		
	}
}
