/*
 * A script of three jobs: glide to a point, pause, then start over with the same bounds.
 */
package dyk.script;

import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PRandom;

import pzy.level_common.S_JobList;

/**
 * 在 [x1,x2]×[y1,y2] 内随机移动
 */
public class S_RandomMove extends S_JobList
{

	/**
	 * Glides to a random point of the area at speed 2, waits stopTime updates, then replaces
	 * itself with a new S_RandomMove, so it never ends.
	 */
	public S_RandomMove(final int x1, final int x2, final int y1, final int y2, final int stopTime)
	{
		// The target point is drawn once, when the script is built, and the last argument is 2 *
		// 0.8 = 1.6.
		this.addJob(new J_SmothMoveTo(PRandom.nextInt(x1, x2), PRandom.nextInt(y1, y2), 2, 2 * 0.8f));
		this.addJob(new J_Wait(stopTime));
		this.addJob(new J_ExcuteCode(new ICallBack() {
			@Override
			public void excute() {
				// Replacing the whole script instead of looping builds new jobs, so each round
				// draws a new random point.
				entity.setScript(new S_RandomMove(x1, x2, y1, y2, stopTime));
			}
		}));
	}

}
