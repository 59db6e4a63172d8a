/*
 * Equips the weapon on the first update, then finishes. The entity must be a Unit, or the cast
 * throws ClassCastException.
 */
package common.THCopy.job;

import common.THCopy.EntityJob;
import common.THCopy.Unit;
import common.THCopy.Weapon;

/**
 * Equips the unit with the weapon (which binds the weapon to it), then is done.
 */
public class J_SetWeapon extends EntityJob
{
	Weapon	weapon;

	public J_SetWeapon(Weapon weapon)
	{
		this.weapon = weapon;
	}

	@Override
	public void onUpdate()
	{
		((Unit) entity).setWeapon(weapon);
		setDone(true);
	}
}
