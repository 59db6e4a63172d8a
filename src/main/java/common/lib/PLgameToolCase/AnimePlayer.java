/*
 * The frame index and paint counter are the play state, and they advance only inside onPaint, so
 * play speed follows the paint rate. The public flags can be changed between paints.
 */
package common.lib.PLgameToolCase;

import loon.action.sprite.SpriteBatch;

/**
 * Plays an Anime: each onPaint draws the current frame and advances the play, one frame every
 * frameDelay paints. After the last frame it holds that frame (repeatLastFrame), starts again
 * (isLoop) or ends (isEnd, nothing more is drawn).
 */
public class AnimePlayer
{
	public int			frameDelay	= 1;
	public boolean		isLoop		= true;
	public boolean		isEnd;
	public boolean		repeatLastFrame;

	private final Anime	anime;
	private float		x, y, angle;
	private int			frame, paints;

	public AnimePlayer(Anime anime)
	{
		this.anime = anime;
	}

	/** Centre of the drawn frame. */
	public void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/** Turn of the drawn frame in degrees. */
	public void setAngle(float angle)
	{
		this.angle = angle;
	}

	public int getWidth()
	{
		return anime.getWidth();
	}

	public int getHeight()
	{
		return anime.getHeight();
	}

	public void onPaint(SpriteBatch batch)
	{
		if (isEnd)
			return;
		anime.paint(batch, frame, x, y, angle);
		// Example: a frameDelay of 3 shows each frame for 3 paints; 1 or less advances on every
		// paint.
		if (++paints < frameDelay)
			return;
		paints = 0;
		// repeatLastFrame is checked before isLoop, so it wins when both are set.
		if (frame + 1 < anime.getFrameCount())
			frame++;
		else if (repeatLastFrame)
			return;
		else if (isLoop)
			frame = 0;
		else
			isEnd = true;
	}
}
