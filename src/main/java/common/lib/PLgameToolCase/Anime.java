/*
 * AnimePlayer asks for the frame count and paints frames by index starting at 0. The size methods
 * report the size of one frame.
 */
package common.lib.PLgameToolCase;

import loon.action.sprite.SpriteBatch;

/**
 * A sequence of frames that AnimePlayer paints one after another.
 */
public abstract class Anime
{
	public abstract int getFrameCount();

	/** Paints the frame centred on (x, y), turned by angle degrees. */
	public abstract void paint(SpriteBatch batch, int frame, float x, float y, float angle);

	/** Size of one frame. */
	public abstract int getWidth();

	public abstract int getHeight();
}
