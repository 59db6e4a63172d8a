/*
 * Lazily created on the first getInstance; the method is synchronized, so two threads cannot each
 * create a batch.
 */
package common.lib.PGameFrame;

import loon.action.sprite.SpriteBatch;

/**
 * Holds the batch every page draws with. It exists from start-up and is begun around each paint.
 */
public class Output
{
	private static Output		_instance;
	private final SpriteBatch	spriteBatch	= new SpriteBatch();

	public static synchronized Output getInstance()
	{
		if (_instance == null)
			_instance = new Output();
		return _instance;
	}

	public SpriteBatch getSpriteBatch()
	{
		return spriteBatch;
	}
}
