/*
 * Job list that teleports and smooth-moves like S_MoveHaveWeaponTo. Code jobs set dumb on a Unit
 * entity before the teleport and clear it after the move.
 */
package dyk.script;

import common.THCopy.Unit;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.lib.PJavaToolCase.ICallBack;

import pzy.level_3.script.S_JobList;

public class S_MoveNoWeapon extends S_JobList
{

	public S_MoveNoWeapon(float x, float y, float tox, float toy, float speed)
	{
		//设置不能攻击状态
		addJob(new J_ExcuteCode(new ICallBack()
		{
			@Override
			public void excute()
			{
				// Entities that are not a Unit are left unchanged, and the check avoids a failed
				// cast.
				if (entity instanceof Unit)
					((Unit) entity).dumb=true;
			}
		}));
		//传送过去
		addJob(new J_TeleportTo(x, y));
		//移动
		addJob(new J_SmothMoveTo(tox, toy, speed, (float) (speed * 0.8)));
		//设置可以攻击
		addJob(new J_ExcuteCode(new ICallBack()
		{			
			@Override
			public void excute()
			{		
				// This runs after J_SmothMoveTo, so dumb stays true for the whole move.
				if (entity instanceof Unit)
					((Unit) entity).dumb=false;	
			}
		}));
	}

}
