/*
 * Emits a single bullet per barrage, a copy of the sample placed at the fire point with a
 * J_MoveForwardHero job at the set speed. The defaults are bullet_0, speed 4, fire point (240,
 * 100) and angle 90.
 */
package pzy.level_8x;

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
		
		set(4f);
		
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
		
	}
	
	@Override
	public Barrage makeBarrage() {
	
		Barrage_Bullet b = new Barrage_Bullet();
		Bullet ta;
		
		ta = bulletSample.copy();

		ta.setLocation(firePointX, firePointY);
		ta.setJob(new J_MoveForwardHero(speed));
		b.addBullet(ta);
		
		return b;
	}
	public void set(float speed) {
		this.speed = speed;
	}
	
}
