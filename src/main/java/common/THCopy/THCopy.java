/*
 * onUpdate is one synchronized step in a fixed order: ground fade, level and wave schedule,
 * triggers, hero, enemies, engine scripts, emitters, barrages and props, then collision, removal
 * of what is gone, and the check for the level's end. setLevel and clearData are synchronized too,
 * so a level swap never falls inside a step; onPaint and the flag setters take no lock. Teams are
 * pulled into play from the current wave by delay. A wave ends when all its teams have started and
 * none is left in play.
 */
package common.THCopy;

import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PGameFrame.Output;
import common.lib.PJavaToolCase.PRect;
import common.lib.PLgameToolCase.Anime;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.PTool_SpriteBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import loon.action.sprite.SpriteBatch;

/**
 * The engine: runs a level (its waves one after another, their teams and units), the hero, the
 * bullets and barrages of both camps, emitters, props, engine scripts, triggers and free
 * animations. onUpdate does one step, onPaint draws it; all timing counts updates. Nothing moves
 * before start() or while paused; in loading mode the level does not progress.
 * <p>
 * States: 1 while a level runs, 2 when it is cleared (its last wave is over, outside loading
 * mode and with no trigger running), 3 when the hero has died.
 */
public class THCopy
{
	/**
	 * state is 0, which is none of these, until setLevel sets STATE_PLAYING; setState accepts any
	 * value.
	 */
	public static final int				STATE_PLAYING		= 1;
	public static final int				STATE_CLEARED		= 2;
	public static final int				STATE_LOST			= 3;
	/** Change of the ground alpha per update during a fade. */
	static final float					FADE_STEP			= 0.02f;

	/** The play field; entities with autoDestroy are removed once they leave it. */
	public PRect						battlefieldRect		= new PRect(0, 0, 480, 800);
	/** Removes entities as soon as they are outside the field, with no allowance for entering. */
	public boolean						hardAutoDestroy;

	/**
	 * These are copy-on-write lists: each loop walks a snapshot, so a loop may remove from the
	 * list it walks. Anything added during a step is first visited by the next loop over that
	 * list.
	 */
	public final List<Enemy>			enemies				= new CopyOnWriteArrayList<Enemy>();
	public final List<Barrage>			heroBarrages		= new CopyOnWriteArrayList<Barrage>();
	public final List<Barrage>			enemyBarrages		= new CopyOnWriteArrayList<Barrage>();
	public final List<Prop>				props				= new CopyOnWriteArrayList<Prop>();
	public final List<BarrageEmitter2>	emitters			= new CopyOnWriteArrayList<BarrageEmitter2>();
	/** Teams in play: started and not yet over. */
	public final List<Team>				teams				= new CopyOnWriteArrayList<Team>();
	private final List<EngineScript>	engineScripts		= new CopyOnWriteArrayList<EngineScript>();
	private final List<Trigger>			triggers			= new CopyOnWriteArrayList<Trigger>();
	private final List<AnimePlayer>		animePlayers		= new CopyOnWriteArrayList<AnimePlayer>();
	private final List<ITHCopyListener>	listeners			= new CopyOnWriteArrayList<ITHCopyListener>();

	protected Level						level;
	protected Unit						hero;
	private Team						bossTeam;
	private int							waveIndex;
	private int							state;
	/**
	 * onUpdate reads running and paused at its start, and loadingMode in updateLevel and
	 * checkLevelEnd; their setters take no lock.
	 */
	private volatile boolean			running, paused, loadingMode;
	private boolean						lockHero, heroIron, showCollisionRect;
	/**
	 * Counts for the level of hits taken, enemies killed and props eaten; clearData sets them to
	 * 0.
	 */
	private int							heroShotCount, heroDestroidCount, heroEatPropCount;

	/**
	 * updateFade moves it even while stopped, paused or with no level, because it runs before
	 * those checks in onUpdate.
	 */
	protected float						groundAlpha			= 1;
	private float						fadeTarget;
	private IGradualListener			fadeListener;

	// ---------------------------------------------------------------- run control

	public void start()
	{
		running = true;
	}

	public void stop()
	{
		running = false;
	}

	public void setPause(boolean pause)
	{
		paused = pause;
		// Listeners are told on every call, even when the value does not change.
		for (ITHCopyListener l : listeners)
			l.onEnginePause(pause);
	}

	/** While on, the level does not progress; listeners get SHOW_LOADING_UI, then NORMAL. */
	public void setLoadingMode(boolean loading)
	{
		loadingMode = loading;
		for (ITHCopyListener l : listeners)
			l.onLevelMessage(loading ? ELevelMessage.SHOW_LOADING_UI : ELevelMessage.NORMAL);
	}

