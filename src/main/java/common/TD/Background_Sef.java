/*
 * Scrolls a tiled picture: onUpdate adds speed to offset on each update, and onPaint tiles the
 * picture downward from that offset, then lays a black overlay whose strength comes from the
 * ground alpha.
 */
package common.TD;

import common.lib.PGameFrame.Output;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * A picture background stretched to the field's width that scrolls down without end. It is drawn
 * with the engine's ground alpha: below 1 it is darkened toward black.
 */
public class Background_Sef
{
	String	imagePath;
	float	speed	= 1;
	float	offset;

	public Background_Sef(String imagePath)
	{
		this.imagePath = imagePath;
	}

	public void onUpdate()
	{
		offset += speed;
	}

	public void onPaint(float width, float height, float groundAlpha)
	{
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		LTexture texture = ResorcePool_Level.getInstance().loadLTexture(imagePath);
		if (texture.getWidth() > 0)
		{
			// The tile height keeps the picture's aspect at the field's width; for example, a
			// 200×400 picture on a 100-wide field gives h = 200.
			float h = texture.getHeight() * width / texture.getWidth();
			float y = h > 0 ? offset % h : 0;
			// Starting one tile above y leaves no gap at the top; with offset 250 and h 200, y is
			// 50 and tiles start at -150, 50, 250 and so on.
			for (float top = y - h; top < height; top += h)
			{
				batch.draw(texture, 0, top, width, h, 0);
				if (h <= 0)
					break;
			}
		}
		if (groundAlpha < 1)
		{
			// An alpha of 0.25 gives a = 191, about three quarters black, placed in the top byte
			// of the colour; a negative alpha counts as 0, so the overlay is fully black.
			int a = (int) (255 * (1 - Math.max(0, groundAlpha)));
			batch.setColor(a << 24);
			batch.fillRect(0, 0, width, height);
			batch.setColor(0xFFFFFFFF);
		}
	}
}
