/*
 * Runs a queued list of jobs once, in order, on its entity. addJob feeds the list, and the first
 * onUpdate binds the list to the entity.
 */
package pzy.level_a11x;

import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.other.JobList;

/**
 * 缺省脚本。把一列Job按顺序执行一遍。<br>
 *
 */
public class S_JobList extends EntityScript
{
	JobList jobList = new JobList();
	boolean first = true;
	
	public void addJob(EntityJob job)
	{
		jobList.addJob(job);
	}

	@Override
	public void onUpdate()
	{
		if(first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}
		
		jobList.onUpdate();
	}

}
