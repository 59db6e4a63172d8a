/*
 * Lets the player step backward and forward through battlefields with two side tap areas and shows
 * the current one's big picture, name and cleared/total level count. Tapping the area below the
 * picture scrolls to level selection, and a corner area returns to the menu through GameCore.
 * Which battlefield is current lives in ButtlefieldManager; this page only re-reads it in
 * updateButtleInfo after each move. onActive must create levelImgShower and both labels before its
 * final updateButtleInfo call, because that method writes into them.
 */
package game.mvc.Page_BattlefieldSelect;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.PO_Page;
import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_VirtualButton;
import common.lib.PGameFrame.ScreenManager;

import game.mvc.GameCore;
import game.mvc.PCE_HorizenScroll;
import game.mvc.Page.PO_Lable;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.ResorcePool_Page;
import game.mvc.buttle.Buttle;
import game.mvc.buttle.ButtlefieldManager;

import loon.core.graphics.opengl.LTexture;

public class Page_SelectBattlefield extends PO_Page{
	ResorcePool_Page loader = ResorcePool_Page.getInstance();
	PO_Pictrue levelImgShower;
	PO_Lable lb_buttlefieldName;
	PO_Lable lb_clearProcess;
	LTexture lastBigImg;

	/**
	 * Pulls the current battlefield from ButtlefieldManager and refreshes the picture and both
	 * labels from it. It runs once when the page opens and again after each previous/next step.
	 */
	private void updateButtleInfo() {
		Buttle buttle = ButtlefieldManager.getInstance().getCurrentButtle();

		// The previous big texture is disposed before the next is loaded, so stepping does not
		// pile up textures; on the first call lastBigImg is still null and nothing is disposed.
		if(lastBigImg!=null)lastBigImg.dispose();

		LTexture texture = ResorcePool_Page.getInstance().loadLTexture(buttle.bigImgPath);
		levelImgShower.set(texture);
		lastBigImg = texture;

		lb_buttlefieldName.setText("战区: "+ buttle.name);

		// The clear count and the level count are joined with a slash, e.g. 3 cleared of 10 shows
		// "3/10".
		lb_clearProcess.setText(buttle.getClearedCount() +"/"+ buttle.getLevelCount());
	}

	@Override
	public void onActive() {
		levelImgShower = new PO_Pictrue();
		levelImgShower.setLocation(237, 314);
		addPageObject(levelImgShower);

		PO_Pictrue hand = new PO_Pictrue(loader,"page_buttlefiel_select/hand.png");
		hand.setLocation(240, 400);
		addPageObject(hand);

		// The arguments are left, top, width and height, so this area spans x 0–87 and y 219–375;
		// the next area mirrors it at x 385–472. Both act on release (onUp), not on press.
		PO_VirtualButton pre = new PO_VirtualButton(0, 219, 87, 156);
		pre.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				ButtlefieldManager.getInstance().moveToPreButtle();
				updateButtleInfo();
			}

			@Override
			public void onDown() {	}
		});
		addPageObject(pre);

		PO_VirtualButton next = new PO_VirtualButton(385, 219, 87, 156);
		next.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				ButtlefieldManager.getInstance().moveToNextButtle();
				updateButtleInfo();
			}

			@Override
			public void onDown() {
			}
		});
		addPageObject(next);

		PO_VirtualButton toMenu = new PO_VirtualButton(0, 722, 138, 78);
		toMenu.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				GameCore.getInstance().goToMenu();
			}

			@Override
			public void onDown() {
			}
		});
		addPageObject(toMenu);

		// The area (128, 636, 245, 67) opens level selection for whichever battlefield
		// ButtlefieldManager currently holds.
		PO_VirtualButton imgClickArea = new PO_VirtualButton(128, 636, 245, 67);
		imgClickArea.setListener(new IButtonCallBack() {
			@Override
			public void onUp() {
				ScreenManager.getInstance().setNextPage(new Page_SelectLevel(), new PCE_HorizenScroll(20,0,480));
			}

			@Override
			public void onDown() {
			}
		});
		addPageObject(imgClickArea);

		lb_buttlefieldName = new PO_Lable();
		lb_buttlefieldName.setLocation(90, 120);
		addPageObject(lb_buttlefieldName);

		lb_clearProcess = new PO_Lable();
		lb_clearProcess.setLocation(290, 120);
		addPageObject(lb_clearProcess);

		// Fills the picture and labels for the battlefield that is current when the page opens.
		updateButtleInfo();
	}

	@Override
	public void onPaint()
	{
		super.onPaint();
	}

	@Override
	public void onRelease() {}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
	}

	@Override
	public void pointer_draged(float x, float y) {	}

	@Override
	public void pointer_poressed(float x, float y) {
	}
	@Override
	public void pointer_released(float x, float y) {
	}
}
