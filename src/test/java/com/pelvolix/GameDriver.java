/*
 * Wraps a MianActivity built by Robolectric. It sends touches scaled from the game's 480x800 grid
 * to the view's real pixel size, and after each step it moves the main looper on by the real time
 * that was slept. Every input method ends with idle, so the game has handled one input before the
 * next arrives. close tears the activity down and then waits for the frame-loop thread.
 */
package com.pelvolix;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import common.lib.PGameFrame.IPage;
import common.lib.PGameFrame.ScreenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the game as a user does: taps and drags on its view, waiting while the main looper runs. */
public class GameDriver {

	public final ActivityController<MianActivity> controller;
	public final MianActivity activity;

	public GameDriver() {
		// setup runs create, start, postCreate, resume and visible, so the game view exists when
		// the constructor returns.
		controller = Robolectric.buildActivity(MianActivity.class).setup();
		activity = controller.get();
	}

	/** Pauses, stops and destroys the activity (which saves), and waits for its frame loop to end. */
	public void close() throws InterruptedException {
		controller.pause().stop().destroy();
		// The loop thread is found by its name, and join waits at most 2 s, so close returns even
		// if that thread never ends.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().equals("LGame-loop"))
				t.join(2000);
	}

	public View view() {
		// The first child of the content frame is taken to be the game view.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public IPage page() {
		// Reads the screen manager singleton, so it returns whatever page the game thread set most
		// recently.
		return ScreenManager.getInstance().getCurrentPage();
	}

	/** Waits, running the main looper, until the condition holds; fails after the time limit. */
	public void waitFor(String what, long millis, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + millis;
		// The condition is checked at least once, even with millis 0, and then again about every
		// 20 ms.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			idle(20);
		}
	}

	/** Waits until the given page class is shown (while an effect runs, the page it started from is). */
	public <T extends IPage> T waitForPage(final Class<T> type) throws Exception {
		waitFor(type.getSimpleName(), 20000, new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(page());
			}
		});
		// A short wait once the page appears, before it is returned.
		idle(200);
		return type.cast(page());
	}

	/** Runs the main looper while the time passes, its clock moving on with it as on a device. */
	public void idle(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The loop runs at least once, so idle(0) still advances the looper by one step of about
		// 10 ms.
		do {
			long start = System.currentTimeMillis();
			Thread.sleep(10);
			// The looper clock moves by the measured sleep, so delayed messages fall due as real
			// time passes.
			ShadowLooper.idleMainLooper(System.currentTimeMillis() - start, TimeUnit.MILLISECONDS);
		} while (System.currentTimeMillis() < end);
	}

	private void touch(int action, float x, float y) {
		View v = view();
		long now = SystemClock.uptimeMillis();
		// Scales from the 480x800 grid: on a 960x1600 view, (240, 400) lands at (480, 800).
		MotionEvent e = MotionEvent.obtain(now, now, action, x * v.getWidth() / 480f, y * v.getHeight() / 800f, 0);
		v.dispatchTouchEvent(e);
		// The event goes back to the pool after dispatch and must not be used again.
		e.recycle();
	}

	/** A tap at (x, y) of the 480x800 screen. */
	public void tap(float x, float y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		idle(150);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(150);
	}

	/** A drag from (x1, y1) to (x2, y2) in steps. */
	public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		idle(100);
		for (int i = 1; i <= 10; i++) {
			// Ten moves at tenths of the path; at i = 10 the move lands exactly on (x2, y2) before
			// the release.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			idle(60);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		idle(100);
	}

	public void screenshot(File file) throws Exception {
		// Creates any missing parent folders before the file is opened.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// The quality value 100 has no effect on lossless PNG.
		activity.getScreenBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
