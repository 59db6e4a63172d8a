/*
 * Fires a single copy of bullet_0 from the fire point with a J_MoveForwardHero job at the speed
 * field. The defaults are speed 4, fire point (240, 100) and fire angle 90.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter {

	public float speed;

	public BE_OneBulletAttackHero() {
		setSample(new bullet_0());
		this.set(4);
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage = new Barrage_Bullet();
		Bullet bullet = bulletSample.copy();
		bullet.setLocation(firePointX, firePointY);
		bullet.setJob(new J_MoveForwardHero(speed));
		barrage.addBullet(bullet);
		return barrage;
	}

	public void set(float speed) {
		this.speed = speed;
	}

}
