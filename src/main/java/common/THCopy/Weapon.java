/*
 * Fires on a fixed cadence counted in its own updates, separate from any game clock.
 */
package common.THCopy;

/**
 * A unit's weapon: onUpdate calls onFire on its first update and then every fireInterval updates.
 */
public abstract class Weapon
{
	public Unit	unit;
	public int	fireInterval	= 1;
	private int	updates;

	public Weapon(Unit unit)
	{
		this.unit = unit;
	}

	public void setFireInterval(int fireInterval)
	{
		this.fireInterval = fireInterval;
	}

	public abstract void onFire();

	public void onUpdate()
	{
		// With fireInterval 3, onFire runs on updates 0, 3, 6 and so on. fireInterval must not be
		// 0, because the modulo would throw ArithmeticException.
		if (updates % fireInterval == 0)
			onFire();
		updates++;
	}
}
