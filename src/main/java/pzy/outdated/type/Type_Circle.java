/*
 * Enemy type with 10500 hp and fireInterval 23 whose fire aims one bullet from the centre along
 * the monster's angle through Fire.forward2, speed 7, type 2.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_Circle extends MonsterType{

	public Type_Circle() {
		super();
		this.fireInterval=23;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/circle.png");
		this.hp=10500;
	}

	@Override
	public ArrayList<Barrage> fire(Monster monster) {

		return Barrage_Bullet.formBullets(Fire.forward2(monster));
	}

	
}
