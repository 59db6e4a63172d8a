/*
 * Acts as a one-shot gate. The conditions are checked on each update until they all pass, and from
 * that update on every unfinished action is stepped.
 */
package common.THCopy;

import java.util.ArrayList;

/**
 * Fires once all its conditions hold (at once when it has none), then runs its actions until
 * each is done.
 */
public class Trigger
{
	private final ArrayList<TriggerCondition>	conditions	= new ArrayList<TriggerCondition>();
	private final ArrayList<TriggerAction>		actions		= new ArrayList<TriggerAction>();
	private boolean								fired;

	public void addCondition(TriggerCondition c)
	{
		conditions.add(c);
	}

	public void addAction(TriggerAction a)
	{
		actions.add(a);
	}

	public void onUpdate(THCopy thCopy)
	{
		if (!fired)
		{
			// Any false condition returns early, so the actions neither start nor update on this
			// tick, and all conditions are checked again next update.
			for (TriggerCondition c : conditions)
				if (!c.isTrue(thCopy))
					return;
			fired = true;
			// inital runs once for each action, on the firing update, and the actions also get
			// their first onUpdate in that same call.
			for (TriggerAction a : actions)
				a.inital(thCopy);
		}
		for (TriggerAction a : actions)
			if (!a.isDone())
				a.onUpdate(thCopy);
	}

	/** Fired and not yet finished. */
	public boolean isRunning()
	{
		return fired && !isDone();
	}

	/**
	 * An unfired trigger is never done, even with no actions. A fired trigger with no actions is
	 * done at once.
	 */
	public boolean isDone()
	{
		if (!fired)
			return false;
		for (TriggerAction a : actions)
			if (!a.isDone())
				return false;
		return true;
	}
}
