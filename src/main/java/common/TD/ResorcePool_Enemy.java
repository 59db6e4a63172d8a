/*
 * A lazily created singleton pool, kept apart from the level pool and the effect pool so each can
 * be released separately.
 */
package common.TD;

import common.lib.PGameFrame.ResorcePool;

/**
 * Texture pool for enemies, bullets, props and everything else drawn in the battlefield.
 */
public class ResorcePool_Enemy extends ResorcePool
{
	private static ResorcePool_Enemy	_instance;

	private ResorcePool_Enemy()
	{
	}

	public static synchronized ResorcePool_Enemy getInstance()
	{
		if (_instance == null)
			_instance = new ResorcePool_Enemy();
		return _instance;
	}
}
