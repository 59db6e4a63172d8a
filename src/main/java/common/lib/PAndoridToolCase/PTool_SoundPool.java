/*
 * Maps resource ids to the sample ids that SoundPool.load returns, so callers play by resource id.
 * dispose unloads the sample and forgets the mapping, after which play does nothing until the id
 * is loaded again.
 */
package common.lib.PAndoridToolCase;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Sound effects on a SoundPool, keyed by raw resource id. While banned, plays do nothing.
 */
public class PTool_SoundPool
{
	private final SoundPool					soundPool;
	private final HashMap<Integer, Integer>	sampleIds	= new HashMap<Integer, Integer>();
	private boolean							baned;

	public PTool_SoundPool(SoundPool soundPool)
	{
		this.soundPool = soundPool;
	}

	/** Loads the sound once. */
	public void load(Context context, int resId)
	{
		if (sampleIds.containsKey(resId))
			return;
		// SoundPool loads in the background, so a play right after load may be silent until
		// loading has finished.
		sampleIds.put(resId, soundPool.load(context, resId, 1));
	}

	/** Plays the loaded sound at volume on both sides; device_level is the stream priority. */
	public void play(int resId, float volume, int device_level)
	{
		Integer sampleId = sampleIds.get(resId);
		if (baned || sampleId == null)
			return;
		// After the priority come loop 0, which plays once, and rate 1, which is normal speed.
		soundPool.play(sampleId, volume, volume, device_level, 0, 1);
	}

	public void dispose(int resId)
	{
		Integer sampleId = sampleIds.remove(resId);
		if (sampleId != null)
			soundPool.unload(sampleId);
	}

	public void setBaned(boolean baned)
	{
		this.baned = baned;
	}
}
