/*
 * Builds a barrage whose bullets all start at the fire point in the same call, each gliding to its
 * own point on a circle, waiting, then running a J_MoveForwardHero job. The circle is split evenly
 * by bulletCount, and each bullet's heading is the circle helper's current angle after it is
 * stepped.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_common.S_JobList;

public class BE_PowerAttack extends TDBarrageEmitter {

	public float radus;
	public int bulletCount;

	public int bulletStopTime;
	public float speed1;
	public float speed2;

	public BE_PowerAttack() {
		set(100, 30, 50, 5, 5);
	}

	@Override
	public Barrage makeBarrage() {

		Barrage_Bullet barrage = new Barrage_Bullet();
		// The step is 360 / bulletCount, so 30 bullets sit 12 degrees apart starting from angle 0;
		// with bulletCount 0 the loop never runs.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, 360f / bulletCount, 0);
		for (int i = 0; i < bulletCount; i++) {

			circule.step();
			PPoint2D nextPoint = circule.getPoint();
			float angle = circule.getCurrentAngle();
			Bullet bullet = bulletSample.copy();
			bullet.angle = angle;
			bullet.setLocation(firePointX, firePointY);

			S_JobList scriptGroup = new S_JobList();
			// Auto-destroy is off while the bullet moves out and waits, and it is switched back on
			// before the final move.
			scriptGroup.addJob(new J_SetAutoDestroy(false));
			// The fourth argument is speed1 / 25, which is 0.2 with the default speed of 5.
			scriptGroup.addJob(new J_SmothMoveTo(nextPoint.x, nextPoint.y, speed1, speed1 / 25, false, true));
			scriptGroup.addJob(new J_Wait(bulletStopTime));
			scriptGroup.addJob(new J_SetAutoDestroy(true));
			scriptGroup.addJob(new J_MoveForwardHero(speed2));
			bullet.setScript(scriptGroup);

			barrage.addBullet(bullet);
		}

		return barrage;
	}

	public void set(float radus, int bulletCount, int bulletStopTime, float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

}
