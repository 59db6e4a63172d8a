/*
 * Fires a fan of bullets centred on the emitter's angle, repeated as several layers that share the
 * same directions but each move slower than the one before. All bullets leave the fire point in
 * the same call. setBulletInfo and setSpeedInfo fill the fields that makeBarrage reads.
 */
package pzy.level_9x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter {

	public int bulletCountPerLayer;

	public float bulletDispersionAngle;

	public int bulletLayerCount;

	public float startSpeed = 2;

	public float layerSpeedDec = 0.75f;

	public float acceleration = 0;

	public BE_Spray() {
		setBulletInfo(8, 10, 4);
		setSpeedInfo(2, 0, 0.75f);
	}

	@Override
	public Barrage makeBarrage() {

		Barrage_Bullet barrage = new Barrage_Bullet();

		// This centres the fan: with 8 bullets 10 degrees apart, it starts at angle minus 35 and
		// ends at angle plus 35.
		float startangle = angle - ((bulletCountPerLayer - 1) * bulletDispersionAngle / 2f);
		// 从哪个角度开始排列子弹
		float layerSpeed = 0;
		float currentAngle = 0;

		for (int i = 0; i < bulletLayerCount; i++) {
			// The default settings give layer speeds of 2, 1.5, 1.125 and 0.84375.
			if (i == 0)
				layerSpeed = startSpeed;
			else
				layerSpeed = layerSpeed * layerSpeedDec;

			for (int i2 = 0; i2 < bulletCountPerLayer; i2++) {
				if (i2 == 0) {
					currentAngle = startangle;
				} else {
					currentAngle = currentAngle + bulletDispersionAngle;
				}

				Bullet bullet = bulletSample.copy();
				bullet.angle = currentAngle;
				bullet.setLocation(firePointX, firePointY);
				bullet.velocity.setQuantityAndAngle(layerSpeed, currentAngle);
				// The acceleration is set along the bullet's own direction, so it acts along its
				// line of flight.
				bullet.acceleration.setQuantityAndAngle(acceleration, currentAngle);
				barrage.addBullet(bullet);
			}
		}
		return barrage;
	}

	public void setBulletInfo(int bulletCountPerLayer, float bulletDispersionAngle, int bulletLayerCount) {
		this.bulletCountPerLayer = bulletCountPerLayer;
		this.bulletDispersionAngle = bulletDispersionAngle;
		this.bulletLayerCount = bulletLayerCount;
	}

	/**
	 * The third argument is stored as layerSpeedDec, the factor that each later layer's speed is
	 * multiplied by.
	 */
	public void setSpeedInfo(float startSpeed, float acceleration, float delaySpeed) {
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = delaySpeed;
	}

}
