/*
 * Runs an arbitrary callback as a step in an entity's job sequence.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;
import common.lib.PJavaToolCase.ICallBack;

/**
 * Runs the callback once, when the job is reached, then is done.
 */
public class J_ExcuteCode extends EntityJob
{
	ICallBack	callBack;

	public J_ExcuteCode(ICallBack callBack)
	{
		this.callBack = callBack;
	}

	@Override
	public void onUpdate()
	{
		// The job is marked done before the callback runs, so it is already done while the
		// callback executes.
		setDone(true);
		callBack.excute();
	}
}
