/*
 * Shows a boss health bar that grows in from empty and can shake. show() passes through the hand
 * state into the HP state, which resets the grown length. onUpdate then adds a fixed step each
 * frame until the full width is reached, and switches to the down state. onPaint draws in the
 * hand, HP and down states. It clips the blood bar to the smaller of the grown length and the
 * hp/maxHp share, offset by the shift the shake script sets through setShakeShift.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PMoveScript.IShakeable;
import common.lib.PMoveScript.MS_Shake;

import game.mvc.ResorcePool_Page;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

public class PO_BossStatusBar extends PageObject implements IShakeable {
	private static final int SHOWSTATE_DOWN = 3;
	private static final int SHOWSTATE_HIDE = 4;
	private static final int SHOWSTATE_NOT_VISIABLE = 0;
	private static final int SHOWSTATE_SHOW_HAND = 1;
	private static final int SHOWSTATE_SHOW_HP = 2;

	int hp;
	int maxHp;
	int show_hp_length;
	int showState;
	int showHPInTime = 100;
	String path;
	LTexture t_hand;
	LTexture t_blood;
	MS_Shake shakeScript;
	int shakeShift_x, shakeShift_y;

	public PO_BossStatusBar() {
		path = "game_page/boss_stutes_bar";
		t_hand = ResorcePool_Page.getInstance().loadLTexture(path + "/hand.png");
		t_blood = ResorcePool_Page.getInstance().loadLTexture(
				path + "/blood.png");
		shakeScript = new MS_Shake(this);
	}

	public void hide() {
		setShowState(PO_BossStatusBar.SHOWSTATE_HIDE);
	}

	@Override
	public void onPaint() {
		SpriteBatch sb = Output.getInstance().getSpriteBatch();
		if (showState == SHOWSTATE_SHOW_HP || showState == SHOWSTATE_SHOW_HAND
				|| showState == SHOWSTATE_DOWN) {
			int blood_w = t_blood.getWidth();

			sb.draw(t_hand, 128 + shakeShift_x, 98 + shakeShift_y);

			int maxLength = (int) (blood_w * ((float) hp / maxHp));
			int showLength = Math.min(maxLength, show_hp_length);
			sb.draw(t_blood, 138 + shakeShift_x, 101 + shakeShift_y, 0.0f, 0.0f,
					showLength, t_blood.getHeight());
		}
	}

	@Override
	public void onUpdate() {
		if (showState == SHOWSTATE_SHOW_HP) {
			int add_Length;
			// Integer division: a 250-pixel bar with showHPInTime 100 grows 2 pixels a frame, with
			// the 0.5 dropped, and fills in 125 frames.
			add_Length = t_blood.getWidth() / showHPInTime;
			show_hp_length += add_Length;
			if (show_hp_length >= t_blood.getWidth()) {
				setShowState(SHOWSTATE_DOWN);
			}
		}
		shakeScript.onUpdate();
	}

	public void setHP(int hp) {
		this.hp = hp;
	}

	public void setMaxHp(int maxHp) {
		this.maxHp = maxHp;
	}

	@Override
	public void setShakeShift(int x, int y) {
		this.shakeShift_x = x;
		this.shakeShift_y = y;
	}

	void setShowState(int state) {
		// Hand and hide are pass-through states: each recurses at once into HP or not-visible, so
		// showState never rests on them, and show() always restarts the grow from zero.
		if (showState != state) {
			showState = state;
			if (showState == SHOWSTATE_SHOW_HAND)
				setShowState(SHOWSTATE_SHOW_HP);
			else if (showState == SHOWSTATE_SHOW_HP) {
				show_hp_length = 0;
			} else if (showState == SHOWSTATE_HIDE) {
				setShowState(SHOWSTATE_NOT_VISIABLE);
			}
		}

	}

	public void shake() {
		shakeScript.shake();
	}

	public void show() {
		setShowState(SHOWSTATE_SHOW_HAND);
	}
}
