/*
 * Pairs an AnimePlayer with a centre point. setLocation moves both, contains tests a point against
 * the box of the player's current size, and paint draws through the player.
 */
package tzl.game_element;

import common.lib.PLgameToolCase.AnimePlayer;

import loon.action.sprite.SpriteBatch;

/**
 * A button shown by a looping animation, positioned by its centre and hit on the animation's
 * frame size.
 */
public class button
{
	private final AnimePlayer player;
	private float x, y;

	public button(AnimePlayer player)
	{
		this.player = player;
	}

	void setLocation(float x, float y)
	{
		this.x = x;
		this.y = y;
		player.setLocation(x, y);
	}

	boolean contains(int px, int py)
	{
		float w = player.getWidth(), h = player.getHeight();
		// Edges count as inside: with width 100 at x 240, both px 190 and px 290 hit.
		return px >= x - w / 2 && px <= x + w / 2 && py >= y - h / 2 && py <= y + h / 2;
	}

	void paint(SpriteBatch batch)
	{
		player.onPaint(batch);
	}
}
