/*
 * Fires a fan of bullets centred on the line from the holder toward the hero, in one or more
 * layers, repeating every interval. All layers share the same angles and differ only in speed,
 * which shrinks by proportion for each inner layer. Each bullet gets an S_AddLineSpeed script
 * carrying that speed and angle.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;

import dyk.bullet.B_Common2Red;
import dyk.script.S_AddLineSpeed;

public class BE_Fan extends BarrageEmitter_MutiFire{
	int layer = 1;
	int bulletCount = 9;
	float averageAngle = 10;
	Bullet bulletType = new B_Common2Red();
	float lineSpeed = 5;
	float proportion = 0.8f;
	int interval = 100;
	
	/**
	 * Scratch line reused on every shot to measure the aim angle from holder to hero.
	 */
	PLine tempLine = new PLine();
	
	/**
	 * layer 层数个数 
	 * bulletCount 每层子弹数量 
	 * average角度均摊 
	 * bullet 基础子弹 
	 * interval 发射间隔
	 */
	public BE_Fan()
	{
		// Uses the field default of 100, because field initialisers run before the constructor
		// body.
		setInterval(interval);
		setTimes(-1);
		setAutoLocation(true);
	}
	public BE_Fan(int layer, int warheadNumber,float average, Bullet bullet, int interval)
	{
		this.layer = layer;
		this.bulletCount = warheadNumber;
		this.averageAngle = average;
		this.bulletType = bullet.copy();
		setTimes(-1);
		setAutoLocation(true);
		setInterval(interval);
	}
	
	@Override
	protected void onFire(THCopy gathering) {
		tempLine.set(holder.location, thCopy.getHeroUnit().location);
		for (int i = 0; i < layer; i++) 
		{
			for (int j = 0; j < bulletCount; j++) 
			{
				// With the defaults (9 bullets, 10 degrees) the offsets run from -40 to +40 around
				// the aim, since 9 / 2 is 4. Layer i moves at 5 * 0.8^i, so 5, then 4, then 3.2.
				// The aim angle is cast to int before it is added.
				newBullet(bulletType.copy(), 0, 0, new S_AddLineSpeed((float)(lineSpeed * Math.pow(proportion, i)), -((bulletCount / 2 )* averageAngle) + j * averageAngle + (int)tempLine.getVectorAngleDegree()));
			}
		}
	}
}
