/*
 * Extends the shared engine with the game's rules for the hero, kills, levels and missions. The
 * usual order is setHero (or initalHeroData), then setLevelInfo, then start, then onUpdate and
 * onPaint on each frame; stop, clearData, passLevel or a new level end the mission. A mission's
 * onLevelStart and onLevelEnd are paired through missionRunning, so each start gets at most one
 * end. Kills arrive through TDEnemy.onDie, and eaten props call back into addPoint, addHeroHp and
 * startSuperWeapon.
 */
package common.TD;

import common.THCopy.Level;
import common.THCopy.Prop;
import common.THCopy.THCopy;
import common.THCopy.Team;
import common.THCopy.Unit;
import common.lib.PGameFrame.Input;
import common.lib.PJavaToolCase.PRect;

import game.mvc.GameCore;
import game.mvc.HeroStatus;
import game.mvc.SoundFactory;
import game.mvc.SoundManager;
import game.mvc.UserData;
import game.mvc.setting.Global_Setting;

import loon.core.input.LTouch;

/**
 * The engine of this game. On top of THCopy it keeps the hero built from a HeroStatus (hp, atk,
 * fire limit, skill allowances), moves the hero of the shared engine with the player's drag and
 * lets it fire by itself while it is not locked, raises the fire level with power-up points,
 * runs skills, drops props from the level's drop table, pays money for kills, plays the level
 * and boss music, draws the level background, and runs the current mission of the level.
 */
public class TDTHCopy extends THCopy
{
	/** Money paid for each enemy the hero destroys. */
	static final int		KILL_MONEY		= 5;

	private static TDTHCopy	_instance;

	/** Skill and ultimate skill uses left in this level. */
	public int				skillLimit;
	public int				ultiSkillLimit;
	public boolean			heroFireSound	= true;

	HeroStatus				heroStatus;
	LevelInfo				levelInfo;
	TDMission				mission;
	/**
	 * True from startMission with a mission until the first endMission, so onLevelEnd runs once
	 * per run.
	 */
	boolean					missionRunning;
	/**
	 * Set by setLevel when the same level class is installed again; start consumes it to run the
	 * current mission anew.
	 */
	boolean					restartMission;
	/** Only the shared engine follows touches. */
	boolean					touchControl;
	boolean					touching;
	float					touchX, touchY;
	boolean					running, paused;
	int						point;
	/**
	 * The boss team seen on the last update, so boss music starts only once for each new boss
	 * team.
	 */
	Team					lastBossTeam;

	public static synchronized TDTHCopy getInstance()
	{
		if (_instance == null)
		{
			_instance = new TDTHCopy();
			_instance.touchControl = true;
		}
		return _instance;
	}

	/** An engine of its own, apart from the shared one (hero previews). */
	public static TDTHCopy newElseIntance()
	{
		// Never stored as the shared instance, and touchControl stays false, so it does not follow
		// input.
		return new TDTHCopy();
	}

	// ---------------------------------------------------------------- hero

	/**
	 * Builds the hero unit from the status with its hp, atk and fire level 1 (the fire limit with
	 * Global_Setting.setHeroToMaxFire), at the bottom of the field, and refills the skill
	 * allowances and clears the points.
	 */
	public synchronized void setHero(HeroStatus status)
	{
		heroStatus = status;
		TDHero h = status.createUnit();
		// Horizontally centred and 100 above the field's bottom; a field at y 0 with height 800
		// puts the hero at y 700.
		h.setLocation(battlefieldRect.x + battlefieldRect.cx / 2, battlefieldRect.y + battlefieldRect.cy - 100);
		h.hp = status.hp.getCurrentValue();
		HeroWeapon w = (HeroWeapon) h.weapon;
		w.atk = status.atk.getCurrentValue();
		// Otherwise the weapon keeps whatever level it was created with.
		if (Global_Setting.setHeroToMaxFire)
			w.level = status.fireLimit.getCurrentValue();
		// Goes through the override below, so the new hero is dumb while the hero is locked.
		setHero(h);
		skillLimit = status.skillLimit.getCurrentValue();
		// The ultimate gets one use per setHero, whatever the status holds.
		ultiSkillLimit = 1;
		point = 0;
	}

	@Override
	public synchronized void setHero(Unit hero)
	{
		super.setHero(hero);
		// Keeps dumb in step with the lock for a hero swapped in while locked.
		hero.dumb = isLockHero();
	}

	public HeroStatus getHeroStatus()
	{
		return heroStatus;
	}

	/** A locked hero stays where it is put and does not fire. */
	@Override
	public void setLockHero(boolean lockHero)
	{
		super.setLockHero(lockHero);
		if (hero != null)
			hero.dumb = lockHero;
	}

	/** Rebuilds the hero for a new level from the status last set (or the current one). */
	public void initalHeroData()
	{
		setHero(heroStatus != null ? heroStatus : GameCore.getInstance().getCurrentHeroStatus());
	}

	TDHero getTDHero()
	{
		return hero instanceof TDHero ? (TDHero) hero : null;
	}

