/*
 * Releases a ring of bulletCount bullets together from the fire point. The first heads at
 * positiveAngle, and each one after it is turned by a further 360/bulletCount. Each bullet gets a
 * velocity of startSpeed and an acceleration of acceleration, both along its heading.
 */
package pzy.level_8x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter {
	
	public float positiveAngle = 90f;
	public float startSpeed = 4f;
	public float acceleration = 0.02f;
	public int bulletCount = 45;
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		
		Bullet ta;
		
		// A float step, so the ring closes: 45 bullets give 8 degrees, 7 give 51.43.
		float angleDispersion = 360f / bulletCount;
		PVector pv = new PVector();
		PVector acc = new PVector();
		
		pv.setQuantityAndAngle(startSpeed, positiveAngle);
		acc.setQuantityAndAngle(acceleration, positiveAngle);
		
		for (int i = 0; i < bulletCount; i++ ) {
			
			ta = bulletSample.copy();

			ta.setLocation(firePointX, firePointY);
			ta.applyVelocity(pv);
			ta.setAcceleration(acc);
			
			// The two shared vectors are turned only after the bullet has taken them, so the first
			// bullet keeps positiveAngle. Both turn by the same step, which keeps the acceleration
			// along the velocity.
			pv.setAngle(pv.getAngleDegree() + angleDispersion);
			acc.setAngle(acc.getAngleDegree() + angleDispersion);
			
		
			b.addBullet(ta);
		}
		
		return b;
	}
	
	public void set (float startSpeed, float acc, int bulletCount) {
		this.startSpeed = startSpeed;
		this.acceleration = acc;
		this.bulletCount = bulletCount;
	}
	
}
