/*
 * Fires one bullet from the sample, placed at the fire point and given a J_MoveForwardHero job at
 * the set speed; the constructor sets a default sample, speed 4, fire point (240, 100) and angle
 * 90.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/** 用来发射瞄准英雄的自机狙的bullet */
public class BE_OneBulletAttackHero extends TDBarrageEmitter//BulletEmitter-----朝Hero发射单颗子弹的发射器
{
	
	public float speed;
	
	public BE_OneBulletAttackHero()
	{
		
		setSample(new bullet_0());
		
		set(4);
		
		super.setFirePoint(240, 100);
		super.setFireAngle(90);
	}
	
	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet tBB = new Barrage_Bullet();
		Bullet tB = bulletSample.copy();
		tB.setLocation(firePointX, firePointY);
		// The bullet's motion comes from this job alone, since no velocity is set here.
		tB.setJob(new J_MoveForwardHero(speed));
		tBB.addBullet(tB);
		return tBB;
	}
	
	public void set(float speed)
	{
		this.speed = speed;
	}
}
