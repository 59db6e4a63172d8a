/*
 * Fires bulletCount bullets at once from the fire point in an even ring, each given a starting
 * velocity and an acceleration that point the same way.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter {

	public float positiveAngle = 90;

	public float startSpeed = 4;

	public float acceleration = 0.02f;

	public int bulletCount = 45;

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage = new Barrage_Bullet();
		// With the default 45 bullets the step is 8 degrees, and the first bullet points at
		// positiveAngle, which is 90.
		float delAngle = 360f / bulletCount;
		PVector velocity = new PVector();
		PVector accelerationVector = new PVector();
		velocity.setQuantityAndAngle(startSpeed, positiveAngle);
		accelerationVector.setQuantityAndAngle(acceleration, positiveAngle);
		for (int i = 0; i < bulletCount; i++) {
			Bullet bullet = bulletSample.copy();
			bullet.setLocation(firePointX, firePointY);
			bullet.applyVelocity(velocity);
			bullet.setAcceleration(accelerationVector);

			// Both vectors are rotated only after being applied, so bullet i points at
			// positiveAngle plus i times the step; set leaves positiveAngle unchanged.
			velocity.setAngle(velocity.getAngleDegree() + delAngle);
			accelerationVector.setAngle(accelerationVector.getAngleDegree() + delAngle);

			barrage.addBullet(bullet);
		}

		return barrage;
	}

	public void set(float speed, float acceleration, int count) {
		this.startSpeed = speed;
		this.acceleration = acceleration;
		this.bulletCount = count;
	}
}
