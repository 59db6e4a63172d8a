/*
 * Carries value points, handed to TDTHCopy.addPoint when eaten, which may raise the hero's fire
 * level.
 */
package common.TD;

import common.THCopy.THCopy;

/**
 * Power-up points toward the hero's next fire level.
 */
public class Prop_Point extends TDProp
{
	int	value;

	public Prop_Point(int value, THCopy thCopy)
	{
		super(thCopy, "prop/point.png");
		this.value = value;
	}

	@Override
	public void onEat()
	{
		((TDTHCopy) thCopy).addPoint(value);
	}
}
