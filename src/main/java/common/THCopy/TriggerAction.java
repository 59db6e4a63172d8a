/*
 * Base for trigger actions. The done flag is its only state, it changes only through setDone, and
 * Trigger polls it through isDone.
 */
package common.THCopy;

/**
 * What a trigger does once it fires: inital runs once, then onUpdate each update until the
 * action calls setDone(true).
 */
public abstract class TriggerAction
{
	private boolean	done;

	public void inital(THCopy thCopy)
	{
	}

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
