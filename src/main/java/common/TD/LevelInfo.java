/*
 * Holds one level's record for the menus and the save. The engine builds a fresh level from
 * levelClass and runs getCurrentMission, so missions are played strictly in list order.
 */
package common.TD;

import java.util.ArrayList;

/**
 * What the level selection and the save know about one level: its class, whether it is open,
 * cleared and with which best rating, its screenshots and its missions, done in order.
 */
public class LevelInfo
{
	public String					imagePath_opend;
	public String					imagePath_notOpend;
	public boolean					opend;
	/** Set by clean; saved together with rate. */
	public boolean					cleared;
	/** Best rating so far, "S" to "E", or null before the first clear. */
	public String					rate;
	public ArrayList<TDMission>		missions	= new ArrayList<TDMission>();
	protected Class<?>				levelClass;

	public void set(Class<?> levelClass, int n)
	{
		this.levelClass = levelClass;
	}

	public void addMission(TDMission mission)
	{
		missions.add(mission);
	}

	/** A new instance of the level class on every call, or null if it cannot be built. */
	public TDLevel createLevelInstance()
	{
		try
		{
			// newInstance needs a public no-argument constructor; a class that is not a TDLevel
			// fails the cast, and the catch turns that into null as well.
			return (TDLevel) levelClass.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Records a clear with the given rating, keeping the best rating ("S" best, "E" worst).
	 */
	public void clean(String rate)
	{
		cleared = true;
		// A lower index in "SABCDE" is better: with "B" stored, "A" replaces it (1 < 2) and "C"
		// does not.
		if (this.rate == null || "SABCDE".indexOf(rate) < "SABCDE".indexOf(this.rate))
			this.rate = rate;
	}

	/** The first mission not yet completed, or null when all are done. */
	public TDMission getCurrentMission()
	{
		for (TDMission m : missions)
		{
			if (!m.isCompleted)
				return m;
		}
		return null;
	}

	public int getCompletedMissionCount()
	{
		int count = 0;
		for (TDMission m : missions)
		{
			if (m.isCompleted)
				count++;
		}
		return count;
	}

	public int getMissionCount()
	{
		return missions.size();
	}
}
