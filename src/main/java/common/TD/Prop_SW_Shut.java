/*
 * Eating it switches the hero weapon to SW_SHUT, replacing any running super weapon and restarting
 * its timer.
 */
package common.TD;

/**
 * Super weapon "shut": for a while the hero's weapon also fires a wide spread.
 */
public class Prop_SW_Shut extends TDProp
{
	public Prop_SW_Shut(TDTHCopy thCopy)
	{
		super(thCopy, "prop/sw_shut.png");
	}

	@Override
	public void onEat()
	{
		((TDTHCopy) thCopy).startSuperWeapon(HeroWeapon.SW_SHUT);
	}
}