	public void setState(int state)
	{
		int old = this.state;
		this.state = state;
		for (ITHCopyListener l : listeners)
			l.onStateChanged(old, state);
	}

	public int getState()
	{
		return state;
	}

	/** Installs l with its triggers, from its first wave, on a field emptied of all but the hero. */
	public synchronized void setLevel(Level l)
	{
		// clearData runs first, so nothing of the previous level stays; triggers added to
		// l.triggers after this are not installed.
		clearData();
		level = l;
		waveIndex = 0;
		state = STATE_PLAYING;
		triggers.addAll(l.triggers);
	}

	public Level getLevel()
	{
		return level;
	}

	/** The index of the wave running now; waves below it are over. */
	public int getWaveIndex()
	{
		return waveIndex;
	}

	/** Empties the field (enemies, teams, bullets, barrages, emitters, props, scripts, triggers, animations); the hero stays. */
	public synchronized void clearData()
	{
		teams.clear();
		enemies.clear();
		heroBarrages.clear();
		enemyBarrages.clear();
		emitters.clear();
		props.clear();
		engineScripts.clear();
		triggers.clear();
		animePlayers.clear();
		// bossTeam is dropped without onBossTeamDisappear, unlike in cleanEnemyData; level and
		// waveIndex are left as they are.
		bossTeam = null;
		heroShotCount = 0;
		heroDestroidCount = 0;
		heroEatPropCount = 0;
	}

	/** Removes the enemies, their teams, bullets, barrages and emitters. */
	public synchronized void cleanEnemyData()
	{
		teams.clear();
		enemies.clear();
		enemyBarrages.clear();
		// Removing inside this loop works because the loop walks a snapshot; emitters of the hero
		// camp stay.
		for (BarrageEmitter2 e : emitters)
			if (e.camp == Camp.Enemy)
				emitters.remove(e);
		if (bossTeam != null)
			bossTeamGone();
	}

	public synchronized void setHero(Unit hero)
	{
		this.hero = hero;
		hero.thCopy = this;
	}

	public Unit getHeroUnit()
	{
		return hero;
	}

	public void setLockHero(boolean lockHero)
	{
		this.lockHero = lockHero;
	}

	public boolean isLockHero()
	{
		return lockHero;
	}

	/** The hero takes no damage while this is on. */
	public void setHeroIron(boolean heroIron)
	{
		this.heroIron = heroIron;
	}

	public void setShowCollisionRect(boolean show)
	{
		showCollisionRect = show;
	}

	public Team getBossTeam()
	{
		return bossTeam;
	}

	public int getHeroShotCount()
	{
		return heroShotCount;
	}

	public int getHeroDestroidCount()
	{
		return heroDestroidCount;
	}

	public int getHeroEatPropCount()
	{
		return heroEatPropCount;
	}

	// ---------------------------------------------------------------- listeners

	public void addListner(ITHCopyListener l)
	{
		listeners.add(l);
	}

	public void removeListener(ITHCopyListener l)
	{
		listeners.remove(l);
	}

	public void removeAllListener()
	{
		listeners.clear();
	}

	// ---------------------------------------------------------------- ground fade

	public void setGroundAlpha(float alpha)
	{
		groundAlpha = alpha;
	}

	public float getGroundAlpha()
	{
		return groundAlpha;
	}

	/** Fades the ground alpha to 0, then calls l.onDone(). */
	public void goundToBlack(IGradualListener l)
	{
		// A fade started while another runs replaces it, and the earlier listener is never called.
		fadeTarget = 0;
		fadeListener = l;
	}

	/** Fades the ground alpha to 1, then calls l.onDone(). */
	public void goundToLight(IGradualListener l)
	{
		fadeTarget = 1;
		fadeListener = l;
	}

	private void updateFade()
	{
		IGradualListener l = fadeListener;
		if (l == null)
			return;
		// From 1 to 0, alpha drops 0.02 per update and snaps to 0 once it is within one step,
		// which takes about 50 updates.
		if (Math.abs(fadeTarget - groundAlpha) <= FADE_STEP)
		{
			groundAlpha = fadeTarget;
			fadeListener = null;
			l.onDone();
		} else
			groundAlpha += fadeTarget > groundAlpha ? FADE_STEP : -FADE_STEP;
	}

	// ---------------------------------------------------------------- adding things

