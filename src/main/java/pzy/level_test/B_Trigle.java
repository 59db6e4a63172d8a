/*
 * Triangle bullet drawn with the trigle.png picture from the enemy resource pool.
 */
package pzy.level_test;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.other.Rander_Picture;

public class B_Trigle extends TDBullet{

	public B_Trigle(){
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "pzy/bullet/trigle.png"));
	}
	
}
