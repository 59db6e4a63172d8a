/*
 * Shows a single picture and, on any press anywhere on the page, plays the button sound and
 * scrolls back to Page_Main.
 */
package game.mvc.Page_About;

import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.ResorcePool;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Temp;
import game.mvc.SoundFactory;

public class Page_About extends PO_Page{

	ResorcePool loader = ResorcePool_Temp.getInstance();
	@Override
	public void onActive() {

		// The picture is placed at (240, 400), the same point the other pages use for their
		// full-page backgrounds.
		PO_Pictrue hand = new PO_Pictrue(loader,"page_about/hand.png");
		hand.setLocation(240, 400);
		addPageObject(hand);
	}

	@Override
	public void onRelease() {
		// Leaving the page releases what the loader holds, including the picture loaded in
		// onActive.
		loader.releaseAllResorce();
	}

	@Override
	public void pointer_draged(float x, float y) {	}

	@Override
	public void pointer_poressed(float x, float y) {
		SoundFactory.getInstance().play_buttonDown();
		// No hit test is done, so a press at any coordinate leads back to the main page.
		ScreenManager.getInstance().setNextPage(new Page_Main(), new PCE_HorizenScroll(20,2,480));
	}

	@Override
	public void pointer_released(float x, float y) {	
	}

}
