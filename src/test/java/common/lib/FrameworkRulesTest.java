/*
 * Checks the framework rules on the ScreenManager singleton, PRandom and PLock. RecPage logs
 * onActive and onRelease to a shared list and counts its updates, so a test can see in what order
 * the ScreenManager and a change effect call pages. Because the ScreenManager is shared across
 * tests, show() first makes a known page current and clears the log and the counter before a
 * switch is checked.
 */
package common.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.lib.PAndoridToolCase.PLock;
import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.ScreenManager;
import common.lib.PJavaToolCase.PRandom;

import game.mvc.PCE_HorizenScroll;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the framework (common.lib) that the game's jobs rest on: page switching, random
 * bounds and the lock's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest
{
	/** Records what the ScreenManager and effects do to a page; the project has no page that shows the order. */
	static class RecPage implements IPage
	{
		final String		name;
		final List<String>	log;
		/**
		 * Counts onUpdate calls; show() resets it, so only updates after setup count.
		 */
		int					updates;

		RecPage(String name, List<String> log)
		{
			this.name = name;
			this.log = log;
		}

		public void onActive()
		{
			log.add(name + ".active");
		}

		public void onRelease()
		{
			log.add(name + ".release");
		}

		public void onUpdate()
		{
			updates++;
		}

		public void onPaint()
		{
		}

		public void pointer_draged(float x, float y)
		{
		}

		public void pointer_poressed(float x, float y)
		{
		}

		public void pointer_released(float x, float y)
		{
		}
	}

	/**
	 * Shared by every RecPage of a test, so it holds one ordered record of all pages' calls.
	 */
	final List<String>	log	= Collections.synchronizedList(new ArrayList<String>());
	final ScreenManager	sm	= ScreenManager.getInstance();

	/** Shows page a without effect and clears the log. */
	RecPage show(String name)
	{
		RecPage a = new RecPage(name, log);
		sm.setNextPage(a);
		// A single update is enough to make a page set without an effect current.
		sm.onUpdate();
		log.clear();
		a.updates = 0;
		return a;
	}

	/** The callers' random picks include both bounds. */
	@Test
	public void randomBoundsAreInclusive()
	{
		// Equal bounds leave only one value to return.
		assertEquals(3, PRandom.nextInt(3, 3));
		HashSet<Integer> seen = new HashSet<Integer>();
		// 500 draws over three values all but surely hit each one, so a missing 1 or 3 shows that
		// a bound is excluded.
		for (int i = 0; i < 500; i++)
			seen.add(PRandom.nextInt(1, 3));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), seen);
	}

	@Test
	public void pageSwitchWithoutEffect()
	{
		RecPage a = show("A");
		RecPage b = new RecPage("B", log);
		sm.setNextPage(b);
		assertSame(a, sm.getCurrentPage()); // the switch happens on the next update
		sm.onUpdate();
		assertSame(b, sm.getCurrentPage());
		assertTrue(log.contains("A.release") && log.contains("B.active"));
		// The update that switches pages also updates the new page once, and never the old one.
		assertEquals(1, b.updates);
		assertEquals(0, a.updates);
	}

	@Test
	public void pageSwitchWithChangeEffect()
	{
		RecPage a = show("A");
		RecPage b = new RecPage("B", log);
		PCE_HorizenScroll scroll = new PCE_HorizenScroll(20, 0, 480)
		{
			@Override
			public void onInital(IPage pre, IPage next)
			{
				log.add("effect.inital");
				// Calls super after logging, so the effect still does its own setup.
				super.onInital(pre, next);
			}
		};
		sm.setNextPage(b, scroll);
		sm.onUpdate();
		// The new page is activated before the effect starts, and the old page is not yet
		// released.
		assertEquals(Arrays.asList("B.active", "effect.inital"), log);
		sm.setNextPage(new RecPage("C", log)); // ignored while the effect runs
		// With 24 updates in all, the effect is still running, the old page is still current and
		// not yet released.
		for (int i = 1; i < 24; i++)
			sm.onUpdate();
		assertSame(a, sm.getCurrentPage()); // the effect runs 25 updates with speed 20
		assertFalse(log.contains("A.release"));
		sm.onUpdate();
		assertTrue(scroll.isDone());
		assertEquals(Arrays.asList("B.active", "effect.inital", "A.release"), log);
		// One update after the effect is done makes b current; C, set during the effect, was
		// dropped.
		sm.onUpdate();
		assertSame(b, sm.getCurrentPage());
		assertFalse(log.contains("C.active"));
	}

	/** The callers name a lock by its tag. */
	@Test
	public void lockHasATag()
	{
		assertNotNull(new PLock().getTag());
	}
}
