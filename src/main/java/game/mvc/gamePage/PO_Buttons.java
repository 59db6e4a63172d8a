/*
 * Holds the end-of-level button row: level-up on the left, return-to-menu on the right, and a
 * centre slot. The centre slot holds next-level after a win and restart otherwise. Nothing is
 * drawn or updated until setVisiable(true). set(win) picks the centre button, and each listener
 * setter attaches a callback to one button.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Button;
import common.lib.PGameFrame.PageObject.PageObject;

import game.mvc.ResorcePool_Page;

public class PO_Buttons extends PageObject {

	/**
	 * Horizontal gap from the centre x of 240 to the side buttons, which therefore sit at 90 and
	 * 390. It must be declared above the button fields that read it, because field initializers
	 * run in order.
	 */
	int distance = 150;

	boolean visiable;
	PO_Button bt_nextLevel = new PO_Button(ResorcePool_Page
			.getInstance().loadLTexture("game_page/buttons/next.png"),
			ResorcePool_Page.getInstance().loadLTexture(
					"game_page/buttons/next_pressed.png"), 240, 690, 0.0f);

	PO_Button bt_levelUp = new PO_Button(ResorcePool_Page.getInstance()
			.loadLTexture("game_page/buttons/level_up.png"),
			ResorcePool_Page.getInstance().loadLTexture(
					"game_page/buttons/level_up_pressed.png"), 240 - distance,
			690, 0.0f);
	PO_Button bt_returnToMenu = new PO_Button(ResorcePool_Page
			.getInstance().loadLTexture("game_page/buttons/back.png"),
			ResorcePool_Page.getInstance().loadLTexture(
					"game_page/buttons/back_pressed.png"), 240 + distance, 690, 0.0f);
	PO_Button bt_restart = new PO_Button(ResorcePool_Page.getInstance()
			.loadLTexture("game_page/buttons/restart.png"),
			ResorcePool_Page.getInstance().loadLTexture(
					"game_page/buttons/restart_pressed.png"), 240, 690, 0.0f);

	boolean win;

	@Override
	public void onPaint() {
		if (visiable) {
			bt_levelUp.onPaint();
			bt_returnToMenu.onPaint();
			// Next and restart share the centre position, so only one of them is painted and
			// updated at a time.
			if (win) {
				bt_nextLevel.onPaint();
			} else {
				bt_restart.onPaint();
			}
		}
	}

	@Override
	public void onUpdate() {
		if (visiable) {
			bt_levelUp.onUpdate();
			bt_returnToMenu.onUpdate();
			if (win) {
				bt_nextLevel.onUpdate();
			} else {
				bt_restart.onUpdate();
			}
		}
	}

	public void set(boolean win) {
		this.win = win;
	}

	public void setGoToMenuListener(IButtonCallBack listener) {
		bt_returnToMenu.setListener(listener);
	}

	public void setLevelUpListener(IButtonCallBack listener) {
		bt_levelUp.setListener(listener);
	}

	public void setNextListener(IButtonCallBack listener) {
		bt_nextLevel.setListener(listener);
	}

	public void setRestartListener(IButtonCallBack listener) {
		bt_restart.setListener(listener);
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}
}
