package com.pelvolix;

import common.lib.PGameFrame.IPage;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start driver, not a test that surefire runs by itself: starts the game, lets its frame loop run,
 * prints each page the screen shows and, with -Dshots=DIR, saves each page as a PNG.
 * mvn -q test -Dtest=StartGame -Dseconds=10 -Dshots=target/shots
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

	@Test
	public void start() throws Exception {
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 10);
		String shots = System.getProperty("shots");
		GameDriver game = new GameDriver();
		IPage shown = null;
		int n = 0;
		while (System.currentTimeMillis() < end) {
			IPage page = game.page();
			if (page != shown) {
				shown = page;
				System.out.println("page: " + page.getClass().getName());
				if (shots != null) {
					game.idle(1000);
					game.screenshot(new File(shots, (n++) + "-" + page.getClass().getSimpleName() + ".png"));
				}
			}
			game.idle(50);
		}
		game.controller.pause().stop().destroy();
	}
}
