/*
 * A test page that counts update calls. On the hundredth call it asks ScreenManager to switch to
 * Page_Gaming through a PLE_PageOverlay that shows Page_Loading.
 */
package game.mvc;

import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.Page.Page_Loading;
import game.mvc.gamePage.Page_Gaming;

public class Page_Test extends PO_Page{

	int time = 0;
	PLE_PageOverlay effect ;
	
	@Override
	public void onActive() {		
	}

	@Override
	public void onRelease() {
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		
		time += 1;
		// The check is an equality, so it fires once; time keeps rising afterwards and the switch
		// is not requested again.
		if(time == 100 )
		{			
			effect = new PLE_PageOverlay(new Page_Loading(),300, 3000);
			ScreenManager.getInstance().setNextPage(new Page_Gaming(), effect);
		}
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
