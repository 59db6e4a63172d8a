/*
 * Each update rebuilds the hit rectangle from the current centre and the normal texture's size and
 * hands it to a PressTracker, which sets isDown and calls the listener. Paint only reads isDown to
 * pick a texture. Hiding or disabling the button clears isDown, so a press in progress is dropped.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import loon.core.graphics.opengl.LTexture;

/**
 * A textured push button positioned by its centre and sized by its normal texture. The pressed
 * texture shows while it is held.
 */
public class PO_Button extends PageObject
{
	private LTexture normal, pressed;
	private float x, y, angle;
	private IButtonCallBack listener;
	private boolean visible = true;
	private boolean enable = true;
	private final PressTracker tracker = new PressTracker();
	private final PRect rect = new PRect();

	public PO_Button(LTexture normal, LTexture pressed, float x, float y, float angle)
	{
		this.normal = normal;
		this.pressed = pressed;
		this.x = x;
		this.y = y;
		this.angle = angle;
	}

	public PO_Button(ILTextrueLoader loader, String normalPath, String pressedPath, float x, float y, float angle)
	{
		this(loader.loadLTexture(normalPath), loader.loadLTexture(pressedPath), x, y, angle);
	}

	public void setListener(IButtonCallBack listener)
	{
		this.listener = listener;
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public int getHight()
	{
		// The normal texture's height, the same height the hit box uses.
		return normal.getHeight();
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	@Override
	public void onPaint()
	{
		if (!visible)
			return;
		// With no pressed texture, the normal one shows while the button is held.
		LTexture t = tracker.isDown && pressed != null ? pressed : normal;
		new PTool_SpriteBatch(Output.getInstance().getSpriteBatch()).drawTextrue(t, x, y, angle);
	}

	@Override
	public void onUpdate()
	{
		// angle only affects drawing; the hit box stays aligned with the axes.
		if (!visible || !enable)
		{
			tracker.isDown = false;
			return;
		}
		int w = normal.getWidth(), h = normal.getHeight();
		// Example: a 64x32 texture centred at (200, 100) gives a hit box from (168, 84), 64 wide
		// and 32 high.
		rect.set(x - w / 2f, y - h / 2f, w, h);
		tracker.update(rect, listener);
	}
}
