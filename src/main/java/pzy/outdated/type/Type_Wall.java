/*
 * Enemy type with 300 hp and fireInterval 100 whose fire shoots one bullet from the centre along
 * the monster's truncated angle at speed 11, type 0.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_Wall extends MonsterType {

	public Type_Wall() {
		super();
	this.fireInterval=100;
		hp=300;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/wall.png");
	}

	@Override
	public ArrayList<Barrage> fire(Monster monster) {
		return Barrage_Bullet.formBullets( Fire.forward(monster));

	}


}
