/*
 * A tappable card, centred on the given point, that draws a battlefield's star picture over a
 * background with two rows of counts. The rows are levels cleared/total and missions
 * cleared/total, each drawn as two numbers split by a line image. onUpdate places every child
 * relative to the card's top-left corner each frame and then updates it, so callers only position
 * the card itself. The opened flag set by setOpend shows the bt_chacha cover and disables the
 * button when false; it hides the cover and enables the button when true.
 */
package game.mvc.Page_BattlefieldSelect2;

import common.lib.PGameFrame.PageObject.PO_Pictrue;
import common.lib.PGameFrame.PageObject.PO_VirtualButton;

import game.mvc.ResorcePool_Page;
import game.mvc.gamePage.PO_NumberDrawer;

import loon.core.graphics.opengl.LTexture;

public class PO_BattleMeessage extends PO_VirtualButton {
	/**
	 * The card size. The constructor subtracts half of each from its point, so that point becomes
	 * the card's centre.
	 */
	final static float Width = 400;
	final static float Height = 175;
	
	/**
	 * Has no texture until setStartTextrue is called, which the constructor does.
	 */
	PO_Pictrue pic_Star = new PO_Pictrue();
	
 
	PO_NumberDrawer nd_clean =  new PO_NumberDrawer(ResorcePool_Page.getInstance(),"num2",0);
	PO_NumberDrawer nd_count = new PO_NumberDrawer(ResorcePool_Page.getInstance(),"num2",0);
	PO_Pictrue line = new PO_Pictrue(ResorcePool_Page.getInstance(),"line/line.png");
	
	PO_Pictrue back = new PO_Pictrue(ResorcePool_Page.getInstance(),"page_buttlefiel_select2/black.png");
	
	PO_Pictrue missionProcess =  new PO_Pictrue(ResorcePool_Page.getInstance(),"page_buttlefiel_select2/mission_process.png");
	PO_Pictrue levelProcess =  new PO_Pictrue(ResorcePool_Page.getInstance(),"page_buttlefiel_select2/level_process.png");
	
	PO_Pictrue mission_line = new PO_Pictrue(ResorcePool_Page.getInstance(),"line/line.png");
	PO_NumberDrawer nd_mission_clean =  new PO_NumberDrawer(ResorcePool_Page.getInstance(),"num2",0 );
	PO_NumberDrawer nd_msssion_count = new PO_NumberDrawer(ResorcePool_Page.getInstance(),"num2",0);
	

	
	PO_Pictrue bt_chacha = new PO_Pictrue(ResorcePool_Page.getInstance(),"page_buttlefiel_select2/chacha.png");
	
	boolean opend;
	int levelClean;
	int levelCount;
	public PO_BattleMeessage(float x, float y,String text) {
		// Example: a centre of (240, 127) gives a top-left of (40, 39.5) and a 400×175 hit area.
		super(x-Width/2, y-Height/2, Width, Height);
		
		this.setStartTextrue(text);
	}

	@Override
	public void onPaint() {
		
		super.onPaint();

		
		back.onPaint();
		pic_Star.onPaint();
	
		nd_clean.onPaint();
		nd_count.onPaint();
		line.onPaint();
		
		levelProcess.onPaint();
		missionProcess.onPaint();
		
		
		nd_mission_clean.onPaint();
		nd_msssion_count.onPaint();
		mission_line.onPaint();
		
		bt_chacha.onPaint();
		
	}
	
	@Override
	public void onUpdate() {
		float selfX = super.getX();
		float selfY = super.getY();
		// The background is centred on the card, while pic_Star's left edge is aligned with the
		// card's left edge and it is centred vertically.
		back.setLocation(selfX+Width/2, selfY+Height/2);
		pic_Star.setLocation( selfX+pic_Star.getWidth()/2, selfY+Height/2);
	
		
		levelProcess.setLocation(selfX+175, selfY+95);
		missionProcess.setLocation(selfX+175, selfY+145);
		
		float nd_levelCenterX = selfX+334;
		float nd_levelCenterY = selfY+95;
		nd_clean.setLocation(nd_levelCenterX-50, nd_levelCenterY);
		nd_count.setLocation(nd_levelCenterX+16, nd_levelCenterY);
		line.setLocation(nd_levelCenterX, nd_levelCenterY-7);
		
		float nd_missionCenterX = selfX+334;
		float nd_missionCenterY = selfY+145;
		nd_mission_clean.setLocation(nd_missionCenterX-50, nd_missionCenterY);
		nd_msssion_count.setLocation(nd_missionCenterX+16, nd_missionCenterY);
		mission_line.setLocation(nd_missionCenterX, nd_missionCenterY-7);
		
		// The cover's top-left corner coincides with the card's top-left corner.
		bt_chacha.setLocation(selfX+bt_chacha.getWidth()/2, selfY+bt_chacha.getHeight()/2);
		
		bt_chacha.setVisible(!opend);
		// The enabled state is set before super.onUpdate, so the button's handling in this frame
		// already follows the current opened flag.
		super.setEnable(opend);
		
		super.onUpdate();
		
		
		pic_Star.onUpdate();
		
		back.onUpdate();
		pic_Star.onUpdate();
		
    	nd_clean.onUpdate();
		nd_count.onUpdate();
		line.onUpdate();
		
		
		levelProcess.onUpdate();
		missionProcess.onUpdate();
		nd_mission_clean.onUpdate();
		nd_msssion_count.onUpdate();
		mission_line.onUpdate();
		bt_chacha.onUpdate();
	}
	
	
	/**
	 * Only stored here; it takes effect on the next onUpdate.
	 */
	public void setOpend(boolean b) {
		this.opend = b;
	}
	
	public void setLevelCleanCount(int count) {
		this.levelClean = count;
		nd_clean.setNumber(count);
	}
	public void setLevelCount(int count) {
		this.levelCount = count;
		nd_count.setNumber(count);
	}
	
	public void setMissionCleanCount(int mclean) {
		nd_mission_clean.setNumber(mclean);
	}
	
	public void setMissionCount(int mcount) {
		nd_msssion_count.setNumber(mcount);
	}

	public void setStartTextrue(String path) {
		LTexture texture = ResorcePool_Page.getInstance().loadLTexture(path);
		pic_Star.set(texture);
	}
}
