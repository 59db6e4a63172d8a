/*
 * A process-wide singleton that PUiFrameScreen fills with each frame's touches before the page
 * update and clears after it, so touches can be polled only during that update. The getters build
 * a new shifted LTouch on each call, leaving the stored events unchanged.
 */
package common.lib.PGameFrame;

import loon.core.input.LTouch;

/**
 * Polled touch state of the current frame: each of down, up and move is null when it did not
 * happen in this frame. Reported coordinates have the applied shift added.
 */
public class Input
{
	private static Input	_instance;
	private LTouch			down, up, move;
	private float			shiftX, shiftY;
	private boolean			lockInput;

	public static synchronized Input getInstance()
	{
		if (_instance == null)
			_instance = new Input();
		return _instance;
	}

	public LTouch getTouchDown()
	{
		return shifted(down);
	}

	public LTouch getTouchUp()
	{
		return shifted(up);
	}

	public LTouch getTouchMove()
	{
		return shifted(move);
	}

	private LTouch shifted(LTouch t)
	{
		// Locking hides the touches without discarding them; they are still cleared at the end of
		// the frame.
		if (t == null || lockInput)
			return null;
		// Example: a touch at (100, 40) with a shift of (-20, 0) is reported at (80, 40).
		return new LTouch(t.getX() + shiftX, t.getY() + shiftY);
	}

	/** Adds (dx, dy) to the reported coordinates; callers undo it with the opposite shift. */
	public void applyShift(float dx, float dy)
	{
		shiftX += dx;
		shiftY += dy;
	}

	/** While locked, the getters return null. */
	public void setLockInput(boolean lock)
	{
		lockInput = lock;
	}

	/**
	 * Package-private: only the frame code in this package writes touches.
	 */
	void setTouchDown(LTouch t)
	{
		down = t;
	}

	void setTouchUp(LTouch t)
	{
		up = t;
	}

	void setTouchMove(LTouch t)
	{
		move = t;
	}

	/** Ends the frame: this frame's touches are consumed. */
	void clear()
	{
		down = null;
		up = null;
		move = null;
	}
}
