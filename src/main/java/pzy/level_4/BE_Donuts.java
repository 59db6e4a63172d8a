/*
 * Emits a ring of bullets one at a time rather than all at once. makeBarrage wraps a per-barrage
 * script in a Barrage_Bullet. On each onUpdate the script either waits out bulletStepTime or steps
 * a PMoveMent_Circular around the fire point and launches one bullet. Each bullet runs a job list:
 * it glides out to its ring point with auto-destroy off, holds for bulletStopTime, then turns
 * auto-destroy back on and moves forward at speed2. The setters only store fields, which the
 * script reads later.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.BarrageScript;
import common.THCopy.job.J_MoveForward;
import common.THCopy.job.J_SetAutoDestroy;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PMoveMent_Circular;
import common.lib.PJavaToolCase.PPoint2D;

public class BE_Donuts extends TDBarrageEmitter {

	public float radus, bulletStartAngle, bulletStepAngle;
	public int bulletCount, bulletStepTime, bulletStopTime;
	public float speed1;
	public float speed2;

	public BE_Donuts() { 
		// Arguments in set order: radius 100, 30 bullets, step angle 5, step time 5, stop time 50,
		// start angle 0, speed1 5, speed2 5.
		this.set(100, 30, 5, 5, 50, 0, 5, 5);
	}

	@Override
	public Barrage makeBarrage() {
		BarrageScript script = new BarrageScript() {

			// Radius and angles are fixed when this circle is built, but bulletStepTime,
			// bulletCount and the speeds are read on each update, so changing them affects a
			// barrage that is already running.
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle,
					bulletStartAngle);
			int count = 0;
			int time = 0;

			@Override
			public void onUpdate(Barrage_Bullet e) {

				// The first call fires at once, and each later bullet waits until time counts up
				// to bulletStepTime updates, 5 apart with the defaults.
				if (count != 0) {
					time++;
					if (time < bulletStepTime)
						return;
					time = 0;
				}
				count++;
				// count is bumped before the check, so with 30 bullets firing calls 1 to 30 each
				// launch a bullet, and the next firing call marks the script done without one.
				if (count > bulletCount)
					setDone(true);
				else {
					circule.step();
					PPoint2D point = circule.getPoint();
					float angle = circule.getCurrentAngle();
					Bullet bullet = bulletSample.copy();
					bullet.angle = angle;
					bullet.setLocation(firePointX, firePointY);
					S_JobList script = new S_JobList();
					script.addJob(new J_SetAutoDestroy(false));
					script.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25, false, true));
					script.addJob(new J_Wait(bulletStopTime));
					script.addJob(new J_SetAutoDestroy(true));
					script.addJob(new J_MoveForward(speed2));
					bullet.setScript(script);
					e.addBullet(bullet);
				}
			}

		};
		Barrage_Bullet barrage = new Barrage_Bullet();
		barrage.addScript(script);
		return barrage;
	}

	public void set(float radus, int bulletCount, float bulletStepAngle, int bulletStepTime, int bulletStopTime,
			float bulletStartAngle, float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

	public void setInfo(float bulletStartAngle, float bulletEndAngle, int bulletCount) {

		this.bulletStartAngle = bulletStartAngle;
		// With one bullet there is no gap to divide, so the step is 0. Otherwise the span is split
		// into count minus one gaps: start 0, end 90, count 4 gives steps of 30.
		if (bulletCount - 1 == 0)
			this.bulletStepAngle = 0;
		else
			this.bulletStepAngle = (float) (bulletEndAngle - bulletStartAngle) / (float) (bulletCount - 1);
		this.bulletCount = bulletCount;
	}

	public void setRingInfo(float radus, float speed1, float speed2) {
		this.radus = radus;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

	public void setTimeInfo(int bulletStepTime, int bulletStopTime) {
		this.bulletStepTime = bulletStepTime;
		this.bulletStopTime = bulletStopTime;
	}

}
