/*
 * Draws an alternate hero status panel anchored to the bottom of an 800-pixel-high screen. It has
 * the same fields and setters as the top panel, but its own textures, smaller number scales and
 * offsets. onPaint rebuilds everything from the stored values each frame. The health bar is
 * clipped to hp/maxHp, and the fire, HP and attack numbers are clamped at 0. The magic bar scales
 * with point/maxPoint, or when fire is at max it is drawn full with a max image in place of the
 * number.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class PO_HeroStatusBar2 extends PageObject {
	int atk;
	int fire;
	int hp;
	boolean isFireMax;
	int maxHp;
	int maxPoint;
	int point;
	int spell;
	int xp;
	String path = "game_page/hero_stutes_bar2";

	LTexture t_hand;
	LTexture t_blood;
	LTexture t_magic;
	LTexture t_max;

	PO_NumberDrawer nd_fire;
	PO_NumberDrawer nd_hp;
	PO_NumberDrawer nd_mp;
	PO_NumberDrawer nd_atk;

	public PO_HeroStatusBar2() {

		ILTextrueLoader res = ResorcePool_Page.getInstance();

		t_hand = res.loadLTexture(path + "/hand.png");
		t_blood = res.loadLTexture(path + "/blood.png");
		t_magic = res.loadLTexture(path + "/magic.png");
		t_max = res.loadLTexture(path + "/max.png");

		nd_fire = new PO_NumberDrawer(res, "def_number", 0);
		nd_fire.setScale(0.5f);

		nd_hp = new PO_NumberDrawer(res, "def_number", 0);
		nd_hp.setScale(0.3f);
		nd_mp = new PO_NumberDrawer(res, "def_number", 0);
		nd_mp.setScale(0.3f);
		nd_atk = new PO_NumberDrawer(res, "def_number", 0);
		nd_atk.setScale(0.4f);

	}

	@Override
	public void onPaint() {
		SpriteBatch sb = Output.getInstance().getSpriteBatch();

		// The panel's top is derived from its texture height so that its bottom edge sits at y =
		// 800. A 120-pixel panel starts at 680, and every element below is placed relative to
		// that.
		int y_base = 800 - t_hand.getHeight();
		int blood_w = t_blood.getWidth();
		int magic_w = t_magic.getWidth();

		sb.draw(t_hand, 0, y_base);
		// A 150-pixel blood texture with 50 of 100 HP is clipped to 75 pixels.
		int hpLength = (int) (blood_w * ((float) hp / maxHp));
		sb.draw(t_blood, 70, y_base + 23, 0.0f, 0.0f, hpLength, t_blood.getHeight());

		nd_fire.setLocation(260, y_base + 20);
		nd_fire.setNumber(fire >= 0 ? fire : 0);
		nd_fire.onPaint();

		nd_hp.setLocation(160, y_base + 35);
		nd_hp.setNumber(hp >= 0 ? hp : 0);
		nd_hp.onPaint();

		if (!isFireMax) {
			if (point > 0) {
				// A 300-pixel magic texture with 30 of 60 points is clipped to 150 pixels; no bar
				// is drawn at zero points.
				int showLength = (int) (((float) point / maxPoint) * magic_w);
				sb.draw(t_magic, 77, y_base + 43, 0.0f, 0.0f, showLength,
						t_magic.getHeight());
			}
			nd_mp.setLocation(160, y_base + 46);
			nd_mp.setNumber(point >= 0 ? point : 0);
			nd_mp.onPaint();

		} else {
			sb.draw(t_magic, 77, y_base + 43);
			new PTool_SpriteBatch(sb).drawTextrue(t_max, 160, y_base + 46, 0.0f);
		}

		nd_atk.setLocation(113, y_base + 95);
		nd_atk.setNumber(atk >= 0 ? atk : 0);
		nd_atk.onPaint();
	}

	@Override
	public void onUpdate() {

	}

	public void setAtk(int atk) {
		this.atk = atk;
	}

	public void setFire(int fire) {
		this.fire = fire;
	}

	public void setHP(int hp) {
		this.hp = hp;
	}

	public void setIsFireMax(boolean isMax) {
		this.isFireMax = isMax;
	}

	public void setMaxHp(int maxHp) {
		this.maxHp = maxHp;
	}

	public void setMaxPoint(int max) {
		this.maxPoint = max;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSpell(int spell) {
		this.spell = spell;
	}

	public void setXP(int xp) {
		this.xp = xp;
	}
}
