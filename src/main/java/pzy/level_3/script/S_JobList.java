/*
 * Runs whatever jobs are added to its JobList, in the order added. It attaches the list to the
 * entity once, on the first update, and steps it on every update.
 */
package pzy.level_3.script;

import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.other.JobList;

public class S_JobList extends EntityScript {
	JobList jobList = new JobList();
	boolean first = true;
	
	public S_JobList() {
	}
	
	public void addJob(EntityJob job)
	{
		jobList.addJob(job);
	}
	
	@Override
	public void onUpdate() {
		if(first)
		{
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
	
}
