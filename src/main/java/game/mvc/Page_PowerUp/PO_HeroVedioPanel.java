/*
 * Runs a private TDTHCopy battle with no enemies inside a panel so the hero built from heroStatus
 * can be shown firing. The hero's fire level is reset to the status's current fireLimit before
 * each simulation update. setSize resizes the battlefield and stands the hero at its bottom
 * centre.
 */
package game.mvc.Page_PowerUp;

import common.TD.TDHero;
import common.TD.TDTHCopy;
import common.lib.PGameFrame.PageObject.PO_Panel;

import game.mvc.HeroStatus;
import game.mvc.gamePage.Level_Null;

public class PO_HeroVedioPanel extends PO_Panel
{
	TDTHCopy thCopy;
	TDHero hero;
	HeroStatus heroStatus;
	float cx,cy;
	
	public PO_HeroVedioPanel(HeroStatus heroStatus)
	{
		this.heroStatus=heroStatus;
		thCopy=TDTHCopy.newElseIntance();
		hero=heroStatus.createUnit();
		thCopy.setHero(hero);
		thCopy.heroFireSound=false;
		
		thCopy.setLevel(new Level_Null());
		
		thCopy.hardAutoDestroy=true;
		thCopy.start();
	}
	
	@Override
	public void onPaint() {
		super.onPaint();
		thCopy.onPaint();
	}
	@Override
	public void onUpdate() {
		super.onUpdate();
		// This runs before thCopy.onUpdate, so each simulated frame uses the current fireLimit
		// value.
		setHeroFireToMax();
		thCopy.onUpdate();
	}
	
	/**
	 * x and y are the centre point, so a 200 by 100 panel centred at (300, 200) gets its top-left
	 * corner at (200, 150).
	 */
	public void setCenter(int x,int y,int width,int height)
	{
		setLocation(x-width/2, y-height/2);
		setSize(width, height);
	}
	
	public void setHeroFireToMax()
	{
		
		hero.setFire(heroStatus.fireLimit.getCurrentValue());
	}
	
	public void setSize(int width, int height) {
		this.cx=width;
		this.cy=height;
		thCopy.battlefieldRect.set(0, 0, width, height);
		if(hero!=null)
		{
			// The hero is placed horizontally centred, 20 pixels above the bottom edge of the
			// battlefield.
			hero.setLocation(width/2,height-20);
		}
	}
}
