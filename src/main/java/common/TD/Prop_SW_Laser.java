/*
 * Eating it switches the hero weapon to SW_LASER, replacing any running super weapon and
 * restarting its timer.
 */
package common.TD;

/**
 * Super weapon "laser": for a while the hero's weapon also fires a piercing laser.
 */
public class Prop_SW_Laser extends TDProp
{
	public Prop_SW_Laser(TDTHCopy thCopy)
	{
		super(thCopy, "prop/sw_laser.png");
	}

	@Override
	public void onEat()
	{
		((TDTHCopy) thCopy).startSuperWeapon(HeroWeapon.SW_LASER);
	}
}
