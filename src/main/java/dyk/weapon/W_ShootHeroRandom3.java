/*
 * Weapon that fires three copies of bulletSample on each shot, spaced 30 degrees apart around the
 * hero direction. The whole fan is turned by one random offset between -30 and 30 degrees. set()
 * supplies the interval, the template and the speed.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

// 加随机值三颗
public class W_ShootHeroRandom3 extends TDWeapon {

	/**
	 * Stored by set(), but onFire does not read it.
	 */
	public float angle;
	public Bullet bulletSample;
	public float speed;

	public void set(int fireInterval, Bullet bulletSample, float speed, float angle) {
		this.fireInterval = fireInterval;
		this.bulletSample = bulletSample;
		this.speed = speed;
		this.angle = angle;
	}

	public W_ShootHeroRandom3(Unit u) {
		super(u);
	}

	PVector tempVector;
	PLine tempLine;

	@Override
	public void onFire() {
		Barrage_Bullet b = new Barrage_Bullet();
		if (tempVector == null) {
			tempVector = new PVector();
		}
		if (tempLine == null) {
			tempLine = new PLine(null, null);
		}
		PPoint2D i = unit.thCopy.getHeroUnit().location;
		// One offset is drawn per shot and shared by all three bullets, so the fan turns as a
		// whole and keeps its 30-degree spacing.
		float r = PRandom.nextInt(-30, 30);
		tempLine.set(unit.location, i);
		for (int k = 0; k < 3; k++) {
			b.addBullet(bulletSample.copy());
			b.getBullets().get(k).setLocation(unit.location.x, unit.location.y);
			// With an aim of 90 and r = 10, the angles are 70, 100 and 130.
			tempVector.setQuantityAndAngle(speed, (float) tempLine.getVectorAngleDegree() + r - 30 + k * 30);
			b.getBullets().get(k).velocity.set(tempVector.x, tempVector.y);
		}
		unit.addBarrage(b);

	}
}
