/*
 * Releases a ring of bullets one at a time: makeBarrage wraps a script whose onUpdate fires one
 * bullet every bulletStepTime calls, taking each bullet's target from a circle stepper. Each
 * bullet starts at the fire point, glides out to its point on the circle at speed1, rests for
 * bulletStopTime, then flies on at speed2 along its own angle. The public fields are read when
 * makeBarrage runs and again on each later update, so set them before making the barrage.
 */
package pzy.level_8x;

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
	public float bulletStartAngle;
	public float speed1;
	public float speed2;
	
	public BE_Donuts() {
		set(100, 30, 5, 5, 50, 0, 5, 5);
	}
	
	@Override
	public Barrage makeBarrage() {
		BarrageScript bs = new BarrageScript() {
			
			// The circle is built from firePointX/Y only once, here, while each bullet's start
			// point is read from them again at every release.
			PMoveMent_Circular circule = new PMoveMent_Circular(firePointX, firePointY, radus, bulletStepAngle, bulletStartAngle);
			
			int count = 0;
			int time = 0;
			
			@Override
			public void onUpdate(Barrage_Bullet bb) {
				
				// The first call fires at once. Later calls count time up and fire when it reaches
				// bulletStepTime, so with the default of 5 bullets leave on calls 1, 6, 11 and so
				// on.
				if (count != 0 ) {
					time ++;
					if (time < bulletStepTime) {
						return;
					}
					time = 0;
				}
				
				count ++;
				
				
				// count passes bulletCount on the release slot after the last bullet, so the
				// default of 30 gives 30 bullets before the script is marked done.
				if (count > bulletCount) {
					setDone(true);
					return;
				}
				
				// The stepper is stepped before it is read, so even the first bullet gets the
				// stepped point and angle.
				circule.step();
				
				PPoint2D des = circule.getPoint();
				float angle = (float)circule.getCurrentAngle();
				
				
				
				Bullet b = bulletSample.copy();
				b.angle = angle;
				b.setLocation(firePointX, firePointY);

				S_JobList sjl = new S_JobList();
				// Auto-destroy stays off through the glide and the rest, and is turned back on
				// only for the final flight.
				sjl.addJob(new J_SetAutoDestroy(false));
				// The fourth argument is speed1/25, which is 0.2 for the default speed of 5.
				sjl.addJob(new J_SmothMoveTo(des.x, des.y, speed1, speed1/25, false, true));
				sjl.addJob(new J_Wait(bulletStopTime));
				sjl.addJob(new J_SetAutoDestroy(true));
				sjl.addJob(new J_MoveForward(speed2));
				
				b.setScript(sjl);
				bb.addBullet(b);
				
			}
		};
		
		
		Barrage_Bullet b = new Barrage_Bullet();
		b.addScript(bs);
		return b;
	}
	
	public void set (float radus, int bulletCount, float bulletStepAngle,
					int bulletStepTime, int bulletStopTime, float bulletStartAngle,
					float speed1, float speed2) {
		
		this.radus = radus;
		
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	
	public void setInfo(float startAngle, float endAngle, int bulletCount) {
		this.bulletStartAngle = startAngle;
		
		// With one bullet the float division would yield Infinity or NaN, so the step is forced to
		// 0. With 0 to 90 and 4 bullets the step is 90/3 = 30.
		if (bulletCount - 1 == 0) {
			this.bulletStepAngle = 0;
		}
		else {
			this.bulletStepAngle = (endAngle - startAngle) / (bulletCount-1);
		}
		
		this.bulletCount = bulletCount;
	}
	
	public void setRingInfo (float radus, float speed1, float speed2) {
		this.radus = radus;
		this.speed1 = speed1;
		this.speed2= speed2;
	}
	
	public void setTimeInfo(int bulletStepTime, int bulletStopTime) {
		this.bulletStepTime = bulletStepTime;
		this.bulletStopTime = bulletStopTime;
	}
}
