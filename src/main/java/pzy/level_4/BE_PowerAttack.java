/*
 * Fires a full ring of bulletCount bullets at once from the fire point. Each bullet takes its
 * angle and target from a PMoveMent_Circular that is stepped once per bullet. It starts at the
 * fire point and glides out to its ring point with auto-destroy off. It then waits bulletStopTime,
 * turns auto-destroy back on and switches to J_MoveForwardHero at speed2.
 */
package pzy.level_4;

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

public class BE_PowerAttack extends TDBarrageEmitter {

	public float radus;
	public int bulletCount;
	public int bulletStopTime;
	public float speed1;
	public float speed2;

	public BE_PowerAttack() {
		
		// Set order: radius 100, 30 bullets, stop time 50, speed1 5, speed2 5.
		this.set(100, 30, 50, 5, 5);
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage = new Barrage_Bullet();

		// A float step, so the ring closes: 30 bullets give 12 degrees.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, 360f / bulletCount,
				0);
		// With bulletCount 0 the float division above yields infinity, but the loop body never
		// runs, so the barrage is empty.
		for (int i = 0; i < bulletCount; i++) {
			
			// The circle is stepped before its point is read, the same order BE_Donuts uses.
			circule.step();
			PPoint2D point = circule.getPoint();
			float angle = circule.getCurrentAngle();
			Bullet bullet = bulletSample.copy();
			bullet.angle = angle;
			bullet.setLocation(firePointX, firePointY);
			// Each bullet gets its own job list, because the move job holds that bullet's ring
			// point.
			S_JobList script = new S_JobList();
			script.addJob(new J_SetAutoDestroy(false));
			script.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25, false, true));
			script.addJob(new J_Wait(bulletStopTime));
			script.addJob(new J_SetAutoDestroy(true));
			script.addJob(new J_MoveForwardHero(speed2));
			bullet.setScript(script);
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
