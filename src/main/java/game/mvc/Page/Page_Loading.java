/*
 * Overlay page that, when activated, adds a label reading "New Loading..." anchored at (240, 600).
 * Painting defers to the base page, and its fade, loading, release and pointer hooks are empty.
 */
package game.mvc.Page;

import common.lib.PGameFrame.PageObject.PO_Page;

import game.mvc.IOverlayPage;

public class Page_Loading extends PO_Page implements IOverlayPage
{

	@Override
	public void onActive()
	{
		PO_Lable lable = new PO_Lable("New Loading...");
		lable.setLocation(240, 600);
		addPageObject(lable);
	}

	@Override
	public void onPaint()
	{
		super.onPaint();
	}

	@Override
	public void setToFadeIn(int speed)
	{
	}

	@Override
	public void setToFadeOut(int speed)
	{
	}

	@Override
	public void setToLoading()
	{
	}

	@Override
	public void onRelease()
	{
	}

	@Override
	public void pointer_draged(float finger_x, float finger_y)
	{
	}

	@Override
	public void pointer_poressed(float finger_x, float finger_y)
	{
	}

	@Override
	public void pointer_released(float finger_x, float finger_y)
	{
	}
}
