/*
 * Battlefield selection page that stacks three PO_BattleMeessage cards vertically, each filled
 * with counts from GameCore's battlefield of the same index, with power-up and back buttons along
 * the bottom. Pressing a card stores its index in GameCore and scrolls to level selection.
 * Power-up opens Page_PowerUp with this page passed in, and back scrolls to Page_Main. The first
 * flag holds off painting until the first onUpdate, which also starts the background music once.
 */
package game.mvc.Page_BattlefieldSelect2;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.GameCore;
import game.mvc.PCE_HorizenScroll;
import game.mvc.Page_PowerUp.Page_PowerUp;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.Page_main.Page_Main;
import game.mvc.ResorcePool_Page;
import game.mvc.SoundFactory;

public class Page_SelectBattlefield2 extends PO_Page {

	/**
	 * True until the first onUpdate; it gates both painting and the one-time music start.
	 */
	boolean first = true;
	
	@Override
	public void onActive() {
		PO_Pictrue hand = new PO_Pictrue(ResorcePool_Page.getInstance(),"page_buttlefiel_select2/hand.png");
		hand.setLocation(240, 400);
		this.addPageObject(hand);
		
		for(int i=0;i<3;i++) {
			// The cards are centred at y 127, 327 and 527, and each uses its own star picture,
			// star0.png to star2.png.
			PO_BattleMeessage bm = new PO_BattleMeessage(240, 200*i+127, "page_buttlefiel_select2/star"+i+".png");
			bm.setOpend(GameCore.getInstance().getButtle(i).isOpend());
			bm.setLevelCount(GameCore.getInstance().getButtle(i).getLevelCount());
			bm.setLevelCleanCount(GameCore.getInstance().getButtle(i).getClearedCount());
			bm.setMissionCount(GameCore.getInstance().getButtle(i).getMissionCount());
			bm.setMissionCleanCount(GameCore.getInstance().getButtle(i).getCompletedMissionCount());
			// The listener needs a final copy of the loop counter so that each card keeps its own
			// index.
			final int index = i;
			bm.setListener(new IButtonCallBack() {
				@Override
				public void onUp() {
				}
				
				@Override
				public void onDown() {
					SoundFactory.getInstance().play_buttonDown();
					GameCore.getInstance().setButtleIndex(index);
					ScreenManager.getInstance().setNextPage(new Page_SelectLevel(), new PCE_HorizenScroll(20,0,480));
				}
			});
			
			this.addPageObject(bm);
		}
		
		PO_TokenButton bt_powerUp = new PO_TokenButton(400, 745, 60, 60, "升级");
		bt_powerUp.setTextrue(ResorcePool_Page.getInstance(), "page_buttlefiel_select2/level_up.png", "page_buttlefiel_select2/level_up_pressed.png");
		bt_powerUp.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				ScreenManager.getInstance().setNextPage(new Page_PowerUp(Page_SelectBattlefield2.this), Page_PowerUp.getInPCE());
				SoundFactory.getInstance().play_buttonDown();
			}
			@Override
			public void onDown() {
			}
		});
		this.addPageObject(bt_powerUp);
		
		PO_TokenButton bt_back = new PO_TokenButton(80, 745, 60, 60, "返回");
		bt_back.setTextrue(ResorcePool_Page.getInstance(), "page_buttlefiel_select2/back.png", "page_buttlefiel_select2/back_pressed.png");
		bt_back.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				ScreenManager.getInstance().setNextPage(new Page_Main(), new PCE_HorizenScroll(20,2,480));
				SoundFactory.getInstance().play_buttonDown();
			}
			@Override
			public void onDown() {
			}
		});
		this.addPageObject(bt_back);
	}

	@Override
	public void onPaint() {
		// The cards place their parts only in their own onUpdate, so skipping paint until an
		// update has run avoids drawing a frame before anything is positioned.
		if(!first)
			super.onPaint();
	}

	@Override
	public void onRelease() {	}

	@Override
	public void onUpdate() {
		if(first)
		{
			first = false;
			// The music starts on the first update rather than in onActive, and the flag keeps it
			// from restarting on later frames.
			SoundFactory.getInstance().playBGM();
		}
		super.onUpdate();
	}

	@Override
	public void pointer_draged(float x, float y) {	}

	@Override
	public void pointer_poressed(float x, float y) {	}

	@Override
	public void pointer_released(float x, float y) {}
}
