/*
 * An enemy whose stats, image, per-tick behaviour and bullets come from its MonsterType. The
 * constructor places it, attaches the movement script and spawn delay, lets the type adjust it
 * through settingInfo, then copies hp, exp and image and sizes it from the image. While
 * monsterState is 2, onUpdate runs the type's update and, unless dumb, fires every fireInterval
 * ticks into the copy's enemy barrages.
 */
package pzy.outdated;

import common.TD.TDEnemy;
import common.THCopy.Barrage;
import common.THCopy.EntityScript;
import common.THCopy.THCopy;
import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PMath;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Monster extends TDEnemy {

	int time = 0;

	public MonsterType type;

	public Monster(int x, int y, MonsterType monsterType, EntityScript script, int delay, int equipId) {
		type = monsterType;

		equip_Id = equipId;

		setLocation(x, y);

		super.setScript(script);

		super.delay = delay;

		this.isDestroied = false;

		if (type != null) {
			type.settingInfo(this);
		}

		autoAngle = type.onlyForward;

		entityState = 1;

		if (type.monster_img != null) {
			super.setSize(type.monster_img.getWidth(), type.monster_img.getHeight());
			super.setSizeByRander(false);
		}

		super.hp = type.hp;
		super.exp = type.exp;
		
		super.img = type.monster_img;
	}

	@Override
	public float getH() {
		return size.cy;
	}

	@Override
	public PPoint2D getPointLocationAtWorld(float ox, float oy) {
		return PMath.rotatePoint(getRect().x + ox, getRect().y + oy, location.x, location.y, angle - randerAngle);
	}

	@Override
	public float getW() {
		return size.cx;
	}

	/**
	 * time advances only when this is called, that is on active non-dumb ticks; with fireInterval
	 * 45 it returns true on the 45th call and resets. fireInterval must be positive, since 0 makes
	 * % throw ArithmeticException.
	 */
	public boolean isFireTime() {
		boolean ret = false;

		time++;

		if (time % type.fireInterval == 0) {
			time = 0;
			ret = true;
		}
		return ret;
	}

	public void onPaint_shadow() {
		PTool_SpriteBatch tool = new PTool_SpriteBatch(Output.getInstance().getSpriteBatch());
		tool.drawTextrue(type.shadow_img, location.x + 40, location.y + 40, angle);
	}

	@Override
	public void onUpdate(THCopy copy) {
		super.onUpdate(copy);
		// only an active monster moves and fires
		if (monsterState == 2) {
			type.onUpdate(this);
			if (!dumb) {
				if (isFireTime()) {
					ArrayList<Barrage> barrages = type.fire(this);
					if (barrages != null) {
						copy.addEnemyBarrage(barrages);
					}
				}
			}
		}
	}

}
