/*
 * Spinning enemy type: onUpdate turns the unit by 2 on each update, and each fire shoots two slow
 * bullets, speed 1.6, type 9, in opposite directions from points (9,27) and (47,27), so the pair
 * turns with the body.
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

public class Type_UFOEx extends MonsterType {

	
	boolean first=true;
	float angleSpeed=2f;
	public Type_UFOEx() {
		super();
		this.fireInterval=14;
		hp=12000;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/ufo.png");
		this.onlyForward=false;
	}

	@Override
	public ArrayList<Barrage> fire(final Monster monster) {
		if(first)
		{
			first=false;
		}
		ArrayList<Bullet> b=Fire.Angle(monster,9,27, monster.angle+180, 1.6f, 9);
		b.addAll(Fire.Angle(monster,47,27,monster.angle, 1.6f, 9));
		return Barrage_Bullet.formBullets(b);
	}

	@Override
	public void onUpdate(Unit unit) {
		unit.angle+=angleSpeed;
	}
	
}
