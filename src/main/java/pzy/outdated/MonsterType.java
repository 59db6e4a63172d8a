/*
 * Base for Monster behaviour, with defaults of firing every 45 ticks, 1 hp and 1 exp, and no
 * images; settingInfo and onUpdate do nothing unless overridden, and subclasses must supply fire.
 */
package pzy.outdated;

import common.THCopy.Barrage;
import common.THCopy.Unit;

import java.util.ArrayList;

import loon.core.graphics.opengl.LTexture;

public abstract class MonsterType {
	public int fireInterval = 45;
	public LTexture monster_img = null;
	public LTexture shadow_img = null;
	public boolean onlyForward = true;

	public int hp = 1;
	public int exp = 1;

	public void settingInfo(Unit u) {

	}

	public void onUpdate(Unit u) {

	}

	abstract public ArrayList<Barrage> fire(Monster u);

}
