/*
 * Fires bulletCount bullets at once in an evenly spaced ring around the fire point. A velocity
 * vector of size startSpeed and an acceleration vector of size acceleration both start at
 * positiveAngle. After each bullet both are rotated by 360 / bulletCount degrees, so each bullet
 * leaves along its own spoke, with its acceleration pointing the same way.
 */
package pzy.level_4;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PVector;

public class BE_Ring extends TDBarrageEmitter {

	/** 发射角（用于定义第一颗子弹朝哪个方向） **/
	public float positiveAngle;
	/** 初速度 **/
	public float startSpeed;
	/** 每颗子弹加速度 **/
	public float acceleration;
	/** 子弹的数量(子弹的角度间隔，由子弹的数量算出。为求稳定，不接受手动设置) **/
	public int bulletCount;

	/**
	 * The defaults give 45 bullets 8 degrees apart, the first pointing at 90, starting at speed 4
	 * with acceleration 0.02.
	 */
	public BE_Ring() {
		positiveAngle = 90;
		startSpeed = 4;
		acceleration = 0.02f;
		bulletCount = 45;
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrageInstance = new Barrage_Bullet();

		// 计算子弹的角度间隔
		float angle = 360f / bulletCount;

		// 生成发射向量初值
		PVector velocity = new PVector();
		// This local shadows the field of the same name, which is why the lines below read
		// this.acceleration.
		PVector acceleration = new PVector();
		velocity.setQuantityAndAngle(startSpeed, positiveAngle);
		acceleration.setQuantityAndAngle(this.acceleration, positiveAngle);

		for (int i = 0; i < bulletCount; i++) {
			Bullet bullet = bulletSample.copy();
			bullet.setLocation(firePointX, firePointY);
			bullet.applyVelocity(velocity);
			bullet.setAcceleration(acceleration);

			// The same two vectors are reused and rotated after each bullet. The step is
			// 360 / bulletCount degrees as a float: 45 bullets gives 8 degrees.
			velocity.setAngle(velocity.getAngleDegree() + angle);
			acceleration.setAngle(acceleration.getAngleDegree() + angle);
			barrageInstance.addBullet(bullet);
		}
		return barrageInstance;
	}

	/**
	 * positiveAngle is not changed here and keeps its current value.
	 */
	public void set(float startSpeed, float acceleration, int bulletCount) {
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.bulletCount = bulletCount;
	}
}
