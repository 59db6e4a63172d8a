/*
 * Links a blocking load to the update loop. The worker thread sets a flag, and onUpdate turns that
 * flag into done on a later update.
 */
package common.THCopy.TriggerActions;

import common.THCopy.THCopy;
import common.THCopy.TriggerAction;
import common.lib.PJavaToolCase.ICallBack;

/**
 * Turns loading mode on and runs the callback on a thread of its own; when it returns, loading
 * mode goes off and the action is done.
 */
public class TA_LoadResorce extends TriggerAction
{
	private final ICallBack	cb;
	/**
	 * volatile, so the update thread sees the worker thread's write.
	 */
	private volatile boolean	finished;

	public TA_LoadResorce(ICallBack cb)
	{
		this.cb = cb;
	}

	@Override
	public void inital(final THCopy thCopy)
	{
		thCopy.setLoadingMode(true);
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					cb.excute();
				} finally
				{
					thCopy.setLoadingMode(false);
					finished = true;
				}
			}
		}).start();
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		if (finished)
			setDone(true);
	}
}
