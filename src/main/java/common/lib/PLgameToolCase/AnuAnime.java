/*
 * Builds its frame list once in the constructor and only reads it afterwards. Frames are painted
 * centred and turned. The reported size is that of the first frame, or 0 when there are no frames.
 */
package common.lib.PLgameToolCase;

import common.lib.PGameFrame.PageObject.ILTextrueLoader;

import java.util.ArrayList;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * Frames from a folder of the assets: "<dir>/<n>.png" with n = firstIndex, firstIndex + 1, ... as
 * long as the file exists, n written with at least digits digits (zero-padded; 1 means no padding).
 * All frames are loaded through the loader when constructed.
 */
public class AnuAnime extends Anime
{
	private final ArrayList<LTexture>	frames	= new ArrayList<LTexture>();

	public AnuAnime(String dir, ILTextrueLoader loader, int firstIndex, int digits)
	{
		for (int n = firstIndex;; n++)
		{
			// Example: firstIndex 1 and digits 3 give dir/001.png; a digits value of 0 is raised
			// to 1, giving plain numbers.
			String path = dir + "/" + String.format("%0" + Math.max(digits, 1) + "d", n) + ".png";
			// The first missing number ends the scan, so a gap in the numbering drops every later
			// file.
			if (!LTexture.exists(path))
				break;
			frames.add(loader.loadLTexture(path));
		}
	}

	@Override
	public int getFrameCount()
	{
		return frames.size();
	}

	@Override
	public void paint(SpriteBatch batch, int frame, float x, float y, float angle)
	{
		if (frame >= frames.size())
			return;
		LTexture tex = frames.get(frame);
		batch.draw(tex, x - tex.getWidth() / 2f, y - tex.getHeight() / 2f, tex.getWidth(), tex.getHeight(), angle);
	}

	@Override
	public int getWidth()
	{
		return frames.isEmpty() ? 0 : frames.get(0).getWidth();
	}

	@Override
	public int getHeight()
	{
		return frames.isEmpty() ? 0 : frames.get(0).getHeight();
	}
}
