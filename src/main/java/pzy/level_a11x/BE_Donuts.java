/*
 * Builds a ring of bullets that appear one at a time: makeBarrage returns a Barrage_Bullet holding
 * a script that the barrage calls each update, and each call either waits or adds one bullet. Each
 * bullet starts at the fire point, glides out to the next point of a PMoveMent_Circular path,
 * pauses, and then flies forward along the angle it was given. The public fields are read when
 * makeBarrage runs, so set, setInfo, setRingInfo and setTimeInfo must come before it to take
 * effect.
 */
package pzy.level_a11x;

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

/**
 * ☆☆BulletEmitter_Donuts☆☆<br>
 * ("Donuts"意味甜甜圈,此Emitter能够依次产生围绕发射点的一圈子弹)<br>
 */
public class BE_Donuts extends TDBarrageEmitter//BulletEmitter------------------多个子弹从圆心依次移动到圆圈上的发射器
{
	public float radus;// 发射出来的子弹移动到该半径的圆圈上,形成一个圆圈
	public int bulletCount;// 总共发射出去的子弹数目总和
	public float bulletStepAngle;// 每发射一颗子弹后,圆圈上的位置需要改变的角度
	public int bulletStepTime;// 两颗子弹之间的发射间隔
	public int bulletStopTime;// 子弹到达定点后,静止该时间后变发射出去
	public float bulletStartAngle;// 第一颗子弹所处的位置的角度
	public float speed1;// 子弹从圆心移动到圆圈上时的速度
	public float speed2;// 子弹在发射出去时的速度
	
	public BE_Donuts()// 创建默认的此Emitter
	{
		set(100, 30, 5, 5, 50, 0, 5, 5);
	}
	
	@Override
	public Barrage makeBarrage()
	{
		// The circle path and the two counters live in this anonymous script, so each barrage made
		// here keeps its own progress.
		BarrageScript bulletMove =
				new BarrageScript()
				{
					PMoveMent_Circular circule = new PMoveMent_Circular(
							firePointX, firePointY, radus, bulletStepAngle,
							bulletStartAngle);
					int count = 0;
					
					int time = 0;
					
					@Override
					public void onUpdate(Barrage_Bullet barrage_bullet)
					{
						// The first call emits at once; after that, time must climb to
						// bulletStepTime before the next emit. With bulletStepTime 5, bullets come
						// out every fifth update after the first.
						if (count != 0)
						{
							time++;
							if (time < bulletStepTime)
							{
								return;
							}
							time = 0;
						}
						count++;
						// count passes bulletCount only on the call after the last bullet; with
						// bulletCount 30 the script adds 30 bullets and marks itself done on the
						// 31st emit attempt.
						if (count > bulletCount)
						{
							setDone(true);
							return;
						}
						circule.step();
						PPoint2D point = circule.getPoint();
						float angle = circule.getCurrentAngle();
						Bullet tb = bulletSample.copy();
						tb.angle = angle;
						tb.setLocation(firePointX, firePointY);
						S_JobList tJL = new S_JobList();
						// Auto-destroy stays off while the bullet moves out and waits, and is
						// turned on again only once it starts its final flight.
						tJL.addJob(new J_SetAutoDestroy(false));
						tJL.addJob(new J_SmothMoveTo(point.x, point.y, speed1,
								speed1 / 25, false, true));
						tJL.addJob(new J_Wait(bulletStopTime));
						tJL.addJob(new J_SetAutoDestroy(true));
						tJL.addJob(new J_MoveForward(speed2));
						tb.setScript(tJL);
						barrage_bullet.addBullet(tb);
					}
				};
		Barrage_Bullet tBB = new Barrage_Bullet();
		tBB.addScript(bulletMove);
		return tBB;
	}
	
	public void set(float radus, int bulletCount, float bulletStepAngle,
			int bulletStepTime, int bulletStopTime, float bulletStartAngle,
			float speed1, float speed2)
	{
		this.radus = radus;
		this.bulletCount = bulletCount;
		this.bulletStopTime = bulletStopTime;
		this.bulletStepAngle = bulletStepAngle;
		this.bulletStepTime = bulletStepTime;
		this.bulletStartAngle = bulletStartAngle;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	
	/**
	 * Spreads bulletCount bullets evenly from bulletStartAngle to angle. For example, start 0, end
	 * 90 and 4 bullets give a step of 30. A single bullet gets step 0 instead of a division by
	 * zero.
	 */
	public void setInfo(float bulletStartAngle, float angle, int bulletCount)
	{
		this.bulletStartAngle = bulletStartAngle;
		if (bulletCount - 1 == 0)
		{
			bulletStepAngle = 0;
		} else
		{
			bulletStepAngle =
					(angle - bulletStartAngle) / (bulletCount - 1);
		}
		this.bulletCount = bulletCount;
	}
	
	/** 设置环组成环的半径,子弹1速度,子弹2速度 */
	public void setRingInfo(float radus, float speed1, float speed2)
	{
		this.radus = radus;
		this.speed1 = speed1;
		this.speed2 = speed2;
	}
	
	/** 设置时间信息,1是两颗子弹之间的发射间隔,2是子弹到达定点后停顿的时间 */
	public void setTimeInfo(int bulletStepTime, int bulletStopTime)
	{
		this.bulletStepTime = bulletStepTime;
		this.bulletStopTime = bulletStopTime;
	}
	
}
