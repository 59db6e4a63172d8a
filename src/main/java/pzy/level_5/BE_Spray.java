/*
 * Fires bulletLayerCount layers of bulletCountPerLayer bullets at once. Each layer is a fan
 * centred on the emitter's angle, with bulletDispersionAngle between neighbours. Every layer
 * repeats the same angles, and only the speed changes, multiplied by layerSpeedDec for each layer
 * after the first. Acceleration points along each bullet's heading.
 */
package pzy.level_5;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter
{
	public float startSpeed;//第一层子弹的速度
	public float layerSpeedDec;//层间速度衰减
	public float acceleration;//子弹恒加速度
	public int bulletCountPerLayer;//每一层的子弹数量
	public float bulletDispersionAngle;//子弹偏离角度大小
	public int bulletLayerCount;//子弹层数
	
	public BE_Spray()
	{
		startSpeed=2f;
		layerSpeedDec=0.75f;
		acceleration=0f;
		bulletCountPerLayer = 8;
		bulletDispersionAngle = 10;
		bulletLayerCount = 4;
	}

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet barrage = new Barrage_Bullet();

		// Centres the fan: with 8 bullets at 10 apart and angle 90, the fan starts at 90 - 7*10/2
		// = 55 and ends at 125.
		float startAngle = angle - (bulletCountPerLayer - 1) * bulletDispersionAngle / 2f;

		float speed = 0;
		float thisLayerBulletAngle = 0;

		for (int j = 0; j < bulletLayerCount; j++)
		{
			if (j == 0)
			{
				speed = startSpeed;
			}
			else
			{
				// Defaults of start speed 2 and factor 0.75 give layer speeds 2, 1.5, 1.125 and
				// 0.84375.
				speed *= layerSpeedDec;
			}

			for (int i = 0; i < bulletCountPerLayer; i++)
			{
				if (i == 0)
				{
					thisLayerBulletAngle = startAngle;
				}
				else
				{
					thisLayerBulletAngle += bulletDispersionAngle;
				}
				
				Bullet bullet = this.bulletSample.copy();

				bullet.angle = thisLayerBulletAngle;
				bullet.setLocation(firePointX, firePointY);

				bullet.velocity.setQuantityAndAngle(speed, thisLayerBulletAngle);
				bullet.acceleration.setQuantityAndAngle(acceleration, thisLayerBulletAngle);

				barrage.addBullet(bullet);
			}
		}

		return barrage;
	}
	
	public void setBulletInfo(int bulletCountPerLayer, float bulletDispersionAngle, int bulletLayerCount)
	{
		this.bulletCountPerLayer=bulletCountPerLayer;
		this.bulletDispersionAngle=bulletDispersionAngle;
		this.bulletLayerCount=bulletLayerCount;
	}
	
	public void setSpeedInfo(float startSpeed, float acceleration, float layerSpeedDec)
	{
		this.startSpeed=startSpeed;
		this.acceleration=acceleration;
		this.layerSpeedDec=layerSpeedDec;
	}

}
