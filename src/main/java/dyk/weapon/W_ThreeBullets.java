/*
 * Weapon that fires three copies of a template at fixed angles of 60, 90 and 120 degrees,
 * regardless of where the hero is. The side bullets move at three quarters of the speed, so a
 * speed of 8 gives 6 for them.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class W_ThreeBullets extends TDWeapon {
	
	
	public void set(int fireInterval, Bullet tempBullet, float speed){
		this.fireInterval = fireInterval;
		this.tempBullet = tempBullet;
		this.speed=speed;
	}

	public W_ThreeBullets(Unit u) {
		super(u);
	}
	
	float speed;
	Bullet tempBullet;
	
	/**
	 * Each angle is written into this one vector and copied into a velocity before the next call
	 * overwrites it, so these steps must stay in order.
	 */
	PVector temPVector=new PVector();
	@Override
	public void onFire() {
		Bullet left=tempBullet.copy();
		Bullet middle=tempBullet.copy();
		Bullet right=tempBullet.copy();
		
		left.location.setLocation(unit.location.x,unit.location.y);
		middle.location.setLocation(unit.location.x,unit.location.y);
		right.location.setLocation(unit.location.x,unit.location.y);
		left.angle = unit.angle;
		middle.angle = unit.angle;
		right.angle = unit.angle;
		
		temPVector.setQuantityAndAngle(speed*3/4,60);
		left.velocity.set(temPVector.x, temPVector.y);
		temPVector.setQuantityAndAngle(speed,90);
		middle.velocity.set(temPVector.x, temPVector.y);
		temPVector.setQuantityAndAngle(speed*3/4,120);
		right.velocity.set(temPVector.x, temPVector.y);
		
		unit.addBullet(left);
		unit.addBullet(middle);
		unit.addBullet(right);
	}

}
