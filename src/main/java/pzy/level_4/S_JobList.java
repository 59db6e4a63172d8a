/*
 * Runs jobs gathered through addJob on the owning entity: the list is attached to the entity on
 * the first update and advanced on every update.
 */
package pzy.level_4;

import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.other.JobList;

public class S_JobList extends EntityScript
{
	JobList jobList;
	boolean first;
	
	public S_JobList()
	{
		jobList = new JobList();
		first = true;
	}
	
	public void addJob(EntityJob job)
	{
		jobList.addJob(job);
	}

	@Override
	public void onUpdate()
	{
		if (first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}

		jobList.onUpdate();
	}

}
