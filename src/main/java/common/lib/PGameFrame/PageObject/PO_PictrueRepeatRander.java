/*
 * Covers a fixed rectangle with copies of one texture, row by row from the top-left corner. The
 * copies on the right and bottom edges are cut to the rectangle instead of spilling past it.
 */
package common.lib.PGameFrame.PageObject;

import common.lib.PGameFrame.Output;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * A texture tiled over a width x height rectangle centred on (cx, cy). It takes no input.
 */
public class PO_PictrueRepeatRander extends PageObject
{
	private LTexture texture;
	private float cx, cy, width, height;
	private boolean visible = true;

	public PO_PictrueRepeatRander(ILTextrueLoader loader, String path, float cx, float cy, float width, float height)
	{
		this.texture = loader.loadLTexture(path);
		this.cx = cx;
		this.cy = cy;
		this.width = width;
		this.height = height;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	@Override
	public void onPaint()
	{
		if (!visible || texture == null)
			return;
		int tw = texture.getWidth(), th = texture.getHeight();
		// A zero-size texture would never advance the loops below, so it is skipped.
		if (tw <= 0 || th <= 0)
			return;
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		float left = cx - width / 2, top = cy - height / 2;
		for (float ty = 0; ty < height; ty += th)
		{
			float h = Math.min(th, height - ty);
			for (float tx = 0; tx < width; tx += tw)
			{
				// Example: a width of 100 with a 40 px texture draws columns of 40, 40 and 20.
				float w = Math.min(tw, width - tx);
				batch.draw(texture, left + tx, top + ty, 0, 0, w, h);
			}
		}
	}

	@Override
	public void onUpdate()
	{
	}
}
