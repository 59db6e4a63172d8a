/*
 * Keeps the players keyed by resource id, plus a separate list of the ones that pause stopped, so
 * resume restarts only what was playing. stopPlaying and unload also take a player off that list,
 * so resume does not restart a track stopped in the meantime.
 */
package common.lib.PAndoridToolCase;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Background music, one MediaPlayer per raw resource id. load is idempotent; while banned, plays
 * do nothing. A track the MediaPlayer cannot open is left out.
 */
public class PMediaPlayerPool
{
	private final HashMap<Integer, MediaPlayer>	players	= new HashMap<Integer, MediaPlayer>();
	private final ArrayList<MediaPlayer>		paused	= new ArrayList<MediaPlayer>();
	private boolean								baned;

	public void load(Context context, int resId)
	{
		if (players.containsKey(resId))
			return;
		// play, stopPlaying and unload all treat an id that was never stored as a no-op.
		MediaPlayer player = MediaPlayer.create(context, resId);
		if (player != null)
			players.put(resId, player);
	}

	public void play(int resId, float left, float right, boolean loop)
	{
		MediaPlayer player = players.get(resId);
		// A ban only blocks new starts; tracks already playing go on until they are stopped.
		if (baned || player == null)
			return;
		player.setVolume(left, right);
		player.setLooping(loop);
		player.start();
	}

	/** Stops the track and rewinds it, so the next play starts it from the beginning. */
	public void stopPlaying(int resId)
	{
		MediaPlayer player = players.get(resId);
		if (player == null)
			return;
		player.pause();
		player.seekTo(0);
		paused.remove(player);
	}

	public void stopAll()
	{
		for (Integer resId : players.keySet())
			stopPlaying(resId);
	}

	public void unload(int resId)
	{
		MediaPlayer player = players.remove(resId);
		if (player == null)
			return;
		paused.remove(player);
		// release frees the player, so the id must be loaded again before it can play.
		player.release();
	}

	/** Pauses the playing tracks; resume starts them again. */
	public void pause()
	{
		// Only players playing at that moment are recorded; a second pause adds nothing, because
		// they are no longer playing.
		for (MediaPlayer player : players.values())
		{
			if (player.isPlaying())
			{
				player.pause();
				paused.add(player);
			}
		}
	}

	public void resume()
	{
		for (MediaPlayer player : paused)
			player.start();
		// Cleared after restarting, so the next pause starts a fresh list.
		paused.clear();
	}

	public void setBaned(boolean baned)
	{
		this.baned = baned;
	}
}
