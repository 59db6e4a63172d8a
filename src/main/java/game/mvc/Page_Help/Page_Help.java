/*
 * Shows one help picture and returns to the main page when the screen is pressed. The picture
 * comes from the temporary resource pool, which onRelease empties when the page is left.
 */
package game.mvc.Page_Help;

import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.ResorcePool;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Temp;
import game.mvc.SoundFactory;

public class Page_Help  extends PO_Page {

	ResorcePool loader = ResorcePool_Temp.getInstance();
	
	@Override
	public void onActive() {
		PO_Pictrue pictrue = new PO_Pictrue(loader, "page_help/hand.png");
		pictrue.setLocation(240.0F, 400.0F);
		addPageObject(pictrue);
	}

	@Override
	public void onRelease() {	
		// Frees everything in the temporary pool, including the help image loaded in onActive.
		loader.releaseAllResorce();
	}

	@Override
	public void pointer_poressed(float x, float y) {
		SoundFactory.getInstance().play_buttonDown();
		// A press anywhere plays the button sound and switches to Page_Main with a horizontal
		// scroll transition.
		ScreenManager.getInstance().setNextPage(new Page_Main(),new PCE_HorizenScroll(20.0F, 2, 480));
	}

	@Override
	public void pointer_draged(float x, float y) {
	}

	@Override
	public void pointer_released(float x, float y) {
	}

}
