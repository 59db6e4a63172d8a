/*
 * Draws a coin icon with the current money amount beside it, shown as digit images by a
 * PO_NumberDrawer. setMoney passes the value to the drawer, which reloads its digit textures only
 * when the value changes.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.core.graphics.opengl.LTexture;

public class PO_MoneyShoer extends PageObject
{
	final String coinPath = "game_page/money_shower/coin.png";
	int x;
	int y;
	
	int moneyCount;
	final LTexture img_coin;
	PO_NumberDrawer nd;
	
	public PO_MoneyShoer()
	{
		x = 20;
		y = 23;
		img_coin = ResorcePool_Page.getInstance().loadLTexture(coinPath);
		nd = new PO_NumberDrawer(ResorcePool_Page.getInstance(), "num3", 0);
	}
	@Override
	public void onPaint()
	{
		new PTool_SpriteBatch(Output.getInstance().getSpriteBatch())
		.drawTextrue(img_coin, x, y, 0);
		
		
		
		nd.horizenStyle = PTool_SpriteBatch.HorizenStyle.Left;
		// The drawer's alignment, position and scale are set again on every paint, so they follow
		// any setLocation call. The digits start 25 pixels past half the coin's width, to the
		// right of x.
		nd.setLocation(x + img_coin.getWidth()/2 + 25	, y);
		nd.setScale(0.6f);
		nd.onPaint();
	}
	@Override
	public void onUpdate()
	{
		nd.onUpdate();
	}
	
	public void setLocation(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void setMoney(int moneyCount)
	{
		this.moneyCount = moneyCount;
		nd.setNumber(this.moneyCount);
	}
	
}
