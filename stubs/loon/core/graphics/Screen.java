// Stand-in for the LGame ("loon") engine's Screen: what LGame's frame loop and touch view drive.
package loon.core.graphics;

import android.graphics.Canvas;

import loon.core.input.LTouch;

public abstract class Screen
{
	/** One logic step, on the frame loop's thread. */
	public abstract void update();

	/** Paints one frame onto the 480x800 canvas, on the frame loop's thread. */
	public abstract void paint(Canvas canvas);

	/** Touch callbacks, on the main thread, in 480x800 coordinates. */
	public abstract void touchDown(LTouch e);

	public abstract void touchUp(LTouch e);

	public abstract void touchDrag(LTouch e);
}
