/*
 * The flag starts false and changes only through setDone; the code that holds the script reads the
 * flag and stops the calls.
 */
package common.THCopy;

import common.THCopy.other.Barrage_Bullet;

/**
 * Runs once per update on a Barrage_Bullet until it calls setDone(true).
 */
public abstract class BarrageScript
{
	private boolean	done;

	public abstract void onUpdate(Barrage_Bullet parent);

	public void setDone(boolean done)
	{
		this.done = done;
	}

	public boolean isDone()
	{
		return done;
	}
}
