/*
 * Lets each level choose which prop, if any, a kill drops.
 */
package common.TD;

import common.THCopy.Prop;

/**
 * A level's drop table: the prop for a rule index, or null for no drop.
 */
public interface IPropBurstRule
{
	Prop getProp(int ruleIndex);
}