	HeroWeapon getHeroWeapon()
	{
		return hero != null && hero.weapon instanceof HeroWeapon ? (HeroWeapon) hero.weapon : null;
	}

	public int getHeroAtk()
	{
		HeroWeapon w = getHeroWeapon();
		return w == null ? 0 : w.atk;
	}

	/** Points gathered toward the next fire level. */
	public int getPoint()
	{
		return point;
	}

	public int geFireLevelUpNeedPoint()
	{
		HeroWeapon w = getHeroWeapon();
		// Requires heroStatus to be set; without a weapon, the need for level 1 is used.
		return heroStatus.getFireLevelUpNeedPoint(w == null ? 1 : w.level);
	}

	/** Whether the fire level has reached the hero's fire limit. */
	public boolean isPointMaxed()
	{
		HeroWeapon w = getHeroWeapon();
		return w != null && heroStatus != null && w.level >= heroStatus.fireLimit.getCurrentValue();
	}

	/**
	 * Adds power-up points; each time they reach the need of the fire level, the level rises by
	 * one, up to the fire limit. At the limit the points stay full.
	 */
	void addPoint(int value)
	{
		// The sound plays even when no points are counted.
		SoundFactory.getInstance().play_eatProp();
		HeroWeapon w = getHeroWeapon();
		if (w == null || heroStatus == null)
			return;
		point += value;
		// With a need of 10 at level 1 and 15 at level 2, point 8 and value 20: 28 becomes 18 at
		// level 2, then 3 at level 3, below the limit.
		while (point >= geFireLevelUpNeedPoint())
		{
			if (isPointMaxed())
			{
				// At the limit the surplus is dropped and point sits exactly at the need; the
				// break ends the loop even though the condition still holds.
				point = geFireLevelUpNeedPoint();
				break;
			}
			point -= geFireLevelUpNeedPoint();
			w.level++;
		}
	}

	void addHeroHp(int value)
	{
		SoundFactory.getInstance().play_eatProp();
		if (hero != null)
			hero.hp += value;
	}

	void startSuperWeapon(int type)
	{
		SoundFactory.getInstance().play_eatPropWeapon();
		HeroWeapon w = getHeroWeapon();
		if (w != null)
			w.setSuperWeapon(type);
	}

	// ---------------------------------------------------------------- skills

	public TDHero.Skill getSkill(int which)
	{
		// Requires the hero to be a TDHero.
		return getTDHero().getSkill(which);
	}

	/**
	 * Uses skill 1 or the ultimate skill 2. Without fromExtra it spends this level's allowance and
	 * does nothing when none is left; with fromExtra the caller pays. False when nothing was used,
	 * also while the skill still runs.
	 */
	public boolean useSkill(int which, boolean fromExtra)
	{
		TDHero h = getTDHero();
		if (h == null || h.isDestroied)
			return false;
		// With no allowance left, the call fails before the skill is touched.
		if (!fromExtra && (which == 1 ? skillLimit : ultiSkillLimit) <= 0)
			return false;
		// The allowance is spent only after the hero actually starts the skill, so a skill that is
		// still running costs nothing.
		if (!h.useSkill(which))
			return false;
		if (!fromExtra)
		{
			if (which == 1)
				skillLimit--;
			else
				ultiSkillLimit--;
		}
		if (which == 2)
			SoundFactory.getInstance().play_ultimate();
		return true;
	}

	// ---------------------------------------------------------------- kills

	/**
	 * An enemy was destroyed by the hero: an explosion, its sound, money, and a drop from the
	 * level's drop table, thrown out where it died.
	 */
	void onEnemyDown(TDEnemy e)
	{
		// Reached once per enemy because of TDEnemy's downCounted guard, so each kill pays
		// KILL_MONEY once.
		addAnimePlayer(AnimeFactroy.getInstance().newExplode(e.location.x, e.location.y));
		SoundFactory.getInstance().play_EnemyDown();
		UserData.getInstance().changeMoney(KILL_MONEY);
		if (level instanceof TDLevel && ((TDLevel) level).propBurstRule != null)
		{
			// Index 0 is the ordinary-kill rule; S_PropBurstOut throws the prop out from the death
			// point.
			Prop p = ((TDLevel) level).propBurstRule.getProp(0);
			if (p != null)
			{
				p.setLocation(e.location.x, e.location.y);
				p.setScript(new S_PropBurstOut());
				addProp(p);
			}
		}
	}

	// ---------------------------------------------------------------- level and mission

	/** Installs a new instance of the level of li and starts its current mission. */
	public void setLevelInfo(LevelInfo li)
	{
		// Ends the old mission before levelInfo changes, so its onLevelEnd still runs with the old
		// state.
		endMission();
		levelInfo = li;
		setLevel(li.createLevelInstance());
		// setLevel has just set restartMission because the class matches levelInfo; it is cleared
		// here because the mission starts right away, so start does not start it again.
		restartMission = false;
		startMission(li.getCurrentMission());
	}

