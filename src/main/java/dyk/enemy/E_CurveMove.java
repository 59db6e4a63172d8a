/*
 * Enemy with 1000 hp at a given spot, with auto-angle on, and a W_Random weapon set with 35, a
 * B_Common2 bullet and 2.0.
 */
package dyk.enemy;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.THCopy.other.Rander_Picture;

import dyk.bullet.B_Common2;
import dyk.weapon.W_Random;

public class E_CurveMove extends TDEnemy {

	public E_CurveMove(float x, float y){
		this.hp = 1000;
		this.location.setLocation(x,y);
		
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/ME_CurveMove.png"));
		
		autoAngle = true;
		
		W_Random weaponRandom = new W_Random(this);
		// These are the same arguments E_PlaneMove passes, but with 35 in place of 10.
		weaponRandom.set(35, new B_Common2(), 2.0f);
		this.setWeapon(weaponRandom);
		
	}
}
