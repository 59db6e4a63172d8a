/*
 * Builds a barrage of one bullet_0 copy placed at the fire point and driven by J_MoveForwardHero
 * at speed. The defaults are speed 4, fire point (240, 100) and angle 90.
 */
package pzy.level_5;

import common.TD.TDBarrageEmitter;
import common.TD.bullet.bullet_0;
import common.THCopy.Barrage;
import common.THCopy.job.J_MoveForwardHero;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

//一个弹幕直接向玩家飞来
public class BE_OneBulletAttackHero extends TDBarrageEmitter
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
		Barrage_Bullet barrage = new Barrage_Bullet();
		
		Bullet bullet = bulletSample.copy();
		
		bullet.setLocation(firePointX,firePointY);
		bullet.setJob(new J_MoveForwardHero(speed));
		
		barrage.addBullet(bullet);
		
		return barrage;
	}
	
	
	/**
	 * The speed is passed by value into each new job, so changing it affects only later barrages.
	 */
	public void set(float speed)
	{
		this.speed=speed;
	}
}
