/*
 * Adds nothing to Weapon; it marks weapons of this game and passes the unit on.
 */
package common.TD;

import common.THCopy.Unit;
import common.THCopy.Weapon;

/**
 * A weapon of this game; the unit may be null until the weapon is equipped.
 */
public abstract class TDWeapon extends Weapon
{
	public TDWeapon(Unit unit)
	{
		super(unit);
	}
}
