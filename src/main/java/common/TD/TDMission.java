/*
 * Base of a level's missions, with hooks that do nothing; subclasses watch the engine in onUpdate
 * and call setComplete when their goal is met.
 */
package common.TD;

/**
 * An extra task of a level. The engine sets thCopy and calls onLevelStart when the level starts,
 * onUpdate every update, onPaint on top of everything, and onLevelEnd when the level is left.
 */
public abstract class TDMission
{
	public String	name;
	public String	MissionDescript;
	public String	RewardDescript;
	public boolean	isCompleted;
	public TDTHCopy	thCopy;

	/**
	 * Runs onComplete while isCompleted is still false, then sets it; does nothing after that.
	 */
	public void setComplete()
	{
		if (!isCompleted)
		{
			onComplete();
			isCompleted = true;
		}
	}

	/**
	 * Runs before isCompleted is set, so isCompleted still reads false inside it.
	 */
	public void onComplete()
	{
	}

	public void onLevelStart(TDTHCopy thCopy)
	{
	}

	public void onLevelEnd(TDTHCopy thCopy)
	{
	}

	public void onUpdate(TDTHCopy thCopy)
	{
	}

	public void onPaint()
	{
	}
}
