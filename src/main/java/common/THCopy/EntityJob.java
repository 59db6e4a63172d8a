/*
 * Entity.onUpdate checks isDone before each call, so a job that sets done stops at once, and
 * setDone(false) makes it run again from the next update.
 */
package common.THCopy;

/**
 * A task for an entity; it is updated until it calls setDone(true), and never after that.
 */
public abstract class EntityJob
{
	public Entity	entity;
	private boolean	done;

	public abstract void onUpdate();

	public void setDone(boolean done)
	{
		this.done = done;
	}

	public boolean isDone()
	{
		return done;
	}
}
