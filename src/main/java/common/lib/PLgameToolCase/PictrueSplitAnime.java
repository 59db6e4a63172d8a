/*
 * Computes every frame from one texture as an offset by frame index instead of storing pictures.
 * AnimePlayer drives it through getFrameCount and paint.
 */
package common.lib.PLgameToolCase;

import loon.action.sprite.SpriteBatch;
import loon.core.graphics.opengl.LTexture;

/**
 * A picture cut in two at row splitY. It stays whole for delay frames; then its lower part moves
 * 2 px per frame in the direction tileAngle (degrees, 0 = right, 90 = down) and its upper part the
 * opposite way, for 240 frames, i.e. 480 px.
 */
public class PictrueSplitAnime extends Anime
{
	private static final int	MOVE_FRAMES	= 240;
	private static final float	SPEED		= 2;

	private final LTexture		texture;
	private final int			splitY, delay;
	private final float			dirX, dirY;

	public PictrueSplitAnime(LTexture texture, int splitY, float delay, int tileAngle)
	{
		this.texture = texture;
		this.splitY = splitY;
		// The delay is cut to whole frames; the unit direction below is computed once.
		this.delay = (int) delay;
		dirX = (float) Math.cos(Math.toRadians(tileAngle));
		dirY = (float) Math.sin(Math.toRadians(tileAngle));
	}

	@Override
	public int getFrameCount()
	{
		return delay + MOVE_FRAMES;
	}

	@Override
	public void paint(SpriteBatch batch, int frame, float x, float y, float angle)
	{
		int w = texture.getWidth(), h = texture.getHeight();
		float left = x - w / 2f, top = y - h / 2f;
		// Example: delay 10 and frame 25 give d = 30, so the two halves sit 60 px apart along the
		// direction.
		float d = Math.max(0, frame - delay) * SPEED;
		// Each draw takes the matching band of source rows, 0 to splitY for the upper part and
		// splitY to h for the lower, and places it at its spot in the picture plus or minus the
		// offset.
		batch.draw(texture, left - dirX * d, top - dirY * d, w, splitY, 0, 0, w, splitY, angle);
		batch.draw(texture, left + dirX * d, top + splitY + dirY * d, w, h - splitY, 0, splitY, w, h - splitY, angle);
	}

	@Override
	public int getWidth()
	{
		return texture.getWidth();
	}

	@Override
	public int getHeight()
	{
		return texture.getHeight();
	}
}
