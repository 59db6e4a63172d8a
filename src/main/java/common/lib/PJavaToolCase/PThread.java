/*
 * Wraps Thread.sleep so callers need not handle the checked exception.
 */
package common.lib.PJavaToolCase;

public class PThread
{
	/**
	 * Sleeps the calling thread; an interrupt only cuts the wait short.
	 */
	public static void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		} catch (InterruptedException e)
		{
			// Sets the interrupt flag again so code further up can still see the interrupt.
			Thread.currentThread().interrupt();
		}
	}
}
