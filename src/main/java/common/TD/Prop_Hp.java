/*
 * A health prop; eating it goes through TDTHCopy.addHeroHp, which also plays the pickup sound.
 */
package common.TD;

/**
 * Gives the hero one hit point; hp may go above its start value.
 */
public class Prop_Hp extends TDProp
{
	public Prop_Hp(TDTHCopy thCopy)
	{
		super(thCopy, "prop/hp.png");
	}

	@Override
	public void onEat()
	{
		((TDTHCopy) thCopy).addHeroHp(1);
	}
}
