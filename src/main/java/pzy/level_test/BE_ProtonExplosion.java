/*
 * Repeating emitter that fires several bursts of copies of one sample bullet, each aimed in a
 * random direction at a random speed. The constructor sets the burst count and the gap between
 * bursts, and onFire produces one burst each time it is called. newSample gives 5 bursts, 15
 * apart, of 30 bullets each.
 */
package pzy.level_test;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PRandom;

public class BE_ProtonExplosion extends BarrageEmitter_MutiFire{

	Bullet bulletSample;
	int burstTimes;
	int burstInterval;
	int bulletCountEveryTimes;
	float maxSpeed;
	float minSpeed;
	
	
	public BE_ProtonExplosion(Bullet bulletSample, int burstTimes,
			int burstInterval, int bulletCountEveryTimes, float maxSpeed, float minSpeed) {
		super();
		this.bulletSample = bulletSample;
		this.burstTimes = burstTimes;
		this.burstInterval = burstInterval;
		this.bulletCountEveryTimes = bulletCountEveryTimes;
		this.maxSpeed = maxSpeed;
		this.minSpeed = minSpeed;
		// These settings go to the multi-fire base class, which decides when onFire runs;
		// burstTimes and burstInterval are stored here only for reference.
		setAutoLocation(true);
		setAutoAngle(true);
		setInterval(burstInterval);
		setTimes(burstTimes);
	}
	
	public static BE_ProtonExplosion newSample(){
		// The arguments are maxSpeed 2 and minSpeed 4, so nextFloat receives its bounds as (4, 2).
		return new BE_ProtonExplosion(new B_Trigle(), 5, 15, 30, 2, 4);
	}


	@Override
	protected void onFire(THCopy thGame) {
		for(int i = 0; i < bulletCountEveryTimes; i++){
			float angle = (float)PRandom.nextFloat(0, 360);
			float speed = (float)PRandom.nextFloat(minSpeed, maxSpeed);
			// Each bullet is a fresh copy, so changing its velocity leaves the shared sample
			// untouched.
			Bullet bullet = bulletSample.copy();
			bullet.velocity.setQuantityAndAngle(speed, angle);
			newBullet(bullet, 0, 0, angle);
		}
	}

}
