/*
 * Threads calling checkPoint sleep on this object's monitor until another thread calls open. Once
 * opened it stays open, so later checkPoint calls return at once. The tag is a separate string
 * guarded by the same lock.
 */
package common.lib.PAndoridToolCase;

/**
 * One-shot latch: checkPoint blocks its caller until open has been called. The tag starts as "".
 */
public class PLock
{
	private boolean	opened;
	private String	tag	= "";

	public synchronized void checkPoint()
	{
		while (!opened)
		{
			try
			{
				wait();
			} catch (InterruptedException e)
			{
				// keeps waiting: only open() lets the caller on
			}
		}
	}

	public synchronized void open()
	{
		opened = true;
		notifyAll();
	}

	public synchronized void setTag(String tag)
	{
		this.tag = tag;
	}

	public synchronized String getTag()
	{
		return tag;
	}
}
