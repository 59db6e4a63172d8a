package dyk.barrage;

import common.THCopy.THCopy;
import common.THCopy.other.BarrageEmitter_MutiFire;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PRandom;

import dyk.bullet.B_Common6;
import dyk.script.BS_ThreeSpeed;

/**
 * Like BE_SpreadOut, but acceleration always points along the stored acceleAngle.
 */
public class BE_SpreadOutX extends BarrageEmitter_MutiFire{
	
	Bullet bulletType = new B_Common6();
	/**每次发射子弹的数量*/
	int bulletNum;
	float speed1,angle1; int delay1;
	float speed2,angle2; int delay2;
	float accele; float acceleAngle;
	
	/**
	 * 随机方向扩散的三段速度弹幕
	 * @param bullet 子弹类型
	 * @param bulletNum	每次发射子弹的数量
	 * @param speed1 阶段1速度
	 * @param angle1 阶段 1角度
	 * @param delay1 阶段 1 延迟
	 * @param speed2 阶段 2速度
	 * @param angle2 阶段 2角度
	 * @param delay2 阶段 2延迟
	 * @param accelerate 加速度
	 * @param acceleAngle 产生加速度的角度
	 * @param maxSpeed 最大速度
	 * @param interval 产生时间间隔
	 */
	public BE_SpreadOutX(Bullet bullet,int bulletNum, int interval,float speed1, float angle1, int delay1,
			float speed2, float angle2, int delay2, float accelerate, float acceleAngle, float maxSpeed) {
		setInterval(interval);
		setTimes(-1);
		setAutoLocation(true);
		
		this.bulletNum = bulletNum;
		this.bulletType = bullet.copy();
		this.speed1 = speed1;
		this.angle1 = angle1;
		this.delay1 = delay1;
		this.speed2 = speed2;
		this.angle2 = angle2;
		this.delay2 = delay2;
		this.accele = accelerate;
		this.acceleAngle = acceleAngle;		//角度
		this.maxSpeed = maxSpeed;
	}
	
	float maxSpeed;
	@Override
	protected void onFire(THCopy gathering) {
		for (int i = 0; i < bulletNum; i++) {
			// One random heading per bullet for both speed stages; delays are drawn per bullet
			// too.
			int angle = PRandom.nextInt(0, 360);
			int d1 = PRandom.nextInt(1, 20);
			int d2 = PRandom.nextInt(50, 100);
			// All bullets accelerate toward the same acceleAngle, so the random spread bends into
			// one direction.
			newBullet(bulletType.copy(), 0, 0, new BS_ThreeSpeed(speed1, angle, d1, speed2, angle, d2, accele, acceleAngle, maxSpeed));
		}
	}
	
}
