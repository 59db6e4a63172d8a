/*
 * Each paint pushes the entity's position and angle into the player before it draws, so the player
 * always follows the entity. The frames come from the Anime, which copies share; playback state
 * lives in the AnimePlayer, and each copy gets its own. The factories build the Anime either from
 * numbered files or from one sheet cut into a grid.
 */
package common.THCopy.other;

import common.THCopy.Rander;
import common.lib.PGameFrame.PageObject.ILTextrueLoader;
import common.lib.PLgameToolCase.Anime;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.AnuAnime;
import common.lib.PLgameToolCase.SingleFileAnime;

import loon.action.sprite.SpriteBatch;

/**
 * Plays an animation; it advances one frame every frameDelay paints of its player. All frames
 * are loaded when it is built.
 */
public class Rander_AnimePlayer extends Rander
{
	private final Anime			anime;
	private final AnimePlayer	player;

	public Rander_AnimePlayer(Anime anime)
	{
		this.anime = anime;
		player = new AnimePlayer(anime);
	}

	/** Frames "folder/n.png" from n = firstIndex on. */
	public static Rander_AnimePlayer newAnuAnimeRander(ILTextrueLoader pool, String folder, int firstIndex)
	{
		return new Rander_AnimePlayer(new AnuAnime(folder, pool, firstIndex, 1));
	}

	/** Frames cut from one sheet of rows x cols cells. */
	public static Rander_AnimePlayer newSingleFileAnimeRander(ILTextrueLoader pool, String file, int rows, int cols)
	{
		SingleFileAnime a = new SingleFileAnime(pool.loadLTexture(file));
		// setInfo runs before the renderer and its player are built, so the player is created on
		// an anime whose grid is already set.
		a.setInfo(rows, cols);
		return new Rander_AnimePlayer(a);
	}

	public AnimePlayer getAnimePlayer()
	{
		// Exposes the live player so callers can change frameDelay, isLoop and repeatLastFrame;
		// copy carries those three settings over.
		return player;
	}

	@Override
	public void onPaint(SpriteBatch batch, float x, float y, float angle)
	{
		// Location and angle are set on every paint, so the player follows the entity as it moves.
		player.setLocation(x, y);
		player.setAngle(angle);
		player.onPaint(batch);
	}

	@Override
	public float getWidth()
	{
		// Size is the anime's, so every copy reports the same size.
		return anime.getWidth();
	}

	@Override
	public float getHeight()
	{
		return anime.getHeight();
	}

	/** A renderer with its own player of the same animation and settings. */
	@Override
	public Rander copy()
	{
		// The current frame and the rest of the playback state are not copied: only the three
		// settings below carry over to the new player.
		Rander_AnimePlayer r = new Rander_AnimePlayer(anime);
		r.player.frameDelay = player.frameDelay;
		r.player.isLoop = player.isLoop;
		r.player.repeatLastFrame = player.repeatLastFrame;
		return r;
	}
}
