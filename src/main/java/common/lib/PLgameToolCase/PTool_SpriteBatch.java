/*
 * Wraps one SpriteBatch given at construction. Its helpers turn centre-based or right-aligned
 * positions into the top-left or left positions the batch takes.
 */
package common.lib.PLgameToolCase;

import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PRect;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * Drawing helpers over a SpriteBatch: textures are placed by their centre.
 */
public class PTool_SpriteBatch
{
	public enum HorizenStyle
	{
		Left, Mid, Right
	}

	public enum VerticalStyle
	{
		Top, Mid, Bottom
	}

	private final SpriteBatch	batch;

	public PTool_SpriteBatch(SpriteBatch batch)
	{
		this.batch = batch;
	}

	/** Draws the texture centred on (x, y), turned by angle degrees. */
	public void drawTextrue(LTexture tex, float x, float y, float angle)
	{
		int w = tex.getWidth(), h = tex.getHeight();
		// Example: a 64 x 32 texture at (100, 100) is drawn from (68, 84).
		batch.draw(tex, x - w / 2f, y - h / 2f, w, h, angle);
	}

	/** Draws the texture centred on (x, y), scaled by scale. */
	public void drawTextrueScale(LTexture tex, float x, float y, float scale)
	{
		// Example: scale 2 on a 10 x 10 texture draws it 20 x 20, still centred on (x, y) and
		// unturned.
		float w = tex.getWidth() * scale, h = tex.getHeight() * scale;
		batch.draw(tex, x - w / 2, y - h / 2, w, h, 0);
	}

	public void drawLine(PLine line)
	{
		batch.drawLine(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y);
	}

	/** Outline of the rectangle (x, y, cx, cy). */
	public void drawRect(PRect rect)
	{
		batch.drawRect(rect.x, rect.y, rect.cx, rect.cy);
	}

	/** Draws the text with its right end at x and its baseline at y; returns its width. */
	public int drawString_(String s, int x, int y)
	{
		// Measures with the batch's current font, so set the font before calling if the width is
		// to match.
		int width = batch.getFont().stringWidth(s);
		// Example: a width of 40 at x 200 starts the text at 160.
		batch.drawString(s, x - width, y);
		return width;
	}
}
