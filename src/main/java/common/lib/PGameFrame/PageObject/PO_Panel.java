/*
 * Runs its children inside a coordinate shift, applied through the sprite batch for drawing and
 * through Input for touches, so the children work in panel-local coordinates.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Input;
import common.lib.PGameFrame.Output;

/**
 * A group of page objects placed relative to the panel's top-left corner. Drawing is shifted by
 * the panel's location and input by the opposite amount while the children run.
 */
public class PO_Panel extends PageObject
{
	private final PageObjectManager children = new PageObjectManager();
	private float x, y;

	public PO_Panel()
	{
	}

	public void add(PageObject po)
	{
		children.add(po);
	}

	public void removeAllPageObject()
	{
		children.clear();
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return (int) x;
	}

	public int getY()
	{
		return (int) y;
	}

	@Override
	public void onPaint()
	{
		// dx and dy are copied first so that the undo shift uses the same amount. Each shift must
		// be undone after the children run, or every later object would be offset too.
		float dx = x, dy = y;
		Output.getInstance().getSpriteBatch().applyShift(dx, dy);
		children.onPaint();
		Output.getInstance().getSpriteBatch().applyShift(-dx, -dy);
	}

	@Override
	public void onUpdate()
	{
		float dx = x, dy = y;
		// Input gets the opposite shift, so a touch at the panel's corner reads as (0, 0) for the
		// children.
		Input.getInstance().applyShift(-dx, -dy);
		children.onUpdate();
		Input.getInstance().applyShift(dx, dy);
	}
}
