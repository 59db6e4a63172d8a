/*
 * Emits a barrage of one bullet at the fire point whose job is J_MoveForwardHero at the set speed.
 * The defaults are a bullet_0 sample, speed 4, fire point (240, 100) and angle 90.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter
{
	public float speed;

	public BE_OneBulletAttackHero()
	{
		this.setSample(new bullet_0());
		set(4);
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
	}

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet bullet = new Barrage_Bullet();
		Bullet b = bulletSample.copy();

		b.setLocation(firePointX, firePointY);
		b.setJob(new J_MoveForwardHero(speed));
		bullet.addBullet(b);
		return bullet;
	}

	public void set(float speed)
	{
		this.speed = speed;
	}

}
