/*
 * Fires a single bullet_0 from (240, 100) and gives it a J_MoveForwardHero job at the speed stored
 * by set, which defaults to 4.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_OneBulletAttackHero extends TDBarrageEmitter {
	
	{
		setSample(new bullet_0());
		set(4);
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
	}

	/**
	 * This field is declared after the initializer block without a value, so the 4 stored there is
	 * kept; adding an initializer here would overwrite it.
	 */
	public float speed;
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage = new Barrage_Bullet();
		Bullet bullet= bulletSample.copy();
		bullet.setLocation(firePointX, firePointY);
		bullet.setJob(new J_MoveForwardHero(speed));
		barrage.addBullet(bullet);
		return barrage;
	}

	public void set(float speed){
		this.speed=speed;
	}
	
}
