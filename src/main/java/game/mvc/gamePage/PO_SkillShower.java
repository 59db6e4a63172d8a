/*
 * Shows a 40x40 skill button together with its remaining use count and an extra-use count, both
 * drawn as digit images near the button. Texture and listener calls are passed on to the button.
 * The limits are stored and passed to the number drawers, which reload digits only when a value
 * changes. Each onUpdate hides the extra count while its limit is zero, then updates the button
 * and both drawers.
 */
package game.mvc.gamePage;

import common.lib.PGameFrame.PageObject.IButtonCallBack;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PGameFrame.PageObject.PO_TokenButton;
import common.lib.PGameFrame.PageObject.PageObject;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.core.graphics.opengl.LTexture;

public class PO_SkillShower extends PageObject
{
	float x, y;

	PO_NumberDrawer nd;
	PO_NumberDrawer nd_extra;
	PO_TokenButton bt;
	int useLimit,extraUseLimit;
	public PO_SkillShower(ILTextrueLoader loader, String normalPath,float x, float y)
	{
		bt = new PO_TokenButton((int)x, (int)y, 40, 40, "使用");
		bt.setTextrue(loader, normalPath, normalPath);
		nd = new PO_NumberDrawer(loader, "num2", 0);
		nd.horizenStyle = PTool_SpriteBatch.HorizenStyle.Mid;
		// The use count is drawn at the given position offset by (10, 10), at 0.6 scale and
		// centred.
		nd.setLocation(x+10, y+10);
		nd.setScale(0.6f);
		
		nd_extra = new PO_NumberDrawer(loader, "num4", 0);
		nd_extra.horizenStyle = PTool_SpriteBatch.HorizenStyle.Mid;
		// The extra count is offset by (-20, 10) at full scale. It stays hidden until onUpdate
		// sees a nonzero extra limit.
		nd_extra.setLocation(x-20, y+10);
		nd_extra.setScale(1f);
		nd_extra.setVisble(false);

	}

	@Override
	public void onPaint()
	{
		bt.onPaint();
		nd.onPaint();
		nd_extra.onPaint();
	}

	@Override
	public void onUpdate()
	{
		if(extraUseLimit == 0)
			nd_extra.setVisble(false);
		else
			nd_extra.setVisble(true);
		bt.onUpdate();
		nd.onUpdate();
		nd_extra.onUpdate();
	}

	
	public void setEnable(boolean enable)
	{
		bt.setEnable(enable);
	}
	public void setExtraUseLimit(int extraUseLimit)
	{
		this.extraUseLimit = extraUseLimit;
		this.nd_extra.setNumber(this.extraUseLimit);
	}

	public void setListener(IButtonCallBack b)
	{
		bt.setListener(b);
	}

	public void setTextrue(ILTextrueLoader loader, String normalPath,
			String pressedPath)
	{
		LTexture normal = loader.loadLTexture(normalPath);
		LTexture pressed = loader.loadLTexture(pressedPath);
		bt.setTextrue(normal, pressed);
	}

	public void setUseLimit(int useLimit)
	{
		this.useLimit = useLimit;
		this.nd.setNumber(this.useLimit);
	}

}
