/*
 * Builds a whole ring in one call. All bulletCount copies of the sample start at the fire point,
 * and each glides to its own point from a PMoveMent_Circular built with radus. Each then waits
 * bulletStopTime and switches to J_MoveForwardHero at speed2. Every bullet is added before the
 * barrage is returned, so none are released later by a timer.
 */
package pzy.level_8x;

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
		Barrage_Bullet b = new Barrage_Bullet();
		
		// A float step, so the ring closes: 30 bullets give a step of 12, 7 give 51.43.
		PMoveMent_Circular pmmc = new PMoveMent_Circular(firePointX, firePointY, radus, 360f/bulletCount, 0);
		
		Bullet ta;
		// A bulletCount of 0 skips the loop, so the Infinity step from the division above is never
		// used and the barrage comes back empty.
		for (int i = 0; i < bulletCount; i++) {
			pmmc.step();
			
			PPoint2D des = pmmc.getPoint();
			float angle = (float)pmmc.getCurrentAngle();
			
			
			
			ta = bulletSample.copy();
			ta.angle = angle;
			ta.setLocation(firePointX, firePointY);

			S_JobList sjl = new S_JobList();
			sjl.addJob(new J_SetAutoDestroy(false));
			// speed1/25 is 0.2 at the default speed of 5. Auto-destroy stays off from the first
			// job until the rest is over.
			sjl.addJob(new J_SmothMoveTo(des.x, des.y, speed1, speed1/25, false, true));
			sjl.addJob(new J_Wait(bulletStopTime));
			sjl.addJob(new J_SetAutoDestroy(true));
			sjl.addJob(new J_MoveForwardHero(speed2));
			
			ta.setScript(sjl);
		

			b.addBullet(ta);
		}
		
		return b;
	}
	
	public void set (float radus, int bulletCount, int bulletStopTime, float speed1, float speed2) {
		
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
		
	}
	
}
