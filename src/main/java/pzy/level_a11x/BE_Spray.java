/*
 * Fires bulletLayerCount layers of bullets at once, all from the fire point. Each layer is a fan
 * of bulletCountPerLayer bullets centred on the emitter's inherited angle. Each layer is slower
 * than the one before it by the factor layerSpeedDec, so the fans drift apart as they fly.
 */
package pzy.level_a11x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/**
 * ☆☆BulletEmitter_Spray☆☆<br>
 * ("Spray"意味喷射,该BulletEmitter能够一次发射数层呈扇形散开的子弹)<br>
 */
public class BE_Spray extends TDBarrageEmitter/*BulletEmitter*/// one次性发射多层子弹的弹幕
{
	
	public float	startSpeed			= 2;
	public float	layerSpeedDec		= 0.75f;
	public float	acceleration		= 0;
	
	public int		bulletCountPerLayer	= 8;
	public float	bulletDispersionAngle = 10;
	public int		bulletLayerCount	= 4;
	
	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet	tBB			= new Barrage_Bullet();
		// The fan starts half its total width before angle. With angle 90, 8 bullets and 10
		// degrees of spread, it starts at 55, and the bullets go at 55, 65, and so on up to 125.
		float			layerAngle	= angle - (bulletCountPerLayer - 1)
				* bulletDispersionAngle / 2;
		float			layerSpeed = 0;
		float			bulletAngle = 0;
		
		for (int i = 0; i < bulletLayerCount; i++)// 发射弹幕层
		{
			if (i == 0)
			{
				layerSpeed = startSpeed;
			} else
			{
				// Each layer's speed is the one before it times layerSpeedDec. The defaults give
				// 2, 1.5, 1.125 and 0.84375.
				layerSpeed = layerSpeed * layerSpeedDec;
			}
			for (int j = 0; j < bulletCountPerLayer; j++)// 每层发射Count个
			{
				if (j == 0)
				{
					// The angle restarts at layerAngle for every layer, so all layers share the
					// same directions.
					bulletAngle = layerAngle;
				} else
				{
					bulletAngle = bulletDispersionAngle + bulletAngle;
				}
				
				// //-----------产生该颗子弹---------------------------------------
				Bullet bullet = bulletSample.copy();
				bullet.angle = bulletAngle;
				bullet.setLocation(firePointX, firePointY);
				
				// --------------设置该子弹的速度-------------
				bullet.velocity.setQuantityAndAngle(layerSpeed, bulletAngle);
				
				// -----------设置该子弹的加速度--------------------
				bullet.acceleration.setQuantityAndAngle(acceleration,
						bulletAngle);
				
				// --------------加入该弹幕------
				tBB.addBullet(bullet);
			}
		}
		
		return tBB;
	}
	
	/**
	 * The row parameters set the layer fields: bulletCountPerRow goes to bulletCountPerLayer and
	 * bulletRowCount to bulletLayerCount.
	 */
	public void setBulletInfo(int bulletCountPerRow,
			float bulletDispersionAngle, int bulletRowCount)
	{
		this.bulletCountPerLayer = bulletCountPerRow;
		this.bulletDispersionAngle = bulletDispersionAngle;
		this.bulletLayerCount = bulletRowCount;
	}
	
	public void setSpeedInfo(float startSpeed, float acceleration,
			float rowSpeedDecrease)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = rowSpeedDecrease;
	}
}
