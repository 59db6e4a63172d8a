/*
 * Like PO_Button, but set up through setters after construction and hidden through setVisiable.
 * Each update builds the hit box from the normal texture and passes it to a PressTracker. Paint
 * draws the held or normal texture, then the text in white.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.LColor;
import loon.core.graphics.LFont;
import loon.core.graphics.opengl.LTexture;

/**
 * A textured button positioned by its centre, sized by its normal texture, with its text drawn
 * centred on it.
 */
public class PO_LabelButton extends PageObject
{
	private float x, y;
	private String text;
	private LTexture normal, pressed;
	private IButtonCallBack listener;
	private boolean visiable = true;
	private final PressTracker tracker = new PressTracker();
	private final PRect rect = new PRect();

	public PO_LabelButton()
	{
	}

	public void setText(String text)
	{
		this.text = text;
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

	public void setVisiable(boolean visiable)
	{
		this.visiable = visiable;
	}

	public boolean getVisiable()
	{
		return visiable;
	}

	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public int getWitdh()
	{
		// Gives 0 before setTextrue, so a button without textures has a zero-sized hit box.
		return normal == null ? 0 : normal.getWidth();
	}

	public int getHeight()
	{
		return normal == null ? 0 : normal.getHeight();
	}

	@Override
	public void onPaint()
	{
		if (!visiable)
			return;
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		LTexture t = tracker.isDown && pressed != null ? pressed : normal;
		// Drawn unrotated, with its top-left corner at the centre minus half the texture's size.
		if (t != null)
			batch.draw(t, x - t.getWidth() / 2f, y - t.getHeight() / 2f);
		if (text != null)
		{
			// Uses the batch's current font, whose stringWidth centres the text horizontally.
			LFont f = batch.getFont();
			// Example: text 60 wide in a font 20 high, centred at (160, 240), is drawn from x 130
			// with its baseline at y 246.
			batch.setColor(LColor.white);
			// The baseline sits 3/10 of the line height below the centre, so the text is centred.
			batch.drawString(text, x - f.stringWidth(text) / 2f, y + f.getHeight() * 3 / 10f);
		}
	}

	@Override
	public void onUpdate()
	{
		if (!visiable)
		{
			// Hiding clears the held state, so the button does not reappear pressed.
			tracker.isDown = false;
			return;
		}
		// Example: a 100x40 texture centred at (160, 240) gives a hit box from (110, 220), 100
		// wide and 40 high.
		rect.set(x - getWitdh() / 2f, y - getHeight() / 2f, getWitdh(), getHeight());
		tracker.update(rect, listener);
	}
}