	/** Starts t now, outside the wave schedule; it holds the running wave open while in play. */
	public synchronized void addTeam(Team t)
	{
		// started keeps the wave schedule from adding t a second time if it is also in a wave.
		// Being in teams keeps the running wave from ending until t is over.
		t.started = true;
		teams.add(t);
	}

	/** Puts b in play at (x, y) for the camp. */
	public void addBullet(float x, float y, Bullet b, Camp camp)
	{
		b.setLocation(x, y);
		b.thCopy = this;
		// Each bullet is wrapped in a Barrage_Bullet of its own, so it is updated, tested and
		// removed as one barrage.
		Barrage_Bullet bb = new Barrage_Bullet();
		bb.addBullet(b);
		addBarrage(bb, camp);
	}

	public void addBarrage(Barrage b, Camp camp)
	{
		(camp == Camp.Hero ? heroBarrages : enemyBarrages).add(b);
	}

	public void addEnemyBarrage(Barrage b)
	{
		enemyBarrages.add(b);
	}

	public void addEnemyBarrage(ArrayList<Barrage> list)
	{
		enemyBarrages.addAll(list);
	}

	public void addProp(Prop p)
	{
		p.thCopy = this;
		props.add(p);
	}

	public void addEngineScript(EngineScript es)
	{
		engineScripts.add(es);
	}

	public void addTrigger(Trigger t)
	{
		triggers.add(t);
	}

	public void addAnimePlayer(AnimePlayer p)
	{
		animePlayers.add(p);
	}

	/** Plays a once at (x, y). */
	public void addAnimePlayer(float x, float y, Anime a)
	{
		AnimePlayer p = new AnimePlayer(a);
		p.setLocation(x, y);
		p.isLoop = false;
		addAnimePlayer(p);
	}

	public void addBarrageEmitter(BarrageEmitter2 e, Unit holder, Camp camp)
	{
		addBarrageEmitter(e, holder, false, 0, 0, false, 0, camp);
	}

	public void addBarrageEmitter(BarrageEmitter2 e, Unit holder, boolean setLocation, float x, float y, Camp camp)
	{
		addBarrageEmitter(e, holder, setLocation, x, y, false, 0, camp);
	}

	/**
	 * Starts e (from the beginning, if it ran before) for the camp. It stands at the holder's
	 * location, or at (x, y) when setLocation is true; the emitters fire at angles of their own.
	 */
	public void addBarrageEmitter(BarrageEmitter2 e, Unit holder, boolean setLocation, float x, float y, boolean setAngle,
			float angle, Camp camp)
	{
		e.holder = holder;
		e.thCopy = this;
		e.camp = camp;
		// reset runs even when e is already in the list, and the contains check keeps e from being
		// added twice. (x, y) wins over the holder's location when setLocation is true.
		e.reset();
		if (holder != null)
			e.location.setLocation(holder.location.x, holder.location.y);
		if (setLocation)
			e.location.setLocation(x, y);
		if (!emitters.contains(e))
			emitters.add(e);
	}

	/**
	 * next takes old's place: its location, its team and the team's boss status. Listeners get
	 * onBossChangedState when the team is the boss team.
	 */
	public void EnemyChangeState(Enemy old, Enemy next)
	{
		// old is only marked here; removeGone drops it at the end of the step.
		old.isDestroied = true;
		next.location.setLocation(old.location.x, old.location.y);
		Team t = old.team;
		if (t == null)
		{
			next.thCopy = this;
			next.spawned = true;
			enemies.add(next);
			return;
		}
		// next takes old's index in the team, so the team's order is kept; if old is missing, next
		// is appended.
		int i = t.units.indexOf(old);
		if (i >= 0)
			t.units.set(i, next);
		else
			t.units.add(next);
		// spawnEnemy finds that t is already the boss team and sends no new warning, so
		// onBossChangedState is the only boss event.
		spawnEnemy(t, next);
		if (t == bossTeam)
			for (ITHCopyListener l : listeners)
				l.onBossChangedState(t);
	}

	/** Brings e of team t into play; the first unit of a boss team makes it the boss team. */
	void spawnEnemy(Team t, Enemy e)
	{
		e.thCopy = this;
		e.team = t;
		e.spawned = true;
		enemies.add(e);
		// The bossTeam != t check sends the warning and onBossTeamAppear once per boss team, not
		// for every unit it spawns.
		if (t.isBoss && bossTeam != t)
		{
			bossTeam = t;
			for (ITHCopyListener l : listeners)
			{
				l.onLevelMessage(ELevelMessage.SHOW_WARRING);
				l.onBossTeamAppear(t);
			}
		}
	}

