/*
 * Runs the hero's invulnerability and skills inside each engine update. A drop in hp since the
 * last update starts the hurt timer, skills tick after the unit's own update, and both timers feed
 * setIron. onPaint skips frames while hurt, so the hero blinks.
 */
package common.TD;

import common.THCopy.THCopy;
import common.THCopy.Unit;

/**
 * The hero unit. Its weapon is a HeroWeapon; it has a skill (1) and an ultimate skill (2). After a
 * hit it cannot be hurt for HURT_TIME updates, and it blinks meanwhile. Its hit box is small.
 */
public abstract class TDHero extends Unit
{
	static final int	HURT_TIME	= 60;
	static final float	HIT_SIZE	= 12;

	/**
	 * A timed hero skill with an icon for the skill buttons.
	 */
	public static abstract class Skill
	{
		public String	iconPath;
		protected int	duration;
		/**
		 * -1 means idle; useSkill sets it to 0 and runSkill counts it up.
		 */
		int				time		= -1;

		public Skill(String iconPath, int duration)
		{
			this.iconPath = iconPath;
			this.duration = duration;
		}

		public boolean isRunning()
		{
			return time >= 0;
		}

		/** Called on every update while the skill runs, time counting from 0. */
		protected abstract void onUpdate(TDHero hero, int time);

		protected void onEnd(TDHero hero)
		{
		}
	}

	protected Skill	skill, ultiSkill;
	/** While above 0 the hero cannot be hurt; skills raise it for their own duration. */
	protected int	ironTime;
	int				hurtTime;
	int				lastHp;

	public TDHero()
	{
		hp = 1;
		autoAngle = false;
		autoDestroy = false;
	}

	public void setFire(int level)
	{
		((HeroWeapon) weapon).level = level;
	}

	public Skill getSkill(int which)
	{
		return which == 1 ? skill : ultiSkill;
	}

	/** Starts skill 1 or the ultimate skill 2; false while it is still running. */
	public boolean useSkill(int which)
	{
		Skill s = getSkill(which);
		if (s == null || s.isRunning())
			return false;
		s.time = 0;
		return true;
	}

	@Override
	public float getW()
	{
		return HIT_SIZE;
	}

	@Override
	public float getH()
	{
		return HIT_SIZE;
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		// hp is compared with the value kept from the previous update, so a hit taken during an
		// update starts the hurt time at the start of the next one.
		if (hp < lastHp)
			hurtTime = HURT_TIME;
		lastHp = hp;
		super.onUpdate(thCopy);
		runSkill(skill);
		runSkill(ultiSkill);
		if (hurtTime > 0)
			hurtTime--;
		if (ironTime > 0)
			ironTime--;
		setIron(hurtTime > 0 || ironTime > 0);
	}

	private void runSkill(Skill s)
	{
		if (s != null && s.isRunning())
		{
			s.onUpdate(this, s.time);
			s.time++;
			// With duration 30 the skill's onUpdate sees times 0 to 29, then onEnd runs once and
			// the skill is idle again.
			if (s.time >= s.duration)
			{
				s.time = -1;
				s.onEnd(this);
			}
		}
	}

	@Override
	public void onPaint()
	{
		// The hero is hidden while hurtTime / 4 is odd, for example at 60 and from 55 down to 52,
		// and shown from 59 down to 56; at 0 it always shows.
		if (hurtTime / 4 % 2 == 0)
			super.onPaint();
	}
}
