/*
 * Runs jobs added through addJob in order; the JobList is attached to the entity on the first
 * update and then advanced every frame.
 */
package pzy.level_a13x;

import common.THCopy.EntityJob;
import common.THCopy.EntityScript;
import common.THCopy.other.JobList;

public class S_JobList extends EntityScript{
	JobList jobList = new JobList();
	boolean first=true;
	
	public void addJob(EntityJob job){
		jobList.addJob(job);
	}
	
	public void onUpdate() {
		if(first){
			first = false;
			jobList.attachToEntity(entity);
		}
		jobList.onUpdate();
	}
}
