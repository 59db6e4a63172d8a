/*
 * Creates every bullet of a ring in one makeBarrage call. Each bullet leaves the fire point,
 * slides to its own point on a circle of radius radus, waits bulletStopTime, and then moves by
 * J_MoveForwardHero at speed2. The fields must be set with set before makeBarrage is called.
 */
package pzy.level_a11x;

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

/**
 * ☆☆BulletEmitter_PowerAttack☆☆("Power"意味能量,此Emitter用来创造收束的能量炮)
 */
public class BE_PowerAttack extends TDBarrageEmitter//BulletEmitter----以圆心为发射起点的子弹精密收束器
{
	public float radus;// 发射出来的子弹移动到该半径的圆圈上,形成一个圆圈
	public int bulletCount;// 圆圈上的子弹数目
	public int bulletStopTime;// 子弹到达定点后,静止该时间后变发射出去
	public float speed1;// 子弹从圆心移动到圆圈上时的速度
	public float speed2;// 子弹在发射出去时的速度
	
	public BE_PowerAttack()// 创建默认的此Emitter
	{
		set(100, 30, 50, 5, 5);
	}
	
	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet tBB = new Barrage_Bullet();
		// The step angle divides the full circle evenly, so 30 bullets are placed 12 degrees
		// apart, starting at angle 0.
		PMoveMent_Circular circule = new PMoveMent_Circular(firePointX,
				firePointY, radus, 360 / (float) bulletCount, 0);
		for (int i = 0; i < bulletCount; i++)
		{
			circule.step();
			PPoint2D point = circule.getPoint();
			float angle = circule.getCurrentAngle();
			Bullet tb = bulletSample.copy();
			tb.angle = angle;
			tb.setLocation(firePointX, firePointY);
			S_JobList tJL = new S_JobList();
			// Keeps bullets from being destroyed while they gather on the ring; auto-destroy
			// returns for the final flight.
			tJL.addJob(new J_SetAutoDestroy(false));
			tJL.addJob(new J_SmothMoveTo(point.x, point.y, speed1, speed1 / 25,
					false, true));
			tJL.addJob(new J_Wait(bulletStopTime));
			tJL.addJob(new J_SetAutoDestroy(true));
			tJL.addJob(new J_MoveForwardHero(speed2));
			
			tb.setScript(tJL);
			tBB.addBullet(tb);
		}
		return tBB;
	}
	
	public void set(float radus, int bulletCount, int bulletStopTime,
			float speed1, float speed2)
	{
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	
}
