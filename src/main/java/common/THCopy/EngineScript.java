/*
 * THCopy updates it while isDone is false, drops it in removeGone of the step in which it becomes
 * done, and clearData removes all scripts.
 */
package common.THCopy;

/**
 * A script run by the engine once per update, after the units have moved, until it is done.
 */
public abstract class EngineScript
{
	private boolean	done;

	public abstract void onUpdate(THCopy thCopy);

	public void setDone(boolean done)
	{
		this.done = done;
	}

	public boolean isDone()
	{
		return done;
	}
}
