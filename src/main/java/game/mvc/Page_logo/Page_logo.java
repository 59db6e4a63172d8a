/*
 * Splash page that paints a white 480 by 800 backdrop under a centred logo, counts onUpdate calls,
 * and once the count reaches TIME asks ScreenManager to scroll to the main menu.
 */
package game.mvc.Page_logo;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Page;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;

/**
 * 游戏一打开的画面
 */
public class Page_logo extends PO_Page {

	/**
	 * Measured in onUpdate calls, not in seconds.
	 */
	public final static int TIME = 100;
	int time = 0;

	@Override
	public void onActive() {
		PO_Pictrue logo = new PO_Pictrue(ResorcePool_Page.getInstance(),"logo.png");
		logo.setLocation(240, 400);
		this.addPageObject(logo);
	}

	@Override
	public void onPaint() {
		SpriteBatch sb = Output.getInstance().getSpriteBatch();
		sb.setColor(LColor.white);
		// The white fill is drawn before super.onPaint so the logo lands on top of it.
		sb.fillRect(0, 0, 480, 800);
		super.onPaint();
	}

	@Override
	public void onRelease() {

	}

	@Override
	public void onUpdate() {

		time++;

		// With TIME at 100, the switch is first requested on the hundredth update.
		if (time >= TIME) {
			Page_Main pm = new Page_Main();
			PCE_HorizenScroll hs = new PCE_HorizenScroll(20, 0, 480);
			ScreenManager.getInstance().setNextPage(pm, hs);
		}
		super.onUpdate();
	}

	@Override
	public void pointer_draged(float x, float y) {

	}

	@Override
	public void pointer_poressed(float x, float y) {

	}

	@Override
	public void pointer_released(float x, float y) {

	}
}
