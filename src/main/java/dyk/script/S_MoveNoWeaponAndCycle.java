package dyk.script;

import common.THCopy.Unit;
import common.THCopy.job.J_Circumference;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PAngleDirection;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_3.script.S_JobList;

/**
 * 不带武器移动然后做绕圈
 */
public class S_MoveNoWeaponAndCycle extends S_JobList
{

	/**
	 * dumb is true from before the teleport until the smooth move job, then cleared.
	 */
	public S_MoveNoWeaponAndCycle(PPoint2D startPoint, PPoint2D targetPoint, float speed, PPoint2D cycle,
			float ratation, PAngleDirection direction, float startAngle)
	{
		// 设置不能攻击状态
		addJob(new J_ExcuteCode(new ICallBack()
		{
			@Override
			public void excute()
			{
				if (entity instanceof Unit)
					((Unit) entity).dumb = true;
			}
		}));
		// 传送过去
		addJob(new J_TeleportTo(startPoint.x, startPoint.y));
		// 移动
		addJob(new J_SmothMoveTo(targetPoint.x, targetPoint.y, speed, (float) (speed * 0.8)));
		// 设置可以攻击
		addJob(new J_ExcuteCode(new ICallBack()
		{
			@Override
			public void excute()
			{		
				if (entity instanceof Unit)
					((Unit) entity).dumb=false;		
			}
		}));
		// The circle job comes only after dumb is cleared. cycle is cast to int, so 120.7 becomes
		// 120. ratation is passed through with -1 as last argument.
		addJob(new J_Circumference((int) cycle.x, (int) cycle.y, direction, ratation, -1));
	}

}
