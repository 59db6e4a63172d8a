/*
 * Draws one texture centred on a point, its size multiplied by a scale that changes with the
 * frame. The texture, scales and frame count are all fixed by the constructor.
 */
package common.lib.PLgameToolCase;

import common.lib.PGameFrame.PageObject.ILTextrueLoader;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * One picture drawn at a changing scale: frame i has scale startScale + i * step, up to the frame
 * that reaches endScale (e.g. 50, -1, 1 gives 50 frames from 50 times down to normal size).
 */
public class ZoomAnime extends Anime
{
	private final LTexture	texture;
	private final float		startScale, step;
	private final int		frameCount;

	public ZoomAnime(ILTextrueLoader loader, String path, float startScale, float step, float endScale)
	{
		texture = loader.loadLTexture(path);
		this.startScale = startScale;
		this.step = step;
		// The cast drops the fraction, so an uneven step stops short of endScale: 1, 0.3, 2 gives
		// (1 / 0.3) = 3.33, cast to 3, plus 1 = 4 frames, with scales 1, 1.3, 1.6 and 1.9.
		frameCount = (int) ((endScale - startScale) / step) + 1;
	}

	@Override
	public int getFrameCount()
	{
		return frameCount;
	}

	@Override
	public void paint(SpriteBatch batch, int frame, float x, float y, float angle)
	{
		float scale = startScale + frame * step;
		float w = texture.getWidth() * scale, h = texture.getHeight() * scale;
		batch.draw(texture, x - w / 2, y - h / 2, w, h, angle);
	}

	@Override
	public int getWidth()
	{
		// Reports the unscaled texture size, whatever frame is drawn.
		return texture.getWidth();
	}

	@Override
	public int getHeight()
	{
		return texture.getHeight();
	}
}
