/*
 * Adds combat state to Entity. Weapon updates follow the entity's own update, and bullets and
 * barrages go to the engine under the camp taken from the unit's class.
 */
package common.THCopy;

import common.THCopy.other.Bullet;

/**
 * An entity with hit points and a weapon: the hero or an enemy. After moving, it updates its
 * weapon unless it is dumb. Damage is ignored while it is iron.
 */
public class Unit extends Entity
{
	public int		hp;
	/** -1 means unset. */
	public int		maxHp	= -1;
	public Weapon	weapon;
	public boolean	dumb;
	private boolean	iron;

	public void setWeapon(Weapon weapon)
	{
		// The back link lets the weapon reach its unit. Passing null just unequips.
		if (weapon != null)
			weapon.unit = this;
		this.weapon = weapon;
	}

	public void setIron(boolean iron)
	{
		this.iron = iron;
	}

	public boolean isIron()
	{
		return iron;
	}

	/** The camp of this unit's bullets and barrages. */
	public Camp getCamp()
	{
		// Only the class decides the camp. Any Enemy is Camp.Enemy, and every other unit, the hero
		// included, is Camp.Hero.
		return this instanceof Enemy ? Camp.Enemy : Camp.Hero;
	}

	/** Puts b in play for this unit's camp where b already stands. */
	public void addBullet(Bullet b)
	{
		thCopy.addBullet(b.location.x, b.location.y, b, getCamp());
	}

	public void addBarrage(Barrage b)
	{
		thCopy.addBarrage(b, getCamp());
	}

	/** Ends the unit: it is removed from play. */
	public void onDie()
	{
		isDestroied = true;
	}

	@Override
	public void onUpdate(THCopy thCopy)
	{
		super.onUpdate(thCopy);
		// super runs first, so the weapon fires from the position reached on this update. A dumb
		// unit keeps its weapon but its fire counter does not advance.
		if (weapon != null && !dumb)
			weapon.onUpdate();
	}
}
