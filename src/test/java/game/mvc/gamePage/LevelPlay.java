/*
 * Drives the game the way a player would for the gamePage tests. start taps through the main menu,
 * battlefield select, the level arrows and hero select into a level. waitWaves waits for the first
 * enemies, and chase keeps dragging the hero below a chosen target so its fire hits. field reads
 * private fields up the class chain, and th returns the engine singleton that every helper
 * queries.
 */
package game.mvc.gamePage;

import com.pelvolix.GameDriver;

import common.TD.TDTHCopy;
import common.THCopy.Enemy;
import common.THCopy.Team;
import common.THCopy.Unit;

import game.mvc.GameCore;
import game.mvc.Page_BattlefieldSelect2.Page_SelectBattlefield2;
import game.mvc.Page_heroSelect.Page_SelectHero;
import game.mvc.Page_levelSelect.Page_SelectLevel;
import game.mvc.Page_main.Page_Main;

import java.util.concurrent.Callable;

/** Plays levels as a user does, for the tests of this package. */
class LevelPlay {

	/** A private field of a page object (the page objects keep their visibility private). */
	static Object field(Object o, String name) throws Exception {
		// Walks from the runtime class up through every superclass, so a field declared anywhere
		// up the chain is found; the most derived declaration wins.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
			}
		}
		// Reached only when no class in the chain declares the name.
		throw new NoSuchFieldException(name);
	}

	static boolean visible(Object o) throws Exception {
		return (Boolean) field(o, "visible");
	}

	static TDTHCopy th() {
		return TDTHCopy.getInstance();
	}

	/** Main menu -> battlefield -> level (the arrows) -> hero select -> start. */
	static Page_Gaming start(GameDriver g, int buttle, int levelIndex) throws Exception {
		start(g, buttle, levelIndex, true);
		return g.waitForPage(Page_Gaming.class);
	}

	/** The same, without waiting for the page change to the level to end. */
	static void start(GameDriver g, int buttle, int levelIndex, boolean fast) throws Exception {
		if (fast)
			g.activity.setFPS(200);
		g.waitForPage(Page_Main.class);
		g.tap(390, 297);
		g.waitForPage(Page_SelectBattlefield2.class);
		// Battlefield buttons are 200 pixels apart: 0 at y 127, 1 at 327, 2 at 527.
		g.tap(240, 127 + 200 * buttle);
		g.waitForPage(Page_SelectLevel.class);
		// Each arrow tap moves one level, left at 43 and right at 428, until the current index
		// equals levelIndex.
		while (GameCore.getInstance().getCurrentLevelIndex() > levelIndex)
			g.tap(43, 297);
		while (GameCore.getInstance().getCurrentLevelIndex() < levelIndex)
			g.tap(428, 297);
		g.tap(250, 670);
		g.waitForPage(Page_SelectHero.class);
		// The second tap at this spot starts the level; nothing waits for it here.
		g.tap(250, 670);
	}

	/** Waits until the level's waves run: its first enemies are in play. */
	static void waitWaves(GameDriver g) throws Exception {
		g.waitFor("the level's waves", 20000, new Callable<Boolean>() {
			public Boolean call() {
				// Enemies alone are not enough: the level must also have left Level_Null.
				return !th().enemies.isEmpty() && !(th().getLevel() instanceof Level_Null);
			}
		});
	}

	/** The enemy to aim at: a boss unit first, else the lowest one inside the field. */
	static Enemy target() {
		Team boss = th().getBossTeam();
		Enemy best = null;
		for (Enemy e : th().enemies) {
			// Skips destroyed enemies and those outside x 0 to 480 and y 0 to 650.
			if (e.isDestroied || e.location.y < 0 || e.location.y > 650 || e.location.x < 0 || e.location.x > 480)
				continue;
			// An on-field boss unit is returned at once, before any lower enemy.
			if (boss != null && boss.units.contains(e))
				return e;
			// The largest y is the lowest on screen, the one nearest the hero.
			if (best == null || e.location.y > best.location.y)
				best = e;
		}
		return best;
	}

	/** Drags the hero under its target, as a player does, until the state leaves 1 or time runs out. */
	static void chase(GameDriver g, long millis) throws Exception {
		chase(g, millis, false);
	}

	/** The same; when close, the hero goes 150 below its target (no lower than y 620). */
	static void chase(GameDriver g, long millis, boolean close) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (th().getState() == 1 && System.currentTimeMillis() < end) {
			Unit h = th().getHeroUnit();
			Enemy e = target();
			if (e == null || h == null) {
				// With no target or no hero yet, waits 100 ms and tries again.
				g.idle(100);
				continue;
			}
			// In close mode a target at y 300 gives 450, and one at 500 gives 620 through the cap;
			// otherwise the goal y is 620.
			float y = close ? Math.min(620, e.location.y + 150) : 620;
			// The finger moves by the offset from the hero to the point (target x, y), starting at
			// y 700. For a hero at 200,600 and a goal of 260,620, the drag runs from 200,700 to
			// 260,720.
			g.drag(h.location.x, 700, e.location.x, 700 + (y - h.location.y));
		}
	}
}
