/*
 * Checks the engine's timing and combat rules on a fresh TDTHCopy per test, set up with an empty
 * Robolectric activity, its assets and the sound manager. Each test builds a small TDLevel in
 * code, starts it, steps onUpdate a counted number of times, and compares enemies, hp, positions
 * or angles with the exact values expected at that update. A listener appends wave-over,
 * state-change, hero-shot and level-message events to one list as strings, so a test can assert
 * both which events fired and their order. runUntil is used only where a level callback runs apart
 * from the update loop, so no fixed update count can be given.
 */
package common.THCopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import common.TD.TDLevel;
import common.TD.TDTHCopy;
import common.TD.TDTeam;
import common.TD.TDWave;
import common.TD.hero.Hero1;
import common.THCopy.job.J_Destroy;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_SetAngle;
import common.THCopy.job.J_SetAutoAngle;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.lib.PJavaToolCase.ICallBack;

import dyk.barrage.BE_Turn;
import dyk.bullet.B_Common1;
import dyk.enemy.E_SmallGreen;

import game.mvc.RefList;
import game.mvc.SoundManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import loon.core.graphics.opengl.LTexture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pzy.level_common.S_JobList;

/**
 * The rules of the engine that the levels rest on, driven by calling onUpdate directly: wave and
 * team timing, damage across camps, emitter timing, job chains, triggers and auto-destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest
{
	/**
	 * Synchronized, so additions from any thread are serialized with the test's reads; each test
	 * runs with a new instance, so it starts empty.
	 */
	final List<String>	events	= Collections.synchronizedList(new ArrayList<String>());
	TDTHCopy			th;

	@Before
	public void setUp()
	{
		// The activity's assets back both the texture loader and RefList, which the engine and its
		// units load from.
		Activity a = Robolectric.buildActivity(Activity.class).setup().get();
		RefList.mainActivaty = a;
		LTexture.setAssetManager(a.getAssets());
		SoundManager.getInstance().inital();
		// Each test gets its own engine from newElseIntance, and the listener below is added only
		// to it.
		th = TDTHCopy.newElseIntance();
		th.addListner(new Adapter_ITHCopyListener()
		{
			@Override
			public void onWaveOver(int waveIndex)
			{
				events.add("waveOver " + waveIndex);
			}

			@Override
			public void onStateChanged(int oldState, int newState)
			{
				// States are reported as numbers; the tests expect 2 when a level is cleared and 3
				// after the hero's hp reaches 0.
				events.add("state " + newState);
			}

			@Override
			public void onHeroShot(int shotCount)
			{
				events.add("shot " + shotCount);
			}

			@Override
			public void onLevelMessage(ELevelMessage message)
			{
				events.add(message.name());
			}
		});
	}

	void start(Level l)
	{
		// The level must be set before start(), which begins play on it.
		th.setLevel(l);
		th.start();
	}

	void run(int updates)
	{
		for (int i = 0; i < updates; i++)
			th.onUpdate();
	}

	/** Runs updates until the condition holds, for at most 5 s. */
	void runUntil(String what, java.util.concurrent.Callable<Boolean> cond) throws Exception
	{
		// A 5 s wall-clock deadline; the 2 ms sleep per update leaves time for work running
		// elsewhere.
		long end = System.currentTimeMillis() + 5000;
		while (!cond.call())
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			th.onUpdate();
			Thread.sleep(2);
		}
	}

	static E_SmallGreen enemyAt(float x, float y)
	{
		E_SmallGreen e = new E_SmallGreen();
		e.setLocation(x, y);
		return e;
	}

	@Test
	public void wavesTeamsAndLevelCleared()
	{
		// Timeline: the hot delay of 10 plus the team's offset of 5 starts the team at 15; first
		// comes at its offset 0 and later at offset 3.
		TDLevel l = new TDLevel();
		l.newWave();
		l.setHotDelay(10);
		TDTeam team = new TDTeam();
		E_SmallGreen first = enemyAt(100, 100), later = enemyAt(200, 100);
		team.newEnemy(0, first);
		team.newEnemy(3, later);
		l.newTeam(5, team); // starts at 10 + 5
		E_SmallGreen second = enemyAt(300, 100);
		l.newWave(new TDWave());
		l.newEnemy(0, second); // the hot delay starts again at 0 in a new wave
		start(l);

		// Traced: nothing exists after 15 updates, the 16th adds first, the 17th and 18th add
		// nothing, and the 19th adds later.
		run(15);
		assertTrue(th.enemies.isEmpty());
		run(1);
		assertEquals(Arrays.asList(first), th.enemies);
		run(2);
		assertEquals(1, th.enemies.size());
		run(1);
		assertEquals(Arrays.asList(first, later), th.enemies);

		// A J_Destroy job ends the unit within three updates, which is what each step here allows.
		first.setJob(new J_Destroy());
		run(3);
		assertEquals(Arrays.asList(later), th.enemies);
		assertTrue(events.isEmpty()); // a wave is not over while a unit of it is left
		later.setJob(new J_Destroy());
		run(3);
		assertEquals(Arrays.asList("waveOver 0"), events);
		assertEquals(Arrays.asList(second), th.enemies); // the next wave only now
		second.setJob(new J_Destroy());
		run(3);
		// Ending the last wave both reports waveOver 1 and moves the level to the cleared state in
		// the same step.
		assertEquals(Arrays.asList("waveOver 0", "waveOver 1", "state 2"), events);
		assertEquals(THCopy.STATE_CLEARED, th.getState());
	}

	@Test
	public void enemyKilledOnlyByHeroCamp()
	{
		TDLevel l = new TDLevel();
		l.newWave();
		E_SmallGreen e = enemyAt(240, 300);
		l.newEnemy(e);
		start(l);
		run(1);
		// Set after the first update, when the enemy is in play; each B_Common1 hit takes one
		// point, so two hits are needed.
		e.hp = 2;
		th.addBullet(240, 300, new B_Common1(), Camp.Enemy);
		run(1);
		assertEquals(2, e.hp);
		th.addBullet(240, 300, new B_Common1(), Camp.Hero);
		run(1);
		assertEquals(1, e.hp);
		th.addBullet(240, 300, new B_Common1(), Camp.Hero);
		run(1);
		// The second hero-camp hit brings hp to 0, removes the enemy, and adds it to the hero's
		// destroyed count.
		assertTrue(e.isDestroied);
		assertFalse(th.enemies.contains(e));
		assertEquals(1, th.getHeroDestroidCount());
	}

	@Test
	public void heroHitOnlyByEnemyCampAndLost()
	{
		start(new TDLevel());
		th.setLockHero(true);
		Hero1 hero = new Hero1();
		// The hero is placed by hand where the bullets are added, so each bullet hits it in the
		// next update.
		hero.setLocation(240, 600);
		th.setHero(hero);
		hero.hp = 1;
		th.addBullet(240, 600, new B_Common1(), Camp.Hero);
		run(1);
		assertEquals(1, hero.hp);
		assertTrue(events.isEmpty());
		th.addBullet(240, 600, new B_Common1(), Camp.Enemy);
		run(1);
		assertEquals(0, hero.hp);
		// A hit that takes the last hp is reported as shot 1, then as state 3.
		assertEquals(Arrays.asList("shot 1", "state 3"), events);
	}

	@Test
	public void enemyBodyHurtsTheHero()
	{
		TDLevel l = new TDLevel();
		l.newWave();
		l.newEnemy(enemyAt(240, 600));
		start(l);
		th.setLockHero(true);
		Hero1 hero = new Hero1();
		hero.setLocation(240, 600);
		th.setHero(hero);
		hero.hp = 3;
		run(1);
		// Standing on an enemy costs the hero one hp in one update and counts as a shot, with no
		// bullet at all.
		assertEquals(2, hero.hp);
		assertEquals(Arrays.asList("shot 1"), events);
	}

	@Test
	public void emitterFiresOnItsIntervalForItsTimesFromItsHolder()
	{
		TDLevel l = new TDLevel();
		l.newWave();
		E_SmallGreen holder = enemyAt(240, 300);
		l.newEnemy(holder);
		start(l);
		run(1);
		BE_Turn be = new BE_Turn(1, 50, 2);
		be.setInterval(4);
		be.setTimes(3);
		be.setToCollectBullets(true);
		// Traced: volleys of two bullets fire on updates 1, 5 and 9 (interval 4), giving
		// 2,2,2,2,4,...,6, and after its third volley the emitter leaves the engine.
		th.addBarrageEmitter(be, holder, Camp.Enemy);
		int[] fired = new int[12];
		for (int i = 0; i < fired.length; i++)
		{
			// Moving the holder before the third update makes the second volley, on update 5,
			// start from x 100, so each volley is fired from where the holder is at that moment.
			if (i == 2)
				holder.setLocation(100, 300);
			run(1);
			fired[i] = be.bullets.size();
		}
		assertEquals(Arrays.toString(new int[] { 2, 2, 2, 2, 4, 4, 4, 4, 6, 6, 6, 6 }), Arrays.toString(fired));
		assertFalse(th.emitters.contains(be));
		// each volley is two bullets flying apart at the same speed from where the holder stood
		assertEquals(240, (be.bullets.get(0).location.x + be.bullets.get(1).location.x) / 2, 0.5);
		assertEquals(100, (be.bullets.get(2).location.x + be.bullets.get(3).location.x) / 2, 0.5);
		// Enemy-camp bullets go only to enemyBarrages, never to heroBarrages.
		assertTrue(th.heroBarrages.isEmpty());
		assertFalse(th.enemyBarrages.isEmpty());
	}

	@Test
	public void jobChainRunsWithoutGaps()
	{
		final AtomicInteger calls = new AtomicInteger();
		final E_SmallGreen e = enemyAt(0, 0);
		// The chain mixes instant jobs, a 3-update wait, a move of 30 at speed 10, and a code job;
		// after five updates the enemy has arrived and the code job has already run, so no update
		// is lost between jobs.
		S_JobList chain = new S_JobList();
		chain.addJob(new J_TeleportTo(100, 100));
		chain.addJob(new J_SetAngle(45));
		chain.addJob(new J_SetAutoAngle(false));
		chain.addJob(new J_Wait(3));
		chain.addJob(new J_MoveTo(100, 130, 10));
		chain.addJob(new J_ExcuteCode(new ICallBack()
		{
			@Override
			public void excute()
			{
				calls.incrementAndGet();
				S_JobList then = new S_JobList();
				then.addJob(new J_SetAngle(180));
				// Replacing the script while its list is being stepped leaves the code job run
				// only once; the new list sets the angle to 180 in a later update.
				e.setScript(then); // replaced while its list is stepped
			}
		}));
		TDLevel l = new TDLevel();
		l.newWave();
		l.newEnemy(0, e, chain);
		start(l);

		run(1); // the set-X jobs all finish on the first update
		assertEquals(100, e.location.x, 0);
		assertEquals(100, e.location.y, 0);
		assertEquals(45, e.angle, 0);
		assertFalse(e.autoAngle);
		run(1);
		assertEquals(100, e.location.y, 0); // still waiting
		run(2);
		assertEquals(0, calls.get());
		run(1);
		assertEquals(130, e.location.y, 0); // the move ends on arrival
		assertEquals(1, calls.get());
		assertEquals(45, e.angle, 0);
		run(3);
		assertEquals(130, e.location.y, 0);
		assertEquals(180, e.angle, 0);
		assertEquals(1, calls.get());
	}

	@Test
	public void loadingTriggerAddsWavesAndHoldsTheLevel() throws Exception
	{
		final TDLevel l = new TDLevel();
		l.newWave();
		E_SmallGreen e = enemyAt(240, 300);
		e.setJob(new J_Destroy());
		l.newEnemy(e);
		final CountDownLatch loaded = new CountDownLatch(1);
		final E_SmallGreen boss = enemyAt(240, 200);
		// The loading trigger's callback blocks on the latch, so while it waits, wave 0 is over
		// but the level must not be cleared.
		l.newLoading(0, new ICallBack()
		{
			@Override
			public void excute()
			{
				try
				{
					// Returns after at most 5 s, even if countDown never comes.
					loaded.await(5, TimeUnit.SECONDS);
				} catch (InterruptedException ex)
				{
				}
				// The callback adds a new wave and the boss to the level while it is playing; that
				// wave is what keeps the level from clearing.
				l.newWave();
				l.newEnemy(boss);
			}
		});
		start(l);
		run(20);
		assertEquals(Arrays.asList("waveOver 0", "SHOW_LOADING_UI"), events); // not cleared while loading
		loaded.countDown();
		// The callback is not stepped by onUpdate, so the boss's arrival is waited for rather than
		// counted in updates.
		runUntil("the wave added by the callback", new java.util.concurrent.Callable<Boolean>()
		{
			public Boolean call()
			{
				return th.enemies.contains(boss);
			}
		});
		assertEquals(THCopy.STATE_PLAYING, th.getState());
		boss.setJob(new J_Destroy());
		run(3);
		// After loading comes the NORMAL message, then the end of the added wave and the clear.
		assertEquals(Arrays.asList("waveOver 0", "SHOW_LOADING_UI", "NORMAL", "waveOver 1", "state 2"), events);
	}

	@Test
	public void autoDestroyAfterLeavingTheField()
	{
		TDLevel l = new TDLevel();
		l.newWave();
		// Both start 150 above the top and move 20 down per update, so 60 updates carry them 1200
		// down, past the bottom.
		E_SmallGreen passing = enemyAt(240, -150), staying = enemyAt(300, -150);
		passing.velocity.set(0, 20);
		staying.velocity.set(0, 20);
		// J_SetAutoDestroy(false) keeps this one in the engine after it leaves the field.
		staying.setJob(new J_SetAutoDestroy(false));
		l.newEnemy(passing);
		l.newEnemy(staying);
		start(l);
		run(1);
		assertEquals(Arrays.asList(passing, staying), th.enemies); // off-screen at the start is no leaving
		run(60);
		assertEquals(Arrays.asList(staying), th.enemies);
		assertTrue(passing.location.y > 800);
		assertTrue(events.isEmpty()); // the wave waits for the one that stays
	}
}
