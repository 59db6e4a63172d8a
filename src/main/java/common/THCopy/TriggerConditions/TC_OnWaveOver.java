/*
 * Tests wave progress by comparing the engine's current wave index with a fixed index.
 */
package common.THCopy.TriggerConditions;

import common.THCopy.THCopy;
import common.THCopy.TriggerCondition;

/**
 * True once the wave with this index (0 = the level's first wave) is over.
 */
public class TC_OnWaveOver extends TriggerCondition
{
	private final int	waveIndex;

	public TC_OnWaveOver(int waveIndex)
	{
		this.waveIndex = waveIndex;
	}

	@Override
	public boolean isTrue(THCopy thCopy)
	{
		// Strictly greater, so with waveIndex 0 this is false while the index is 0 and true from 1
		// on.
		return thCopy.getWaveIndex() > waveIndex;
	}
}
