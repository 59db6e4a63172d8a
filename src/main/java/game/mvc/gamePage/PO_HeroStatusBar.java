/*
 * Draws the hero status panel at the screen's top-left: a health bar with an HP number, a fire
 * count, an attack number and a magic bar. The magic bar scales with point/maxPoint, or once fire
 * is at max it is drawn full with a max image instead of a number. The setters only store values
 * and onUpdate does nothing. onPaint recomputes every bar width and number from the stored fields
 * each frame.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class PO_HeroStatusBar extends PageObject {
	int atk;
	int fire;
	int hp;
	boolean isFireMax;
	int maxHp;
	int maxPoint;
	int point;
	int spell;
	int xp;
	String path = "game_page/hero_stutes_bar";

	LTexture t_hand;
	LTexture t_blood;
	LTexture t_magic;
	LTexture t_max;

	PO_NumberDrawer nd_fire;
	PO_NumberDrawer nd_hp;
	PO_NumberDrawer nd_mp;
	PO_NumberDrawer nd_atk;

	public PO_HeroStatusBar() {

		ILTextrueLoader res = ResorcePool_Page.getInstance();

		t_hand = res.loadLTexture(path + "/hand.png");
		t_blood = res.loadLTexture(path + "/blood.png");
		t_magic = res.loadLTexture(path + "/magic.png");
		t_max = res.loadLTexture(path + "/max.png");

		nd_fire = new PO_NumberDrawer(res, "def_number", 0);

		nd_hp = new PO_NumberDrawer(res, "def_number", 0);
		nd_hp.setScale(0.6f);
		nd_mp = new PO_NumberDrawer(res, "def_number", 0);
		nd_mp.setScale(0.6f);
		nd_atk = new PO_NumberDrawer(res, "def_number", 0);
		nd_atk.setScale(0.4f);
	}

	@Override
	public void onPaint() {
		SpriteBatch sb = Output.getInstance().getSpriteBatch();
		int blood_w = t_blood.getWidth();
		int magic_w = t_magic.getWidth();

		sb.draw(t_hand, 0, 0);
		// The blood texture is clipped to its hp/maxHp share of width: 80 of 100 HP on a 200-pixel
		// bar draws 160 pixels.
		int hpLength = (int) (blood_w * ((float) hp / maxHp));
		sb.draw(t_blood, 144, 33, 0.0f, 0.0f, hpLength, t_blood.getHeight());

		nd_fire.setLocation(76, 50);
		// Negative values are clamped to 0 before display, here and for HP, points and attack.
		nd_fire.setNumber(fire >= 0 ? fire : 0);
		nd_fire.onPaint();

		nd_hp.setLocation(264, 40);
		nd_hp.setNumber(hp >= 0 ? hp : 0);
		nd_hp.onPaint();

		if (!isFireMax) {
			// With zero or fewer points no magic bar is drawn, though the number still shows 0.
			if (point > 0) {
				int showLength = (int) (((float) point / maxPoint) * magic_w);
				sb.draw(t_magic, 144, 70, 0.0f, 0.0f, showLength,
						t_magic.getHeight());
			}
			nd_mp.setLocation(264, 77);
			nd_mp.setNumber(point >= 0 ? point : 0);
			nd_mp.onPaint();

		} else {
			// In the max state the magic texture is drawn at full width, unclipped, and the max
			// image takes the number's place.
			sb.draw(t_magic, 144, 70);
			new PTool_SpriteBatch(sb).drawTextrue(t_max, 264, 77, 0.0f);
		}

		nd_atk.setLocation(113, 95);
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
