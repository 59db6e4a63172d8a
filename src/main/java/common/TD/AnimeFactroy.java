/*
 * Hands out one-shot explosion players from a lazily built singleton. The explosion frames load
 * once into the factory's own pool, on the first inital or newExplode call, and every player made
 * after that shares the one AnuAnime.
 */
package common.TD;

import common.lib.PGameFrame.ResorcePool;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.AnuAnime;

/**
 * The shared effect animations of the battlefield. Their frames live in a pool of their own, so
 * releasing the enemy and level pools between levels keeps them.
 */
public class AnimeFactroy
{
	private static AnimeFactroy	_instance;
	private final ResorcePool	pool	= new ResorcePool();
	private AnuAnime			explode;

	private AnimeFactroy()
	{
	}

	public static synchronized AnimeFactroy getInstance()
	{
		if (_instance == null)
			_instance = new AnimeFactroy();
		return _instance;
	}

	/** Loads the frames of every effect. */
	public synchronized void inital()
	{
		// This guard means repeated calls, including the one inside every newExplode, load the
		// frames only once.
		if (explode == null)
			explode = new AnuAnime("effect/explode", pool, 0, 1);
	}

	/** A one-shot explosion centred on (x, y). */
	public AnimePlayer newExplode(float x, float y)
	{
		inital();
		AnimePlayer player = new AnimePlayer(explode);
		player.isLoop = false;
		player.frameDelay = 3;
		player.setLocation(x, y);
		return player;
	}
}
