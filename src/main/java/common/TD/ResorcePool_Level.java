/*
 * A lazily created singleton; Background_Sef loads its picture from here on every paint.
 */
package common.TD;

import common.lib.PGameFrame.ResorcePool;

/**
 * Texture pool for level backgrounds and mission panels.
 */
public class ResorcePool_Level extends ResorcePool
{
	private static ResorcePool_Level	_instance;

	private ResorcePool_Level()
	{
	}

	public static synchronized ResorcePool_Level getInstance()
	{
		if (_instance == null)
			_instance = new ResorcePool_Level();
		return _instance;
	}
}
