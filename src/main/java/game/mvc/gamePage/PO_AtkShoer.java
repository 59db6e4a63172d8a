/*
 * Draws an attack icon with a number beside it. setAtk pushes the value into a number drawer,
 * onUpdate forwards to that drawer, and onPaint draws the icon at (x, y) and then places the
 * number to its right at 0.6 scale.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import game.mvc.ResorcePool_Page;

import loon.core.graphics.opengl.LTexture;

public class PO_AtkShoer extends PageObject {
	int moneyCount;

	final String atkPath = "common/atk.png";
	int x = 20;
	int y = 52;

	final LTexture img_atk;
	PO_NumberDrawer nd;

	public PO_AtkShoer() {
		img_atk = ResorcePool_Page.getInstance().loadLTexture(atkPath);
		nd = new PO_NumberDrawer(ResorcePool_Page.getInstance(), "num3", 0);
	}

	@Override
	public void onPaint() {
		PTool_SpriteBatch p = new PTool_SpriteBatch(
				Output.getInstance().getSpriteBatch());
		p.drawTextrue(img_atk, x, y, 0.0f);

		nd.horizenStyle = PTool_SpriteBatch.HorizenStyle.Left;
		// The number starts half the icon's width plus 25 pixels right of x; a 40-pixel icon at x
		// = 20 puts it at 20 + 20 + 25 = 65.
		nd.setLocation(x + img_atk.getWidth() / 2 + 25, y);
		nd.setScale(0.6f);
		nd.onPaint();

	}

	@Override
	public void onUpdate() {
		nd.onUpdate();
	}

	public void setAtk(int money) {
		this.moneyCount = money;
		nd.setNumber(this.moneyCount);
	}

	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

}
