/*
 * Keeps one lazily built instance that holds three Buttle objects, each with LevelInfo entries in
 * a fixed order, plus a cursor on the chosen battlefield. The save format has no counts and no
 * version. load walks the lists that setToDefault built and reads values into them, so the lists
 * must have the same shape they had when the data was written. Adding, removing or reordering
 * battlefields, levels or missions changes the byte layout and makes older saves read wrongly.
 */
package game.mvc.buttle;

import common.TD.LevelInfo;
import common.TD.TDMission;
import common.lib.PAndoridToolCase.ISaveable;

import dyk.levels.L_dyk_0;
import dyk.levels.L_dyk_8;
import dyk.levels.L_dyk_9;
import dyk.levels.L_dyk_ultimate;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import pzy.level_2.Level_0_2;
import pzy.level_3.Level_3_Info;
import pzy.level_7x.Level_7;
import pzy.level_8x.Level_8;
import pzy.level_a10x.Level_10;
import pzy.level_a12x.Level_12;
import pzy.level_a13x.Level_13;

/**
 * The three battlefields and their levels, the one chosen, and their progress in the save.
 */
public class ButtlefieldManager implements ISaveable
{
	/**
	 * Created by the first getInstance call and kept after that.
	 */
	private static ButtlefieldManager	_instance;

	public static ButtlefieldManager getInstance()
	{
		if (_instance == null)
			_instance = new ButtlefieldManager();
		return _instance;
	}

	ArrayList<Buttle>	buttles;
	int					currentButtleIndex;

	private ButtlefieldManager()
	{
		// load only overwrites flags, so the lists have to exist before any load.
		setToDefault();
	}

	/** A level with the pictures the level selection shows while it is open and while it is locked. */
	private static LevelInfo newLevelInfo(Class<?> levelClass, String imagePath_opend, String imagePath_notOpend)
	{
		LevelInfo li = new LevelInfo();
		li.set(levelClass, 1);
		li.imagePath_opend = imagePath_opend;
		li.imagePath_notOpend = imagePath_notOpend;
		return li;
	}

	public Buttle getButtle(int index)
	{
		return buttles.get(index);
	}

	public int getButtleCont()
	{
		return buttles.size();
	}

	public Buttle getCurrentButtle()
	{
		// Throws if setButle stored an index outside the list.
		return buttles.get(currentButtleIndex);
	}

	public void setButle(int index)
	{
		// The index is not checked here; a bad one fails later, in getCurrentButtle.
		currentButtleIndex = index;
	}

	/**
	 * Stays on the first battlefield.
	 */
	public void moveToPreButtle()
	{
		if (currentButtleIndex > 0)
			currentButtleIndex--;
	}

	/**
	 * Stays on the last battlefield.
	 */
	public void moveToNextButtle()
	{
		if (currentButtleIndex + 1 < buttles.size())
			currentButtleIndex++;
	}

