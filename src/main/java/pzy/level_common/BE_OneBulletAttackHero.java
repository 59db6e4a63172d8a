/*
 * Emitter whose barrage is one copy of the sample bullet, placed at the fire point and given a
 * J_MoveForwardHero job at speed. Defaults are a bullet_0 sample, speed 4, fire point (240, 100)
 * and fire angle 90.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter{

	public float speed;
	
	public BE_OneBulletAttackHero() {
		this.setSample(new bullet_0());
		set(4);
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
	}
	
	public void set(float speed) {
		this.speed = speed;
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet result = new Barrage_Bullet();
		Bullet bullet = bulletSample.copy();
		bullet.setLocation(this.firePointX, this.firePointY);
		bullet.setJob(new J_MoveForwardHero(speed));
		result.addBullet(bullet);
		return result;
	}

}
