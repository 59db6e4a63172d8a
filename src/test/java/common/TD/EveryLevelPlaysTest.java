/*
 * Plays every level of every battlefield on the shared TDTHCopy engine, stepping it directly in a
 * tight loop, and checks that each level ends cleared, with all its waves run and every boss team
 * that appeared also gone. A listener counts boss teams that appear and disappear and tracks
 * whether the level is showing its loading message; step() reads that flag, and the counters feed
 * both the loop's stop condition and the assertions. Each level is set up in the gaming page's
 * call order, with the hero at its top skill levels and unhurtable, so only the hero's own fire
 * and skills decide the outcome. The ultimate level is instead stopped after its first ten boss
 * fights.
 */
package common.TD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pelvolix.MianActivity;

import common.THCopy.Adapter_ITHCopyListener;
import common.THCopy.ELevelMessage;
import common.THCopy.Enemy;
import common.THCopy.THCopy;
import common.THCopy.Team;
import common.THCopy.Unit;
import common.lib.PGameFrame.Output;

import dyk.levels.L_dyk_ultimate;

import game.mvc.GameCore;
import game.mvc.HeroSkill;
import game.mvc.HeroStatus;
import game.mvc.buttle.Buttle;
import game.mvc.buttle.ButtlefieldManager;
import game.mvc.gamePage.Level_Null;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every level of the three battlefields plays from its start to its cleared state,
 * its waves run and its bosses appear and are beaten by the hero's own fire and skills. The engine
 * is started as Page_Gaming starts it and stepped here, as fast as it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryLevelPlaysTest {
	/** Updates allowed per level; the longest needs about 17000 (L_dyk_0 also idles ~9000 in its 10 s load). */
	static final int		MAX_UPDATES			= 60000;
	/** L_dyk_ultimate is a rush of 1999 boss fights; its first ten fights bring each of its ten bosses alone. */
	static final int		ULTIMATE_FIGHTS		= 10;

	/**
	 * Reset to zero before each level and raised by the listener; bossesGone also ends the
	 * ultimate level's loop.
	 */
	int						bossesAppeared, bossesGone;
	/**
	 * Set from the latest level message; volatile so that step() sees a change made from another
	 * thread.
	 */
	volatile boolean		loading;

	@Test
	public void everyLevelPlaysToItsClearedState() throws Exception {
		// The activity sets the game up (PSystem); destroying it ends its frame loop, so only this
		// test steps the engine.
		Robolectric.buildActivity(MianActivity.class).create().destroy();
		Thread.sleep(100);
		// The hero at its top levels, as the power-up page's level-up button raises them.
		HeroStatus hs = GameCore.getInstance().getCurrentHeroStatus();
		// Each of the four skills is raised one level at a time until canLevelUp refuses, so each
		// one stops at its own top level.
		for (HeroSkill k : new HeroSkill[] { hs.atk, hs.fireLimit, hs.hp, hs.skillLimit })
			while (k.canLevelUp())
				k.setToNextLevel();
		TDTHCopy th = TDTHCopy.getInstance();
		// Registered once and kept for all levels, which is why the counters are reset per level
		// rather than the listener re-added.
		th.addListner(new Adapter_ITHCopyListener() {
			public void onBossTeamAppear(Team t) { bossesAppeared++; }
			public void onBossTeamDisappear(Team t) { bossesGone++; }
			// Any other message clears the flag, so it is true only from SHOW_LOADING_UI up to the
			// next message.
			public void onLevelMessage(ELevelMessage m) { loading = m == ELevelMessage.SHOW_LOADING_UI; }
		});
		ButtlefieldManager bm = ButtlefieldManager.getInstance();
		// Every battlefield, then every level index in it, is selected in the ButtlefieldManager
		// and GameCore before the level starts, as the select pages would.
		for (int b = 0; b < bm.getButtleCont(); b++) {
			Buttle buttle = bm.getButtle(b);
			for (int i = 0; i < buttle.getLevelCount(); i++) {
				LevelInfo li = buttle.getLevelInfo(i);
				String name = li.levelClass.getSimpleName();
				boolean ultimate = li.levelClass == L_dyk_ultimate.class;
				bm.setButle(b);
				GameCore.getInstance().setCurrentLevelIndex(i);
				bossesAppeared = bossesGone = 0;
				// As Page_Gaming.onActive and startLevel do; the hero cannot be hurt, as after a clear.
				th.setLockHero(false);
				// An empty level is set first, so the previous level is replaced before
				// initalHeroData and setLevelInfo run.
				th.setLevel(new Level_Null());
				th.initalHeroData();
				// Loading mode is on only around setLevelInfo and off again before start().
				th.setLoadingMode(true);
				th.setLevelInfo(li);
				th.setLoadingMode(false);
				th.start();
				th.setHeroIron(true);
				int n = 0;
				// Stops at the first of: the state leaving PLAYING, 60000 updates, or the ultimate
				// level's tenth boss gone; a level that clears after 17000 updates leaves with n
				// at 17000.
				while (th.getState() == THCopy.STATE_PLAYING && n < MAX_UPDATES && !(ultimate && bossesGone == ULTIMATE_FIGHTS))
					step(th, n++);
				// Printed for every level, so the update and boss counts of a failing level are in
				// the output.
				System.out.println(name + ": state " + th.getState() + " after " + n + " updates, bosses " + bossesGone);
				if (ultimate) {
					assertEquals(name, ULTIMATE_FIGHTS, bossesGone);
					// Each boss fight must add at least one unit to the hero's destroyed count, so
					// ten fights need at least ten.
					assertTrue(name, th.getHeroDestroidCount() >= ULTIMATE_FIGHTS);
				} else {
					assertEquals(name, THCopy.STATE_CLEARED, th.getState());
					// The wave index equals the wave count only once every wave is over; a level
					// of five waves must end at index 5.
					assertEquals(name, th.getLevel().waves.size(), th.getWaveIndex());
					// At least one boss team must have come, and every one that came must have
					// left.
					assertTrue(name, bossesAppeared > 0 && bossesGone == bossesAppeared);
				}
			}
		}
	}

	/** One frame: the hero moved under its target as a drag would, skills on a boss, update, paint. */
	void step(TDTHCopy th, int n) throws InterruptedException {
		Unit hero = th.getHeroUnit();
		Enemy target = null;
		// Destroyed enemies and those outside 0..480 by 0..720 are skipped; a boss-team unit is
		// taken at once, otherwise the enemy lowest on screen (largest y) wins.
		for (Enemy e : th.enemies) {
			if (e.isDestroied || e.location.x < 0 || e.location.x > 480 || e.location.y < 0 || e.location.y > 720)
				continue;
			if (th.getBossTeam() != null && th.getBossTeam().units.contains(e)) {
				target = e;
				break;
			}
			if (target == null || e.location.y > target.location.y)
				target = e;
		}
		if (target != null)
			hero.setLocation(target.location.x, Math.min(780, target.location.y + 150));
		// Skills are used only while a boss team is present, and skill 1 only when useSkill(2)
		// returns false.
		if (th.getBossTeam() != null && !th.useSkill(2, false))
			th.useSkill(1, false);
		// A level's own loading runs on a thread of its own, in real time.
		if (loading)
			Thread.sleep(1);
		th.onUpdate();
		// Painting on every tenth update (0, 10, 20, ...) still runs the drawing code at a tenth
		// of its cost.
		if (n % 10 == 0) {
			// A new bitmap each time: the test graphics mode keeps a text of every draw on it.
			Output.getInstance().getSpriteBatch().begin(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
			th.onPaint();
			th.onPaintMission();
			Output.getInstance().getSpriteBatch().end();
		}
	}
}
