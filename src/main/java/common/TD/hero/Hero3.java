/*
 * All three attacks are barrages added through hero.addBarrage. Their damage is set per update, as
 * a per-second rate divided by 60. The skill keeps its lock laser in a field of the anonymous
 * Skill and rewrites its damage on every update, so a change in atk or level shows at once.
 */
package common.TD.hero;

import common.TD.HeroWeapon;
import common.TD.ResorcePool_Enemy;
import common.TD.TDHero;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;

/**
 * Hero 3. Weapon: a piercing laser, 1000% atk x fire level per second. Skill: 5 seconds of 4
 * lasers locked on enemies, 500% atk x fire level per second each. Ultimate: a wide overload
 * laser, 25000% atk per second, for 3 seconds. A second is 60 updates.
 */
public class Hero3 extends TDHero
{
	public Hero3()
	{
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "hero/hero3.png"));
		setWeapon(new W_Laser(this));

		skill = new Skill("hero/skill_3_1.png", 300)
		{
			Barrage_LockLaser	laser;

			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				HeroWeapon w = (HeroWeapon) hero.weapon;
				if (time == 0)
				{
					laser = new Barrage_LockLaser(hero, 4, duration);
					hero.addBarrage(laser);
				}
				// laser is created only when time is 0, so the first call of a run must have time
				// 0. With atk 10 and level 2 the damage is 100 / 60, about 1.67 per update.
				laser.damage = w.atk * 5 * w.level / 60f;
			}
		};
		ultiSkill = new Skill("hero/skill_3_2.png", 180)
		{
			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				if (time == 0)
				{
					Barrage_HeroLaser laser = new Barrage_HeroLaser(hero, 120, duration);
					laser.damage = ((HeroWeapon) hero.weapon).atk * 250 / 60f;
					hero.addBarrage(laser);
				}
			}
		};
	}

	static class W_Laser extends HeroWeapon
	{
		Barrage_HeroLaser	laser;

		W_Laser(Unit unit)
		{
			super(unit);
			fireInterval = 6;
		}

		@Override
		protected void fire()
		{
			if (laser == null || laser.isDestroied)
			{
				laser = new Barrage_HeroLaser(unit, 10 + 4 * level, -1);
				unit.addBarrage(laser);
			}
			// One laser is kept while it lives, and each fire only resets its width and damage; at
			// level 3 that is width 22 and atk / 2 per update.
			laser.width = 10 + 4 * level;
			laser.damage = atk * 10 * level / 60f;
		}
	}
}
