/*
 * Runs jobs in sequence for one entity. index marks the current job and only moves forward, so
 * finished jobs are never revisited. The entity may be attached before or after the jobs are
 * added.
 */
package common.THCopy.other;

import common.THCopy.Entity;
import common.THCopy.EntityJob;

import java.util.ArrayList;

/**
 * Jobs run one after another in the order they were added. When a job finishes, the next one
 * starts in the same update.
 */
public class JobList
{
	private final ArrayList<EntityJob>	jobs	= new ArrayList<EntityJob>();
	private Entity						entity;
	private int							index;

	public void addJob(EntityJob job)
	{
		// Jobs added after attachToEntity get the entity here; those added before get it from
		// attachToEntity.
		if (entity != null)
			job.entity = entity;
		jobs.add(job);
	}

	public void attachToEntity(Entity entity)
	{
		this.entity = entity;
		for (EntityJob j : jobs)
			j.entity = entity;
	}

	public void onUpdate()
	{
		while (index < jobs.size())
		{
			EntityJob j = jobs.get(index);
			// A job that is already done when reached is skipped without an update.
			if (!j.isDone())
			{
				j.onUpdate();
				if (!j.isDone())
					return;
			}
			index++;
		}
	}

	public boolean isDone()
	{
		return index >= jobs.size();
	}
}