	private void bossTeamGone()
	{
		Team t = bossTeam;
		// The field is cleared before listeners run, so getBossTeam() returns null inside
		// onBossTeamDisappear.
		bossTeam = null;
		for (ITHCopyListener l : listeners)
			l.onBossTeamDisappear(t);
	}

	// ---------------------------------------------------------------- one update

	public synchronized void onUpdate()
	{
		updateFade();
		if (!running || paused || level == null)
			return;

		updateLevel();
		for (Trigger t : triggers)
		{
			t.onUpdate(this);
			// A done trigger is removed right after its update, so it never runs again.
			if (t.isDone())
				triggers.remove(t);
		}

		Unit h = hero;
		if (h != null && !h.isDestroied)
			h.onUpdate(this);
		// Destroyed enemies are skipped but stay listed until removeGone; emitters, barrages and
		// props below are updated without that check.
		for (Enemy e : enemies)
			if (!e.isDestroied)
				e.onUpdate(this);
		for (EngineScript es : engineScripts)
			if (!es.isDone())
				es.onUpdate(this);
		for (BarrageEmitter2 e : emitters)
			e.onUpdate(this);
		for (Barrage b : heroBarrages)
			b.onUpdate(this);
		for (Barrage b : enemyBarrages)
			b.onUpdate(this);
		for (Prop p : props)
			p.onUpdate(this);

		// Collision runs after everything has moved, and removeGone runs after it, so units killed
		// now leave in this same step. checkLevelEnd then sees the trimmed lists.
		testCollision(h);
		removeGone();
		checkLevelEnd();
	}

	/** The level hook, then, outside loading mode, the wave schedule and the teams. */
	private void updateLevel()
	{
		level.onUpdate(this);
		// level.onUpdate runs even in loading mode; only the schedule and the teams wait.
		if (loadingMode || state != STATE_PLAYING)
			return;
		Wave w = waveIndex < level.waves.size() ? level.waves.get(waveIndex) : null;
		boolean allStarted = true;
		if (w != null)
		{
			// A wave starts on the first step it is current: its time goes to 0 and listeners get
			// onPreLoadWave.
			if (!w.started)
			{
				w.started = true;
				w.time = 0;
				for (ITHCopyListener l : listeners)
					l.onPreLoadWave(waveIndex);
			}
			for (Team t : w.teams)
			{
				// A team starts once the wave's time reaches its delay: delay 0 starts on the
				// wave's first step, and delay 60 on its 61st.
				if (!t.started && w.time >= t.delay)
				{
					t.started = true;
					teams.add(t);
				}
				allStarted &= t.started;
			}
			w.time++;
		}
		for (Team t : teams)
			t.onUpdate(this);
		// teams also holds teams from addTeam, so they too hold the wave open. A wave with no
		// teams ends on its first step, and the next wave starts on the next step.
		if (w != null && allStarted && teams.isEmpty())
		{
			int over = waveIndex++;
			for (ITHCopyListener l : listeners)
				l.onWaveOver(over);
		}
	}

	private void testCollision(Unit h)
	{
		if (h != null && !h.isDestroied)
		{
			// Each barrage is tested once per step against the hero. The loop stops when the hero
			// dies, so no more damage lands.
			for (Barrage b : enemyBarrages)
			{
				DamageTestResult r = b.onDamageTest(h);
				if (r.damage > 0 && hurtHero(h, r.damage, r.shotCount))
					break;
			}
			// an enemy's body hurts the hero as one hit of one point
			for (Enemy e : enemies)
			{
				if (!e.isDestroied && !h.isDestroied && e.isHit(h) && hurtHero(h, 1, 1))
					break;
			}
			for (Prop p : props)
			{
				// Props are eaten only while the hero lives.
				if (!p.isDestroied && p.isHit(h))
				{
					p.onEat();
					p.isDestroied = true;
					heroEatPropCount++;
				}
			}
		}
		for (Barrage b : heroBarrages)
		{
			for (Enemy e : enemies)
			{
				if (e.isDestroied)
					continue;
				// onDamageTest runs even for an iron enemy, so a barrage that counts its hits,
				// such as Barrage_LockLaser, spends one of them on it, and the iron enemy takes
				// nothing.
				DamageTestResult r = b.onDamageTest(e);
				if (r.damage <= 0 || e.isIron())
					continue;
				e.hp -= r.damage;
				// Listeners get every hit on a boss-team enemy with its damage, including the
				// killing hit.
				if (e.team != null && e.team == bossTeam)
					for (ITHCopyListener l : listeners)
						l.onBossTeamDamaged(r.damage);
				// hp at 0 or below kills: onDie runs before the flag is set, and the kill counts
				// toward getHeroDestroidCount.
				if (e.hp <= 0)
				{
					e.onDie();
					e.isDestroied = true;
					heroDestroidCount++;
				}
			}
		}
	}

