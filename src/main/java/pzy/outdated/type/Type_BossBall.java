/*
 * Boss type whose fire emits one bullet per call from the monster's centre and then turns the aim
 * by a fixed step, so successive shots sweep a circle.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_BossBall extends MonsterType {

	
	/**按状态转*/
	float currentAngle,oneStateAngle;
	/**过一次事件,就走下一个状态*/
	int stateCount=12;
	
	boolean first=true;
	public Type_BossBall() {
		super();
	this.fireInterval=5;
		hp=66000;
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/ufo.png");
	}

	@Override
	public ArrayList<Barrage> fire(final Monster monster) {
		// On the first call the sweep starts 90 degrees past the monster's angle, and 360/12 gives
		// a 30 degree step, so 12 calls complete a turn.
		if(first)
		{
			first=false;
			currentAngle=90+monster.angle;
			oneStateAngle=360/stateCount;
		}
		ArrayList<Bullet> b=Fire.Angle( monster, currentAngle, 3, 9);
		
		currentAngle+=oneStateAngle;
		
		return Barrage_Bullet.formBullets(b);
	}

}
