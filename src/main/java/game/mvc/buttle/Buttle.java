/*
 * Holds the levels in their added order and a zero-based cursor on the chosen one. The progress
 * counts add up over all levels. ButtlefieldManager reads and writes the package fields directly
 * when it saves and loads.
 */
package game.mvc.buttle;

import common.TD.LevelInfo;

import java.util.ArrayList;

/**
 * A battlefield: its levels in play order and the level chosen in it.
 */
public class Buttle
{
	/** One-based battlefield number, as the level selection shows it. */
	public int		index;
	/**
	 * Saved and loaded by ButtlefieldManager, together with each level's own flags.
	 */
	public boolean	opend;
	public String	name;
	public String	bigImgPath;

	/**
	 * The order of this list is also the order in which levels appear in the save.
	 */
	ArrayList<LevelInfo>	levelInfos	= new ArrayList<LevelInfo>();
	/**
	 * Zero-based, unlike index.
	 */
	int						currentLevelIndex;

	public Buttle(int index, String name, String bigImgPath)
	{
		this.index = index;
		this.name = name;
		this.bigImgPath = bigImgPath;
	}

	public void addLevelInfo(LevelInfo levelInfo)
	{
		levelInfos.add(levelInfo);
	}

	public boolean isOpend()
	{
		return opend;
	}

	public int getLevelCount()
	{
		return levelInfos.size();
	}

	public LevelInfo getLevelInfo(int levelIndex)
	{
		// Throws IndexOutOfBoundsException for any index outside 0 to getLevelCount() - 1.
		return levelInfos.get(levelIndex);
	}

	public int getCurrentLevelIndex()
	{
		return currentLevelIndex;
	}

	public void setCurrentLevelIndex(int currentLevelIndex)
	{
		// Any value is stored unchecked; only the move methods keep the cursor inside the list.
		this.currentLevelIndex = currentLevelIndex;
	}

	public boolean hasNextLevel()
	{
		// With 3 levels, index 1 gives 2 < 3, true, and index 2 gives 3 < 3, false; an empty list
		// always gives false.
		return currentLevelIndex + 1 < levelInfos.size();
	}

	/**
	 * Moves to the next level, locked or not; stays on the last one.
	 */
	public void moveToNextLevel()
	{
		if (hasNextLevel())
			currentLevelIndex++;
	}

	/**
	 * Moves to the previous level; stays on the first one.
	 */
	public void moveToPreLevel()
	{
		if (currentLevelIndex > 0)
			currentLevelIndex--;
	}

	public int getClearedCount()
	{
		int count = 0;
		for (LevelInfo li : levelInfos)
		{
			// Cleared levels count wherever they sit, in or out of order.
			if (li.cleared)
				count++;
		}
		return count;
	}

	public int getMissionCount()
	{
		int count = 0;
		// Each level contributes its own mission total.
		for (LevelInfo li : levelInfos)
			count += li.getMissionCount();
		return count;
	}

	public int getCompletedMissionCount()
	{
		int count = 0;
		for (LevelInfo li : levelInfos)
			count += li.getCompletedMissionCount();
		return count;
	}
}
