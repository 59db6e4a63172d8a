/*
 * Hands a fixed rectangle and a listener to a PressTracker on each update and draws nothing.
 * Unlike PO_TokenButton it is not centred, and it keeps its rectangle after construction.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PJavaToolCase.PRect;

/**
 * An invisible tap area given by its top-left corner and size.
 */
public class PO_VirtualButton extends PageObject
{
	private final PRect rect = new PRect();
	private IButtonCallBack listener;
	private boolean enable = true;
	private final PressTracker tracker = new PressTracker();

	public PO_VirtualButton(float x, float y, float width, float height)
	{
		rect.set(x, y, width, height);
	}

	public void setListener(IButtonCallBack listener)
	{
		this.listener = listener;
	}

	public float getX()
	{
		return rect.x;
	}

	public float getY()
	{
		return rect.y;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	@Override
	public void onPaint()
	{
	}

	@Override
	public void onUpdate()
	{
		if (!enable)
		{
			// Disabling clears the press, so a held touch cannot fire onUp after the button is
			// enabled again.
			tracker.isDown = false;
			return;
		}
		tracker.update(rect, listener);
	}
}
