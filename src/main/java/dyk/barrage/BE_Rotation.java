/*
 * Emits a spiral. Each shot fires count bullets at startAngle plus even spacing, then moves
 * startAngle by angleDeference: forward for clockwise, backward for counterclockwise. Because
 * startAngle is stored in the field, each shot continues from where the last one stopped. times
 * caps the number of shots, and -1 means no limit.
 */
package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PAngleDirection;

import dyk.bullet.B_Common2Green;
import dyk.script.S_AddLineSpeed;

public class  BE_Rotation extends BarrageEmitter_MutiFire{
	
	// 成员变量
	Bullet bullettype = new B_Common2Green();
	int count = 1;						// 同时发射个数
	float angleDeference = 10;			// 移动角度的差值
	float bulletSpeed = 1;				// 子弹速度
	float startAngle = 0;				// 子弹初始角度
	PAngleDirection direction = PAngleDirection.Clockwise;					// 旋转方向
	
	/** 产生一种螺旋线圈
	 * @param bullettype 子弹类型
	 * @param speed 子弹速度
	 * @param angleDifference 角度差值
	 * @param startAngle 子弹初始角度
	 * @param direction 方向
	 * @param times 产生个数 -1无线个
	 */
	public BE_Rotation(Bullet bullettype, float speed, float angleDifference, float startAngle, PAngleDirection direction, int times)
	{
		this.bullettype = bullettype.copy();
		this.bulletSpeed = speed;
		this.angleDeference = angleDifference;
		this.startAngle = startAngle;
		this.direction = direction;
		// count stays 1, so each shot fires a single bullet and the spiral comes only from the
		// shifting angle.
		count = 1;
		setAutoLocation(true);
		setTimes(times);
	}
	
	// 发射子弹
	@Override
	protected void onFire(THCopy gathering) {
		
		if(direction == PAngleDirection.Clockwise)				// 顺时针
		{
			for (int i = 0; i < count; i++) 
			{
				newBullet(bullettype.copy(), 0, 0, new S_AddLineSpeed(bulletSpeed, startAngle + (360 / count) * i));
				// With startAngle 0 and a difference of 10, successive bullets head at 0, 10, 20
				// and so on. If count were above 1, the shift would also apply between bullets of
				// the same shot.
				startAngle += angleDeference;
			}

		}
		// The two checks are separate, so a direction equal to neither value fires nothing.
		if(direction == PAngleDirection.Counterclockwise)				// 逆时针
		{
			for (int i = 0; i < count; i++) 
			{
				newBullet(bullettype.copy(), 0, 0, new S_AddLineSpeed(bulletSpeed, startAngle + (360 / count) * i));
				startAngle -= angleDeference;
			}
		}
	}

}