	/** Damage to the hero unless it is iron; true when it dies of it (the level is lost). */
	private boolean hurtHero(Unit h, int damage, int shotCount)
	{
		if (heroIron || h.isIron())
			return false;
		// Example: at hp 3, a hit of 2 leaves 1 and returns false; a further hit of 1 brings hp to
		// 0, so the hero dies and the state becomes STATE_LOST. The shot count adds up hits, not
		// damage.
		h.hp -= damage;
		heroShotCount += shotCount;
		for (ITHCopyListener l : listeners)
			l.onHeroShot(shotCount);
		if (h.hp > 0)
			return false;
		h.onDie();
		h.isDestroied = true;
		setState(STATE_LOST);
		return true;
	}

	/**
	 * Drops what is gone. A unit that is gone gets one more weapon update first, so its weapon
	 * can end what it left in play.
	 */
	private void removeGone()
	{
		ArrayList<Object> gone = new ArrayList<Object>();
		for (Enemy e : enemies)
		{
			if (e.isDestroied)
			{
				if (e.weapon != null && !e.dumb)
					e.weapon.onUpdate();
				gone.add(e);
			}
		}
		enemies.removeAll(gone);
		removeDestroied(heroBarrages);
		removeDestroied(enemyBarrages);
		gone.clear();
		for (Prop p : props)
			if (p.isDestroied)
				gone.add(p);
		props.removeAll(gone);
		gone.clear();
		for (BarrageEmitter2 e : emitters)
			if (e.isDone())
				gone.add(e);
		emitters.removeAll(gone);
		gone.clear();
		for (EngineScript es : engineScripts)
			if (es.isDone())
				gone.add(es);
		engineScripts.removeAll(gone);
		gone.clear();
		for (AnimePlayer p : animePlayers)
			if (p.isEnd)
				gone.add(p);
		animePlayers.removeAll(gone);
		gone.clear();
		for (Team t : teams)
		{
			// A team that is over leaves play here; if it is the boss team, listeners get
			// onBossTeamDisappear.
			if (t.isOver())
			{
				gone.add(t);
				if (t == bossTeam)
					bossTeamGone();
			}
		}
		teams.removeAll(gone);
	}

	private static void removeDestroied(List<Barrage> list)
	{
		ArrayList<Barrage> gone = new ArrayList<Barrage>();
		for (Barrage b : list)
			if (b.isDestroied)
				gone.add(b);
		list.removeAll(gone);
	}

	private void checkLevelEnd()
	{
		// A clear needs a level with at least one wave and waveIndex past the last one: with 3
		// waves, waveIndex 3. Any running trigger holds it back.
		if (state != STATE_PLAYING || loadingMode || level.waves.isEmpty() || waveIndex < level.waves.size())
			return;
		for (Trigger t : triggers)
			if (t.isRunning())
				return;
		setState(STATE_CLEARED);
	}

	// ---------------------------------------------------------------- drawing

	/** Level, props, enemies, hero, barrages, free animations, then collision rects if shown. */
	public void onPaint()
	{
		// onPaint takes no lock, so it draws whatever the lists hold when it runs. A barrage's own
		// onPaint decides whether a destroyed barrage draws; Barrage_LockLaser's returns early.
		Level lv = level;
		if (lv != null)
			lv.onPaint();
		for (Prop p : props)
			p.onPaint();
		for (Enemy e : enemies)
			if (!e.isDestroied)
				e.onPaint();
		Unit h = hero;
		if (h != null && !h.isDestroied)
			h.onPaint();
		for (Barrage b : heroBarrages)
			b.onPaint();
		for (Barrage b : enemyBarrages)
			b.onPaint();
		SpriteBatch batch = Output.getInstance().getSpriteBatch();
		for (AnimePlayer p : animePlayers)
			p.onPaint(batch);
		if (showCollisionRect)
		{
			// Red outlines go round every listed enemy's rect and the hero's, then the colour goes
			// back to white.
			PTool_SpriteBatch tool = new PTool_SpriteBatch(batch);
			batch.setColor(0xffff0000);
			for (Enemy e : enemies)
				tool.drawRect(e.getRect());
			if (h != null)
				tool.drawRect(h.getRect());
			batch.setColor(0xffffffff);
		}
	}
}
