/*
 * Holds one hero's saved progress (xp, whether it is unlocked, its prices and four HeroSkill
 * attributes) and persists it through ISaveable. save writes fireLimit, atk, hp and skillLimit in
 * turn, then xp as an int and opend as a boolean. load reads them back in that same order and
 * stops at the first part that fails. createUnit builds the playable unit by reflection from
 * unitClassName, and subclasses supply the description texts.
 */
package game.mvc;

import common.TD.TDHero;
import common.lib.PAndoridToolCase.ISaveable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

//单个英雄当前强度设置,作为Model存在;

public class HeroStatus implements ISaveable {

	public String				name;
	public String				skillDescript;
	public String				weaponSescript;
	public String				ultiSkillDescript;
	public int					xp;
	public Class				unitClassName;
	public boolean				opend;
	public int					price_coin	= 100000;
	public int					price_rmb	= 1;
	public HeroSkill			fireLimit	= new HeroSkill();
	public HeroSkill			atk			= new HeroSkill();
	public HeroSkill			hp			= new HeroSkill();

	public HeroSkill			skillLimit	= new HeroSkill();

	public TDHero createUnit()
	{
		TDHero result;
		try
		{
			// newInstance needs an accessible no-argument constructor. Any failure, including a
			// class that is not a TDHero, is printed and gives null, so callers must check the
			// result.
			result = (TDHero) unitClassName.newInstance();
		} catch (Exception e)
		{
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * XP needed per level step, indexed by level minus one.
	 */
	int[]	levelUpNeed=new int[]{10,20,40};//英雄升级需要的Xp

	public String getDescript_Skill()
	{

		return null;
	}
	
	public String getDescript_UltiSkill()
	{

		return null;
	}
	
	public String getDescript_Weapon()
	{

		return null;
	}

	public int getFireLevelUpNeedPoint(int currentLevel)
	{
		// Levels past the table reuse the last entry. Level 2 gives index 1 and 20; level 7 gives
		// index 6, past the end, so 40. currentLevel must be at least 1, because 0 gives index -1.
		int index = currentLevel - 1;
		if (index < levelUpNeed.length)
		{
			return levelUpNeed[index];
		} else
		{
			return levelUpNeed[levelUpNeed.length - 1];
		}
	}

	@Override
	public boolean load(InputStream inputstream)
	{
		// Stays false unless all four skills and both trailing fields load.
		boolean b = false;
		if (fireLimit.load(inputstream))
		{
			if (atk.load(inputstream))
			{
				if (hp.load(inputstream))
				{
					if (skillLimit.load(inputstream))
					{

						// Wraps the same stream only after the skills have read their bytes, so xp
						// and opend are read from where the skills stopped.
						DataInputStream input = new DataInputStream(inputstream);
						try
						{
							xp = input.readInt();
							opend = input.readBoolean();
							b = true;
						} catch (IOException e)
						{
							e.printStackTrace();
						}

					}

				}

			}

		}
		return b;
	}

	@Override
	public void save(OutputStream outputstream)
	{
		fireLimit.save(outputstream);
		atk.save(outputstream);
		hp.save(outputstream);
		skillLimit.save(outputstream);

		// Field order must match load exactly. IOExceptions are only printed, so the caller is
		// never told that a save failed.
		DataOutputStream output = new DataOutputStream(outputstream);

		try
		{
			output.writeInt(xp);
			output.writeBoolean(opend);

		} catch (IOException e)
		{
			e.printStackTrace();
		}

	}

	@Override
	public void setToDefault()
	{
		// A new game's hero: locked, no xp, every attribute at level 1 (HeroManager then sets the
		// values, the costs and which hero is open).
		opend = false;
		xp = 0;
		fireLimit.setToDefault();
		atk.setToDefault();
		hp.setToDefault();
		skillLimit.setToDefault();
	}

	public void setToMaxLevel()
	{
		fireLimit.setToMaxLevel();
		atk.setToMaxLevel();
	}

}
