/*
 * Enemy type using the assault image with inherited stats; fire always returns null rather than a
 * list of barrages.
 */
package pzy.outdated.type;

import common.TD.ResorcePool_Enemy;
import common.THCopy.Barrage;

import java.util.ArrayList;

import pzy.outdated.Monster;
import pzy.outdated.MonsterType;

public class Type_Default extends MonsterType{

	public Type_Default() {
		super();
		this.monster_img=ResorcePool_Enemy.getInstance().loadLTexture("enemy/assult.png");
	}

	@Override
	public ArrayList<Barrage> fire(Monster monster) {
		return null;
	}

	
}
