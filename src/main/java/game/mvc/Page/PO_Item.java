/*
 * Page object that draws a rectangle at (x, y) of size cx by cy on each paint and does nothing on
 * update.
 */
package game.mvc.Page;

import common.lib.PGameFrame.Output;
import common.lib.PGameFrame.PageObject.PageObject;

public class PO_Item extends PageObject
{
	public float x;
	public float y;
	public float cx;
	public float cy;
	
	@Override
	public void onPaint()
	{
		Output.getInstance().getSpriteBatch().drawRect(x, y, cx, cy);
	}

	@Override
	public void onUpdate()
	{
	}

}
