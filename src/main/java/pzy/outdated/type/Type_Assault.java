/*
 * Enemy type with 100 hp and fireInterval 55 whose fire sends one bullet at 90 degrees, speed 15,
 * type 0, from point (25,30) on the monster, wrapped as barrages.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_Assault  extends MonsterType{

	public Type_Assault() {
		super();
		this.fireInterval=55;
		this.hp=100;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/assult.png");
	}

	@Override
	public ArrayList<Barrage> fire(final Monster monster) {
		return Barrage_Bullet.formBullets( Fire.Angle(monster, 25,30,90, 15,0) );
	}

	
}
