/*
 * Job list holding one J_AddLineSpeed job built from vx and vy.
 */
package dyk.script;

import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

/**
 * 添加直线速度的脚本
 */
public class S_AddLineSpeed extends S_JobList
{

	public S_AddLineSpeed(float vx, float vy)
	{
		this.addJob(new J_AddLineSpeed(vx, vy));
	}

}
