/*
 * The constructor wires up a picture, the fan weapon and two anonymous Skill objects. Both skills
 * cast hero.weapon to HeroWeapon to read atk, so their damage follows the weapon's current atk.
 */
package common.TD.hero;

import common.TD.HeroWeapon;
import common.TD.ResorcePool_Enemy;
import common.TD.TDHero;
import common.THCopy.Unit;
import common.THCopy.other.Rander_Picture;

/**
 * Hero 1. Weapon: a forward fan of one bullet per fire level, 10 volleys a second, each bullet
 * 100% atk. Skill: 8 seconds of a turning 360 degree ring, 500% atk per bullet. Ultimate: a blast
 * that hurts every enemy heavily and clears their barrages; the hero cannot be hurt meanwhile.
 */
public class Hero1 extends TDHero
{
	public Hero1()
	{
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "hero/hero1.png"));
		setWeapon(new W_Fan(this));

		skill = new Skill("hero/skill_1_1.png", 480)
		{
			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				if (time % 6 != 0)
					return;
				HeroWeapon w = (HeroWeapon) hero.weapon;
				for (int i = 0; i < 12; i++)
				{
					// Volleys come when time is 0, 6, 12 and so on, and time * 2 turns the ring 12
					// degrees between them; 12 bullets 30 degrees apart close the circle.
					float angle = time * 2 + i * 30;
					hero.addBullet(w.newBullet("hero/bullet_skill.png", hero.location.x, hero.location.y, angle, 8, w.atk * 5));
				}
			}
		};
		ultiSkill = new Skill("hero/skill_1_2.png", 120)
		{
			@Override
			protected void onUpdate(TDHero hero, int time)
			{
				// Only the time-0 update adds the blast, which lasts the skill's own duration;
				// ironTime is set again on every update.
				if (time == 0)
					hero.addBarrage(new Barrage_Ultimate(((HeroWeapon) hero.weapon).atk * 200, duration, 0xFFFFFF));
				ironTime = 2;
			}
		};
	}

	static class W_Fan extends HeroWeapon
	{
		W_Fan(Unit unit)
		{
			super(unit);
			fireInterval = 6;
		}

		@Override
		protected void fire()
		{
			// The fan is centred on -90: at level 3 start is -100, and the bullets fly at -100,
			// -90 and -80.
			float start = -90 - (level - 1) * 5;
			for (int i = 0; i < level; i++)
				unit.addBullet(newBullet("hero/bullet1.png", unit.location.x, unit.location.y - 20, start + i * 10, 12, atk));
		}
	}
}
