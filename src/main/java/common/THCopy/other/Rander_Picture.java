/*
 * Paints a single texture centred on the given point and rotated by angle; its size is the
 * texture's pixel size.
 */
package common.THCopy.other;

import common.THCopy.Rander;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * Draws one image, loaded through the pool.
 */
public class Rander_Picture extends Rander
{
	private final LTexture	texture;

	public Rander_Picture(ILTextrueLoader pool, String path)
	{
		// Loaded once in the constructor; every paint reuses the same texture.
		texture = pool.loadLTexture(path);
	}

	@Override
	public void onPaint(SpriteBatch batch, float x, float y, float angle)
	{
		int w = texture.getWidth(), h = texture.getHeight();
		// Offsets by half the size so that (x, y) is the centre: a 32x16 texture at (100, 50) is
		// drawn from (84, 42).
		batch.draw(texture, x - w / 2f, y - h / 2f, w, h, angle);
	}

	@Override
	public float getWidth()
	{
		return texture.getWidth();
	}

	@Override
	public float getHeight()
	{
		return texture.getHeight();
	}
}
