/*
 * Builds one barrage of bulletCount sample copies at the fire point. Each copy gets a start
 * velocity and an acceleration that point the same way, turned one step further around the circle
 * for each bullet.
 */
package pzy.level_a14x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

/**
 * 从positiveAngle开始，子弹均匀分布成一圈向外发射。
 */
public class BE_Ring extends TDBarrageEmitter{
	public float positiveAngle=90,startSpeed=4,acceleration=0.02f;
	public int bulletCount=45;

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet pb=new Barrage_Bullet();
		// The default 45 bullets give an 8-degree step, and a count of 0 leaves the loop empty.
		float angleStep=360f/bulletCount;
		PVector startV=new PVector();
		PVector accV=new PVector();
		startV.setQuantityAndAngle(startSpeed, positiveAngle);
		accV.setQuantityAndAngle(acceleration, positiveAngle);
		for(int i=0;i<bulletCount;i++){
			Bullet b=bulletSample.copy();
			b.setLocation(firePointX, firePointY);
			b.applyVelocity(startV);
			b.setAcceleration(accV);
			// Both vectors are turned only after the bullet receives them, so the first bullet
			// flies at positiveAngle itself.
			startV.setAngle(startV.getAngleDegree()+angleStep);
			accV.setAngle(accV.getAngleDegree()+angleStep);
			pb.addBullet(b);
		}
		return pb;
	}
	/**
	 * positiveAngle is not touched here and keeps its current value.
	 */
	public void set(float startSpeed, float acceleration,int bulletCount) {
		this.startSpeed=startSpeed;
		this.acceleration=acceleration;
		this.bulletCount = bulletCount;
	}
}