	/**
	 * Installs l. A new instance of the level of the current level info is a restart: its mission
	 * starts again with the next start().
	 */
	@Override
	public synchronized void setLevel(Level l)
	{
		super.setLevel(l);
		lastBossTeam = null;
		// When levelInfo is set, l must be non-null, since its class is compared.
		restartMission = levelInfo != null && l.getClass() == levelInfo.levelClass;
		HeroWeapon w = getHeroWeapon();
		// A positive debug_HeroLevel replaces the current fire level.
		if (w != null && l.debug_HeroLevel > 0)
			w.level = l.debug_HeroLevel;
	}

	/** The level is cleared: the mission run ends (as it does on restart, quit or a new level). */
	public void passLevel()
	{
		endMission();
	}

	private void startMission(TDMission m)
	{
		if (m != null)
		{
			// The mission gets the engine before onLevelStart, so the hook can already use thCopy.
			m.thCopy = this;
			m.onLevelStart(this);
		}
		mission = m;
		missionRunning = m != null;
	}

	private void endMission()
	{
		// Only a running mission ends, so calling stop, clearData and passLevel in a row calls
		// onLevelEnd once.
		if (mission != null && missionRunning)
		{
			missionRunning = false;
			mission.onLevelEnd(this);
		}
	}

	/** Empties the field and ends the mission run. */
	@Override
	public synchronized void clearData()
	{
		super.clearData();
		endMission();
	}

	/** Starts (or resumes) the level and its music; a restarted level restarts its mission. */
	@Override
	public void start()
	{
		super.start();
		running = true;
		// A restart takes the current mission again, which is the next one if the last run
		// completed it.
		if (restartMission)
		{
			restartMission = false;
			startMission(levelInfo.getCurrentMission());
		}
		// With music -1 the level leaves whatever music is already playing.
		if (level instanceof TDLevel)
			playMusic(((TDLevel) level).music);
	}

	@Override
	public void stop()
	{
		super.stop();
		running = false;
		// After stop, a later start runs the mission again only if a new setLevel set
		// restartMission.
		endMission();
	}

	@Override
	public void setPause(boolean pause)
	{
		// Recorded here because onUpdate checks pause itself while the shared update still runs.
		paused = pause;
		super.setPause(pause);
	}

	private void playMusic(int music)
	{
		if (music == -1)
			return;
		// Every BGM is stopped before the new one loads; the new one loops at full volume.
		SoundManager.getInstance().stopAllBGM();
		SoundManager.getInstance().loadBGM(music);
		SoundManager.getInstance().playBGM(music, 1.0f, true);
	}

	// ---------------------------------------------------------------- update and paint

	@Override
	public synchronized void onUpdate()
	{
		// While stopped or paused only the shared update runs: no touch, background scroll, boss
		// music check or mission update.
		boolean active = running && !paused;
		// Touch moves the hero before the shared update, so that update works with the new
		// position.
		if (active)
			followTouch();
		super.onUpdate();
		if (!active)
			return;
		if (level instanceof TDLevel)
		{
			TDLevel l = (TDLevel) level;
			if (l.background != null)
				l.background.onUpdate();
			Team boss = getBossTeam();
			// Music changes only when the boss team differs from the last update's; when the boss
			// leaves, the music stays.
			if (boss != null && boss != lastBossTeam)
				playMusic(l.bossMusic);
			lastBossTeam = boss;
		}
		if (mission != null)
			mission.onUpdate(this);
	}

	/** The hero moves with the drag, kept inside the field. */
	private void followTouch()
	{
		if (!touchControl || isLockHero() || hero == null)
			return;
		Input input = Input.getInstance();
		LTouch down = input.getTouchDown();
		LTouch move = input.getTouchMove();
		LTouch up = input.getTouchUp();
		if (down != null)
		{
			// The press point is only a reference: pressing does not move the hero, so the hero
			// moves with the drag, not to the finger.
			touching = true;
			touchX = down.getX();
			touchY = down.getY();
		}
		if (move != null && touching)
		{
			PRect f = battlefieldRect;
			// The move is relative and clamped to the field: a hero at x 100 with the finger going
			// from 200 to 230 ends at 130, but never past f.x + f.cx.
			float x = Math.max(f.x, Math.min(f.x + f.cx, hero.location.x + move.getX() - touchX));
			float y = Math.max(f.y, Math.min(f.y + f.cy, hero.location.y + move.getY() - touchY));
			hero.setLocation(x, y);
			// The reference follows the finger, so each move adds only its own delta.
			touchX = move.getX();
			touchY = move.getY();
		}
		// After release, moves are ignored until the next press.
		if (up != null)
			touching = false;
	}

	/** The level background (darkened by the ground alpha), then the field. */
	@Override
	public void onPaint()
	{
		// Drawn from (0, 0) at the field's size before the field itself, so units appear on top.
		if (level instanceof TDLevel && ((TDLevel) level).background != null)
			((TDLevel) level).background.onPaint(battlefieldRect.cx, battlefieldRect.cy, groundAlpha);
		super.onPaint();
	}

	/** The current mission's panel, drawn on top of everything. */
	public void onPaintMission()
	{
		if (mission != null)
			mission.onPaint();
	}
}
