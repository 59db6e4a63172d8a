/*
 * Fires a single bullet_0 from (240, 100) at fire angle 90, driven by a J_MoveForwardHero job. The
 * job uses the speed set through set, which defaults to 4 and is read each time makeBarrage runs.
 */
package pzy.level_6;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter{

	public float speed;
	
	public BE_OneBulletAttackHero() {
		setSample(new bullet_0());
		set(4);
		super.setFirePoint(15*16, 100);
		super.setFireAngle(90);
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		Bullet bullet= bulletSample.copy();
		bullet.setLocation(firePointX, firePointY);
		bullet.setJob(new J_MoveForwardHero(speed));
		b.addBullet(bullet);
		return b;
	}

	public void set(float speed)
	{
		this.speed = speed;
	}
}
