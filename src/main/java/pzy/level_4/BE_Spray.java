/*
 * Fires bulletLayerCount layers of bulletCountPerLayer bullets, all at once from the fire point.
 * Within a layer the bullets fan out bulletDispersionAngle apart, centred on the inherited angle.
 * Each layer reuses the same angles but is slower, its speed being the previous layer's times
 * layerSpeedDec. Each bullet's velocity and acceleration point along its own angle.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter {

	/** 初始速度 **/
	public float startSpeed;

	/**
	 * A factor, not a subtraction: each layer after the first moves at the previous speed times
	 * this. The defaults give 2, 1.5, 1.125 and 0.84375.
	 */
	public float layerSpeedDec;

	/** 加速度 (<=0)**/
	public float acceleration;

	/** 每次发射出的子弹数 **/
	public int bulletCountPerLayer;
	/** 子弹间扩散角度 **/
	public float bulletDispersionAngle;
	/** 子弹层数 **/
	public int bulletLayerCount;

	public BE_Spray() {
		startSpeed=2;
		layerSpeedDec = 0.75f;
		acceleration = 0;
		bulletCountPerLayer = 8;
		bulletDispersionAngle = 10;
		bulletLayerCount = 4;
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrageInstance = new Barrage_Bullet();

		// 弹幕最左侧子弹的角度(angle - 子弹扩散角度所占范围的一半)
		float leftAngle = angle - (float) (bulletCountPerLayer - 1) * bulletDispersionAngle / 2.0f;
	
		// 生成本层子弹的速度大小
		float speedQuantity = 0;
		// 用于记录当前正在处理的那颗子弹的方位角
		float currentAngle = 0;
		for (int i = 0; i < bulletLayerCount; i++) {
			// 计算各层飞行速度
			if (i == 0)
				speedQuantity = startSpeed;
			else
				speedQuantity *= layerSpeedDec;

			for (int j = 0; j < bulletCountPerLayer; j++) {
				//计算本颗子弹的方位角
				if (j == 0)
					currentAngle = leftAngle;
				else
					currentAngle += bulletDispersionAngle;

				Bullet bullet = bulletSample.copy();
				bullet.angle=currentAngle;
				
				bullet.setLocation(firePointX, firePointY);
				bullet.velocity.setQuantityAndAngle(speedQuantity, currentAngle);
				bullet.acceleration.setQuantityAndAngle(acceleration, currentAngle);
				barrageInstance.addBullet(bullet);
			}
		}
		return barrageInstance;
	}

	public void setBulletInfo(int bulletCountPerLayer, float bulletDispersionAngle, int bulletLayerCount) {
		this.bulletCountPerLayer = bulletCountPerLayer;//每层子弹发射的数量
		this.bulletDispersionAngle = bulletDispersionAngle;//子弹发射的微小角度
		this.bulletLayerCount = bulletLayerCount;//子弹发射次数
	}

	/**
	 * The first argument becomes startSpeed and the third the per-layer factor, the order BE_Ray
	 * passes them in.
	 */
	public void setSpeedInfo(float minSpeed, float acceleration, float speedDecreasePerlayer) {
		this.startSpeed = minSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = speedDecreasePerlayer;
	}
}
