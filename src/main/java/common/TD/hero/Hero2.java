/*
 * Weapon bullets and skill missiles each get their own S_HomingEnemy. On every update it finds a
 * live enemy to steer toward, it sets the bullet's speed to the value given to the script. The
 * skill reads atk from the hero's HeroWeapon, so upgrades carry into the missiles.
 */
package common.TD.hero;

import common.TD.HeroWeapon;
import common.TD.ResorcePool_Enemy;
import common.TD.TDHero;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.THCopy.other.Rander_Picture;

/**
 * Hero 2. Weapon: 10 volleys a second of one bullet per fire level that seek the nearest enemy,
 * each 100% atk. Skill: 240 homing missiles, 50% atk each. Ultimate: holy light that hurts every
 * enemy heavily and clears their barrages; the hero cannot be hurt meanwhile.
 */
public class Hero2 extends TDHero
{
	public Hero2()
	{
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "hero/hero2.png"));
		setWeapon(new W_Seek(this));

		skill = new Skill("hero/skill_2_1.png", 240)
		{
			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				if (time % 4 != 0)
					return;
				HeroWeapon w = (HeroWeapon) hero.weapon;
				for (int i = 0; i < 4; i++)
				{
					// Volleys come on every 4th time value, and the four missiles leave at -150,
					// -110, -70 and -30 degrees. Damage is atk / 2 in integer arithmetic with a
					// floor of 1: atk 1 gives 0, raised to 1, and atk 5 gives 2.
					Bullet b = w.newBullet("hero/missile.png", hero.location.x, hero.location.y, -150 + i * 40, 7, Math.max(1, w.atk / 2));
					b.setScript(new S_HomingEnemy(7));
					hero.addBullet(b);
				}
			}
		};
		ultiSkill = new Skill("hero/skill_2_2.png", 150)
		{
			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				if (time == 0)
					hero.addBarrage(new Barrage_Ultimate(((HeroWeapon) hero.weapon).atk * 300, duration, 0xFFFFC0));
				ironTime = 2;
			}
		};
	}

	static class W_Seek extends HeroWeapon
	{
		W_Seek(Unit unit)
		{
			super(unit);
			fireInterval = 6;
		}

		@Override
		protected void fire()
		{
			// The spread is 15 degrees and centred on -90, so level 2 gives -97.5 and -82.5.
			float start = -90 - (level - 1) * 7.5f;
			for (int i = 0; i < level; i++)
			{
				Bullet b = newBullet("hero/bullet2.png", unit.location.x, unit.location.y - 20, start + i * 15, 10, atk);
				b.setScript(new S_HomingEnemy(10));
				unit.addBullet(b);
			}
		}
	}
}
