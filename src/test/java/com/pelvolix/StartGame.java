/*
 * Polls the current page every 50 ms of looper time until the run is over. On each change it
 * prints the page class, optionally waits and saves a screenshot, and then uses up the next tap
 * entry.
 */
package com.pelvolix;

import common.lib.PGameFrame.IPage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start driver, not a test that surefire runs by itself: starts the game, lets its frame loop run,
 * prints each page the screen shows and, with -Dshots=DIR, saves each page as a PNG. With
 * -Dtaps="x,y;x,y;..." it taps the next point of the 480x800 screen once each new page is shown (an empty
 * entry taps nothing).
 * mvn -q test -Dtest=StartGame -Dseconds=10 -Dshots=target/shots
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		// seconds defaults to 10, so the run lasts about that long plus the waits added inside the
		// loop.
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 10);
		String shots = System.getProperty("shots");
		// With no taps property the split gives one empty entry, which taps nothing.
		String[] taps = System.getProperty("taps", "").trim().split(";");
		int t = 0;
		GameDriver game = new GameDriver();
		IPage shown = null;
		int n = 0;
		while (System.currentTimeMillis() < end) {
			IPage page = game.page();
			// Pages are compared by identity, so a new instance of the same page class counts as a
			// change.
			if (page != shown) {
				shown = page;
				System.out.println("page: " + page.getClass().getName());
				if (shots != null) {
					// Gives the new page a second to draw before the capture.
					game.idle(1000);
					game.screenshot(new File(shots, (n++) + "-" + page.getClass().getSimpleName() + ".png"));
				}
				// t advances even for an empty entry, so "240,400;;100,700" taps on the first and
				// third pages and skips the second.
				if (t < taps.length && !taps[t++].isEmpty()) {
					String[] xy = taps[t - 1].split(",");
					game.idle(1000);
					game.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				}
			}
			game.idle(50);
		}
		game.close();
	}
}
