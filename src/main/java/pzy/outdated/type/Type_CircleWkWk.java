/*
 * Circle enemy variant with 4500 hp and fireInterval 50; fire sends one forward2 bullet, speed 7,
 * type 2, from the centre along the monster's angle.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_CircleWkWk extends MonsterType{

	public Type_CircleWkWk() {
		super();
		this.fireInterval=50;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/circle.png");
		this.hp=4500;
	}

	@Override
	public ArrayList<Barrage> fire(Monster monster) {

		return Barrage_Bullet.formBullets(Fire.forward2(monster));
	}

	
}
