/*
 * Hands out one shared LTexture per path under the pool's lock: the first request creates it and
 * later requests return the same object. After releaseAllResorce, textures handed out earlier are
 * disposed, and the next request for a path creates a fresh one.
 */
package common.lib.PGameFrame;

import common.lib.PGameFrame.PageObject.ILTextrueLoader;

import java.util.HashMap;

import loon.core.graphics.opengl.LTexture;

/**
 * Loads textures from the assets and caches them by path until releaseAllResorce.
 */
public class ResorcePool implements ILTextrueLoader
{
	private final HashMap<String, LTexture>	textures	= new HashMap<String, LTexture>();

	@Override
	public synchronized LTexture loadLTexture(String path)
	{
		LTexture texture = textures.get(path);
		if (texture == null)
		{
			texture = new LTexture(path);
			textures.put(path, texture);
		}
		return texture;
	}

	/** Disposes every texture of this pool and empties it. */
	public synchronized void releaseAllResorce()
	{
		for (LTexture texture : textures.values())
			texture.dispose();
		textures.clear();
	}
}
