/*
 * Draws the button either as a texture, switching to the pressed one while held, or as white text
 * in its font. Touches become onDown and onUp calls through a PressTracker. The hit rectangle is
 * rebuilt from the centre and size on every update, so moves and texture-driven resizes apply on
 * the next frame.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;
import loon.core.graphics.LFont;
import loon.core.graphics.opengl.LTexture;

/**
 * A rectangular button positioned by its centre. With textures it draws them over its rectangle
 * (setting textures resizes it to the normal texture); without, it draws its text centred.
 */
public class PO_TokenButton extends PageObject
{
	private float x, y;
	private int width, height;
	private String text;
	private LTexture normal, pressed;
	private LFont font;
	private boolean showBoundry;
	private IButtonCallBack listener;
	private boolean visible = true;
	private boolean enable = true;
	/**
	 * Holds the press state between frames; onPaint reads it to pick the pressed texture.
	 */
	private final PressTracker tracker = new PressTracker();
	private final PRect rect = new PRect();

	public PO_TokenButton(int x, int y, int width, int height, String text)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public void setTextrue(ILTextrueLoader loader, String normalPath, String pressedPath)
	{
		setTextrue(loader.loadLTexture(normalPath), loader.loadLTexture(pressedPath));
	}

	public void setTextrue(LTexture normal, LTexture pressed)
	{
		this.normal = normal;
		this.pressed = pressed;
		// A null normal texture keeps the size given to the constructor.
		if (normal != null)
		{
			this.width = normal.getWidth();
			this.height = normal.getHeight();
		}
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public int getWitdh()
	{
		return width;
	}

	public int getHight()
	{
		return height;
	}

	public void setListener(IButtonCallBack listener)
	{
		this.listener = listener;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void setEnable(boolean enable)
	{
		this.enable = enable;
	}

	public void setShowBoundry(boolean showBoundry)
	{
		this.showBoundry = showBoundry;
	}

	public void setFount(LFont font)
	{
		this.font = font;
	}

	@Override
	public void onPaint()
	{
		if (!visible)
			return;
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		float left = x - width / 2f, top = y - height / 2f;
		// pressed is used only while the button is held and only when it is set; otherwise normal
		// is drawn.
		LTexture t = tracker.isDown && pressed != null ? pressed : normal;
		if (t != null)
		{
			batch.draw(t, left, top, width, height, 0, 0, t.getWidth(), t.getHeight());
		} else if (text != null)
		{
			// The batch font is restored after drawing, so this button's font does not carry over
			// to later objects.
			LFont old = batch.getFont();
			LFont f = font != null ? font : old;
			batch.setFont(f);
			batch.setColor(LColor.white);
			// The baseline sits 3/10 of the line height below the centre, so the text is centred.
			batch.drawString(text, x - f.stringWidth(text) / 2f, y + f.getHeight() * 3 / 10f);
			batch.setFont(old);
		}
		if (showBoundry)
		{
			batch.setColor(LColor.white);
			batch.drawRect(left, top, width, height);
		}
	}

	@Override
	public void onUpdate()
	{
		if (!visible || !enable)
		{
			// Clearing isDown keeps a hidden or disabled button from staying drawn as pressed. It
			// also stops it from firing onUp once it comes back.
			tracker.isDown = false;
			return;
		}
		// Example: centre (100, 60) and size 80 x 40 give the rectangle (60, 40, 80, 40).
		rect.set(x - width / 2f, y - height / 2f, width, height);
		tracker.update(rect, listener);
	}
}
