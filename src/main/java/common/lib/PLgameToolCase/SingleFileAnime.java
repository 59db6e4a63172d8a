/*
 * Cuts one texture into rows x cols equal cells and draws a chosen cell centred on a point. Cell
 * size is the texture size divided by cols and rows, so setInfo has to come before frames are
 * counted or drawn.
 */
package common.lib.PLgameToolCase;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * Frames cut from one sprite sheet of rows x cols equal cells, read row by row from the top left.
 */
public class SingleFileAnime extends Anime
{
	private LTexture	texture;
	/**
	 * The 1 x 1 default makes the whole texture a single frame.
	 */
	private int			rows	= 1, cols = 1;

	public SingleFileAnime(LTexture texture)
	{
		this.texture = texture;
	}

	public void setTextrue(LTexture texture)
	{
		this.texture = texture;
	}

	/** The sheet holds rows x cols frames. */
	public void setInfo(int rows, int cols)
	{
		this.rows = rows;
		this.cols = cols;
	}

	@Override
	public int getFrameCount()
	{
		return rows * cols;
	}

	@Override
	public void paint(SpriteBatch batch, int frame, float x, float y, float angle)
	{
		int w = getWidth(), h = getHeight();
		// Frame 5 of a 4-column sheet is column 5 % 4 = 1 and row 5 / 4 = 1, so its source
		// rectangle starts at (w, h).
		batch.draw(texture, x - w / 2f, y - h / 2f, w, h, frame % cols * w, frame / cols * h, w, h, angle);
	}

	@Override
	public int getWidth()
	{
		return texture.getWidth() / cols;
	}

	@Override
	public int getHeight()
	{
		return texture.getHeight() / rows;
	}
}
