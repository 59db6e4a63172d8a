/*
 * Adds a background and press handling to PO_TextBox. The hit box and the background both use the
 * text box's x, y, width and height, with (x, y) taken as the centre.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;

import loon.core.graphics.opengl.LTexture;

/**
 * A text box drawn over a background texture, stretched to the box, that acts as a button. The
 * pressed texture shows while it is held.
 */
public class PO_ButtonTextBox extends PO_TextBox
{
	private LTexture normal, pressed;
	private IButtonCallBack listener;
	private final PressTracker tracker = new PressTracker();
	private final PRect rect = new PRect();

	public PO_ButtonTextBox()
	{
	}

	public void setTextrue(ILTextrueLoader loader, String normalPath, String pressedPath)
	{
		this.normal = loader.loadLTexture(normalPath);
		this.pressed = loader.loadLTexture(pressedPath);
	}

	public void setListener(IButtonCallBack listener)
	{
		this.listener = listener;
	}

	public void move(float dx, float dy)
	{
		// A relative move: setLocation is called with the current centre plus the offset.
		setLocation(x + dx, y + dy);
	}

	@Override
	public void onPaint()
	{
		LTexture t = tracker.isDown && pressed != null ? pressed : normal;
		if (t != null)
			Output.getInstance().getSpriteBatch().draw(t, x - width / 2, y - height / 2, width, height, 0, 0, t.getWidth(), t.getHeight());
		super.onPaint();
	}

	@Override
	public void onUpdate()
	{
		// Unlike PO_Button there is no visible or enable check here, so the box always reacts to
		// touches.
		rect.set(x - width / 2, y - height / 2, width, height);
		tracker.update(rect, listener);
	}
}
