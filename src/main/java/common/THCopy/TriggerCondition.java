/*
 * Base of trigger conditions. Subclasses read engine state from the THCopy passed to isTrue.
 */
package common.THCopy;

/**
 * A condition of a Trigger, tested once per update until the trigger fires.
 */
public abstract class TriggerCondition
{
	public abstract boolean isTrue(THCopy thCopy);
}
