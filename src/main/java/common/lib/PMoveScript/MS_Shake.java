/*
 * Counts a shake down on an IShakeable target, one step per onUpdate call.
 */
package common.lib.PMoveScript;

import common.lib.PJavaToolCase.PRandom;

/**
 * Shakes a target: after shake(), each update gives it a random offset of up to RANGE pixels for
 * TIME updates, then puts it back at 0,0.
 */
public class MS_Shake
{
	private static final int TIME = 20;
	private static final int RANGE = 5;

	private IShakeable target;
	private int timeLeft;

	public MS_Shake(IShakeable target)
	{
		this.target = target;
	}

	public void shake()
	{
		// Calling this during a shake restarts the full count instead of adding to it.
		timeLeft = TIME;
	}

	public void onUpdate()
	{
		if (timeLeft > 0)
		{
			timeLeft--;
			// The last of the TIME updates puts the offset back, so only 19 updates get a random
			// shift.
			if (timeLeft == 0)
				target.setShakeShift(0, 0);
			else
				target.setShakeShift(PRandom.nextInt(-RANGE, RANGE), PRandom.nextInt(-RANGE, RANGE));
		}
	}
}
