/*
 * Builds a barrage that releases bullets one at a time from the fire point. Each bullet glides out
 * to the next point of a circle around the fire point, pauses there, then flies straight on.
 * makeBarrage copies the emitter's public settings into a per-barrage script, and that script's
 * onUpdate fires a bullet on a fixed update interval until bulletCount bullets exist. The set,
 * setInfo, setRingInfo and setTimeInfo methods only write fields, so they change barrages made
 * after the call.
 */
package pzy.level_9x;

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

import pzy.level_common.S_JobList;

public class BE_Donuts extends TDBarrageEmitter {

	public float radus;
	public int bulletCount;

	public float bulletStepAngle;

	public int bulletStepTime;

	public int bulletStopTime;

	public float speed1;
	public float speed2;

	public float bulletStartAngle;

	/**
	 * Defaults are radius 100, 30 bullets, 5 degrees between bullets, one bullet every 5 updates,
	 * a 50-update pause, start angle 0 and both speeds 5.
	 */
	public BE_Donuts() {
		set(100, 30, 5, 5, 50, 0, 5, 5);
	}

	@Override
	public Barrage makeBarrage() {
		BarrageScript barrageScript = new BarrageScript() {

			// This is created when the barrage is made, so it keeps the fire point and settings of
			// that moment, and each barrage has its own circle position, count and timer.
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
			int count = 0;

			int time = 0;

			@Override
			public void onUpdate(Barrage_Bullet barrage) {
				// The first bullet fires on the first update; after that, time must reach
				// bulletStepTime, so with 5 a bullet comes every fifth update.
				if (count != 0) {
					time++;
					if (time < bulletStepTime)
						return;
					time = 0;
				}
				count++;
				// The firing slot after the last bullet ends the script; with bulletCount 0 the
				// first update ends it with no bullets.
				if (count > bulletCount) {
					setDone(true);
				} else {
					circule.step();
					PPoint2D nextPoint = circule.getPoint();
					float angle = circule.getCurrentAngle();
					Bullet bullet = bulletSample.copy();
					bullet.angle = angle;
					bullet.setLocation(firePointX, firePointY);

					S_JobList scriptGroup = new S_JobList();
					// Auto-destroy is off while the bullet moves out and waits, and it is switched
					// back on before the straight run at speed2.
					scriptGroup.addJob(new J_SetAutoDestroy(false));
					scriptGroup.addJob(new J_SmothMoveTo(nextPoint.x, nextPoint.y, speed1, speed1 / 25, false, true));
					scriptGroup.addJob(new J_Wait(bulletStopTime));
					scriptGroup.addJob(new J_SetAutoDestroy(true));
					scriptGroup.addJob(new J_MoveForward(speed2));
					bullet.setScript(scriptGroup);
					barrage.addBullet(bullet);
				}

			}
		};
		Barrage_Bullet barrage = new Barrage_Bullet();
		barrage.addScript(barrageScript);

		return barrage;
	}

	public void set(float radus, int bulletCount, float bulletStepAngle, int bulletStepTime, int bulletStopTime, float bulletStartAngle, float speed1, float speed2) {
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

	public void setInfo(float startAngle, float endAngle, int layer) {
		bulletStartAngle = startAngle;
		// A single layer would divide by zero, so the step is 0; for example start 0, end 90 and
		// layer 5 give steps of 22.5 degrees.
		if (layer - 1 == 0)
			bulletStepAngle = 0;
		else
			bulletStepAngle = (endAngle - startAngle) / (layer - 1);
		bulletCount = layer;
	}

	public void setRingInfo(float radus, float speed1, float speed2) {
		this.radus = radus;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}

	public void setTimeInfo(int chandToCycleTime, int stayTime) {
		bulletStepTime = chandToCycleTime;
		bulletStopTime = stayTime;
	}

}