	/**
	 * Reads in the exact order save writes, into the battlefields and levels built here.
	 */
	@Override
	public boolean load(InputStream inputStream)
	{
		// The stream is wrapped but never closed here, so it stays the caller's to close.
		DataInputStream input = new DataInputStream(inputStream);
		try
		{
			currentButtleIndex = input.readInt();
			for (Buttle buttle : buttles)
			{
				buttle.opend = input.readBoolean();
				buttle.currentLevelIndex = input.readInt();
				for (LevelInfo li : buttle.levelInfos)
				{
					li.opend = input.readBoolean();
					li.cleared = input.readBoolean();
					// The rating is in the stream only for cleared levels, so cleared has to be
					// read first or every later read shifts.
					li.rate = li.cleared ? input.readUTF() : null;
					// One flag per mission in list order; the number of missions comes from the
					// built levels, not from the stream.
					for (TDMission mission : li.missions)
						mission.isCompleted = input.readBoolean();
				}
			}
		} catch (IOException e)
		{
			// Values read before the error stay set, so a short stream leaves the state partly
			// loaded when false is returned.
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * The current battlefield, then for each battlefield its open flag and current level, and for
	 * each of its levels the open and cleared flags, the rating if cleared, and each mission's
	 * completed flag.
	 */
	@Override
	public void save(OutputStream outputStream)
	{
		// Flushing and closing outputStream are left to the caller.
		DataOutputStream output = new DataOutputStream(outputStream);
		try
		{
			output.writeInt(currentButtleIndex);
			for (Buttle buttle : buttles)
			{
				output.writeBoolean(buttle.opend);
				output.writeInt(buttle.currentLevelIndex);
				for (LevelInfo li : buttle.levelInfos)
				{
					output.writeBoolean(li.opend);
					output.writeBoolean(li.cleared);
					// writeUTF throws NullPointerException for a null rate, so a cleared level
					// needs a rating before it is saved.
					if (li.cleared)
						output.writeUTF(li.rate);
					for (TDMission mission : li.missions)
						output.writeBoolean(mission.isCompleted);
				}
			}
		} catch (IOException e)
		{
			// The error is only printed and save returns normally; bytes already written stay
			// written.
			e.printStackTrace();
		}
	}

	/**
	 * Builds the battlefields anew: only battlefield 0 and its first level are open, nothing is
	 * cleared, and battlefield 0 at level 0 is chosen.
	 */
	@Override
	public void setToDefault()
	{
		// A new list replaces the old one, so Buttle objects taken earlier no longer belong to the
		// manager.
		buttles = new ArrayList<Buttle>();

		// Battlefield numbers 1 to 3 are one-based, while their positions in buttles are 0 to 2.
		Buttle b0 = new Buttle(1, "1", "page_buttlefiel_select2/star0.png");
		b0.addLevelInfo(newLevelInfo(Level_0_2.class, "pzy/scrren_shot/Level_0_2.png", "pzy/scrren_shot/Level_0_2_lock.png"));
		// Added as built, without the two pictures that newLevelInfo sets for the other levels.
		b0.addLevelInfo(new Level_3_Info());
		b0.addLevelInfo(newLevelInfo(Level_7.class, "pzy/scrren_shot/Level_7.png", "pzy/scrren_shot/Level_7_lock.png"));
		b0.addLevelInfo(newLevelInfo(Level_8.class, "pzy/scrren_shot/Level_8.png", "pzy/scrren_shot/Level_8_lock.png"));
		b0.addLevelInfo(newLevelInfo(Level_10.class, "pzy/scrren_shot/Level_10.png", "pzy/scrren_shot/Level_10_lock.png"));
		b0.addLevelInfo(newLevelInfo(Level_12.class, "pzy/scrren_shot/Level_12.png", "pzy/scrren_shot/Level_12_lock.png"));
		b0.addLevelInfo(newLevelInfo(Level_13.class, "pzy/scrren_shot/Level_13.png", "pzy/scrren_shot/Level_13_lock.png"));
		buttles.add(b0);

		Buttle b1 = new Buttle(2, "2", "page_buttlefiel_select2/star1.png");
		b1.addLevelInfo(newLevelInfo(L_dyk_0.class, "dyk/scrren_shot/L_dyk_0.png", "dyk/scrren_shot/L_dyk_0_lock.png"));
		b1.addLevelInfo(newLevelInfo(L_dyk_8.class, "dyk/scrren_shot/L_dyk_8.png", "dyk/scrren_shot/L_dyk_8_lock.png"));
		b1.addLevelInfo(newLevelInfo(L_dyk_9.class, "dyk/scrren_shot/L_dyk_9.png", "dyk/scrren_shot/L_dyk_9_lock.png"));
		buttles.add(b1);

		Buttle b2 = new Buttle(3, "3", "page_buttlefiel_select2/star2.png");
		b2.addLevelInfo(newLevelInfo(L_dyk_ultimate.class, "dyk/scrren_shot/L_dyk_ultimate.png", "dyk/scrren_shot/L_dyk_ultimate_lock.png"));
		buttles.add(b2);

		b0.opend = true;
		b0.getLevelInfo(0).opend = true;
		currentButtleIndex = 0;
	}
}
