/*
 * Fires a fan of bullets in layers from the fire point. Every layer has bulletCountPerLayer
 * bullets spread bulletDispersionAngle apart and centred on the emitter's angle. Each layer is
 * slower than the one before by the factor layerSpeedDec. Velocity and acceleration both point
 * along each bullet's own direction.
 */
package pzy.level_a12x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter
{
	public float startSpeed = 2.0f;
	public float layerSpeedDec = 0.75f;
	public float acceleration=0.0f;

	public int bulletCountPerLayer = 8;
	public float bulletDispersionAngle = 10;
	public int bulletLayerCount = 4;

	@Override
	public Barrage makeBarrage()
	{
		Barrage_Bullet bullet = new Barrage_Bullet();

		// The start shifts back by half the fan's width: angle 90, 8 bullets and 10 degrees give
		// 90 - 35 = 55, so the layer covers 55 to 125.
		float angle_p = angle - ((bulletCountPerLayer - 1) * bulletDispersionAngle) / 2;
		float speed_p = 0;

		float angle_temp = 0;

		for (int i = 0; i < bulletLayerCount; i++)
		{
			// Layer speeds are startSpeed times layerSpeedDec to the power i: by default 2, 1.5,
			// 1.125 and 0.84375.
			if (i == 0)
				speed_p = startSpeed;
			else
				speed_p = speed_p * layerSpeedDec;

			for (int j = 0; j < bulletCountPerLayer; j++)
			{
				// Every layer repeats the same angles, so layers differ only in speed.
				if (j == 0)
					angle_temp = angle_p;
				else
					angle_temp += bulletDispersionAngle;

				Bullet b = bulletSample.copy();
				b.angle = angle_temp;
				b.setLocation(firePointX, firePointY);

				b.velocity.setQuantityAndAngle(speed_p, angle_temp);
				b.acceleration.setQuantityAndAngle(acceleration, angle_temp);

				bullet.addBullet(b);
			}
		}
		return bullet;
	}

	public void setBulletInfo(int bulletCountPerLayer,float bulletDispersionAngle,int bulletLayerCount)
	{
		this.bulletCountPerLayer = bulletCountPerLayer;
		this.bulletDispersionAngle = bulletDispersionAngle;
		this.bulletLayerCount = bulletLayerCount;
	}
	
	public void setSpeedInfo(float startSpeed,float acceleration,float layerSpeedDec)
	{
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = layerSpeedDec;
	}
}
