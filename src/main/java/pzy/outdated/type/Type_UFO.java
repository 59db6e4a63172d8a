/*
 * Spinning enemy type: onUpdate adds 2.3 to the unit's angle on each update, and fire shoots one
 * bullet from the centre at 90 degrees past that angle, speed 3, type 9, so the shots rotate with
 * the body.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_UFO extends MonsterType {

	
	boolean first=true;
	float angleSpeed=2.3f;
	public Type_UFO() {
		super();
		this.fireInterval=20;
		hp=4000;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/ufo.png");
		this.onlyForward=false;
	}

	@Override
	public ArrayList<Barrage> fire(final Monster monster) {
		if(first)
		{
			first=false;
		}
		ArrayList<Bullet> b=Fire.Angle(monster, 90+monster.angle, 3, 9);
		return Barrage_Bullet.formBullets(b);
	}

	@Override
	public void onUpdate(Unit unit) {
		unit.angle+=angleSpeed;
	}
	
}
