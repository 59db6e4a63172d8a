/*
 * Adds a timed super weapon to the hero's own volleys. onFire runs the subclass's fire and then
 * the extra spread, while onUpdate counts the super weapon time down and keeps a laser barrage
 * alive during SW_LASER. setSuperWeapon is the only place that switches type, and it destroys any
 * laser first.
 */
package common.TD;

import common.TD.bullet.Bullet_Self;
import common.TD.hero.Barrage_HeroLaser;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;

import game.mvc.SoundFactory;

/**
 * The hero's weapon. level is the fire level and atk the damage of one plain shot. A super weapon
 * picked up from a prop adds to it for SW_TIME updates: SW_SHUT a wide spread on every shot,
 * SW_LASER a piercing laser.
 */
public abstract class HeroWeapon extends TDWeapon
{
	public static final int	SW_SHUT		= 1;
	public static final int	SW_LASER	= 2;
	static final int		SW_TIME		= 600;

	public int				level		= 1;
	public int				atk			= 100;
	int						superWeapon;
	int						superWeaponTime;
	Barrage_HeroLaser		swLaser;

	public HeroWeapon(Unit unit)
	{
		super(unit);
	}

	/** One volley of the hero's own weapon. */
	protected abstract void fire();

	@Override
	public void onFire()
	{
		fire();
		if (superWeapon == SW_SHUT)
		{
			// Five shots centred on -90 degrees, 15 degrees apart: -120, -105, -90, -75 and -60.
			for (int i = -2; i <= 2; i++)
				unit.addBullet(newBullet("hero/bullet_sw.png", unit.location.x, unit.location.y - 10, -90 + i * 15, 10, atk));
		}
		if (unit.thCopy instanceof TDTHCopy && ((TDTHCopy) unit.thCopy).heroFireSound)
			SoundFactory.getInstance().play_HeroFire();
	}

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		// The pre-decrement ends the super weapon on the very update the count reaches zero; a
		// time of 0 means no super weapon is timed.
		if (superWeaponTime > 0 && --superWeaponTime == 0)
			setSuperWeapon(0);
		if (superWeapon == SW_LASER)
		{
			// A laser that has ended, for example because its owner went dumb, is replaced for as
			// long as SW_LASER lasts.
			if (swLaser == null || swLaser.isDestroied)
			{
				swLaser = new Barrage_HeroLaser(unit, 16, -1);
				unit.addBarrage(swLaser);
			}
			// Damage is per update: atk 100 at level 2 gives 100 * 2 * 3 / 60 = 10 each update.
			swLaser.damage = atk * level * 3 / 60f;
		}
	}

	void setSuperWeapon(int type)
	{
		if (swLaser != null)
			swLaser.isDestroied = true;
		swLaser = null;
		superWeapon = type;
		superWeaponTime = type == 0 ? 0 : SW_TIME;
	}

	/** A hero bullet at (x, y) flying along angle at speed, dealing damage. */
	public Bullet newBullet(String imagePath, float x, float y, float angle, float speed, int damage)
	{
		Bullet b = new Bullet_Self(imagePath);
		b.setLocation(x, y);
		b.randerAngle = -90;
		b.angle = angle;
		b.velocity.setQuantityAndAngle(speed, angle);
		b.damage = damage;
		return b;
	}
}
