/*
 * Static helpers: one wraps an asset path in a new texture, the other builds a looping frame
 * animation from the page resource pool.
 */
package tzl.main_game;

import android.content.Context;

import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.AnuAnime;

import game.mvc.ResorcePool_Page;

import loon.core.graphics.opengl.LTexture;

public class TOOL
{
	/**
	 * A texture from the assets; a leading "/" means the assets root.
	 */
	public static LTexture create_img(String path)
	{
		// Builds a new texture object on every call instead of reusing one from a pool.
		return new LTexture(path);
	}

	/**
	 * A looping animation of the frames in the asset folder dir, numbered from firstIndex with at
	 * least digits digits (see AnuAnime). The context is not needed to read the assets.
	 */
	public static AnimePlayer create_player(Context context, String dir, int firstIndex, int digits)
	{
		AnimePlayer player = new AnimePlayer(new AnuAnime(dir, ResorcePool_Page.getInstance(), firstIndex, digits));
		// Set before returning, so the caller receives the animation already looping.
		player.isLoop = true;
		return player;
	}
}
