/*
 * Emits a single copy of the sample bullet from the fire point, driven by a J_MoveForwardHero job
 * at speed.
 */
package pzy.level_a14x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter{
	public float speed;
	/**
	 * Defaults are the bullet_0 sample, speed 4, fire point (240,100) and fire angle 90.
	 */
	public BE_OneBulletAttackHero(){
		setSample(new bullet_0());
		set(4);
		super.setFirePoint(240,100);
		super.setFireAngle(90);
	}
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet pb=new Barrage_Bullet();
		Bullet b=bulletSample.copy();
		b.setLocation(firePointX, firePointY);
		// speed is read when the barrage is made, so a later set call affects only later barrages.
		b.setJob(new J_MoveForwardHero(speed));
		pb.addBullet(b);
		return pb;
	}
	public void set(float speed) {
		this.speed = speed;
	}
	
}
