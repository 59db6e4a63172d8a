/*
 * Builds a one-off Barrage_Bullet of count bullets, all placed at startPoint and fanned out at
 * firstSpeed. Each bullet then runs BS_DelayShootRandom with 25, 30 and secondSpeed. Call set
 * before makeBarrage: until then count is 0, so the barrage comes back empty.
 */
package dyk.barrage;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.script.BS_DelayShootRandom;

public class BE_LineBullets extends TDBarrageEmitter {

	int count;
	Bullet bullet = new Bullet();
	PPoint2D startPoint = new PPoint2D();		// 开始点
	float firstSpeed;							// 第一阶段速度(拉紧)
	float secondSpeed;							// 第二阶段速度(拉直)
	PLine tempLine = new PLine(null, null);
	/**
	 * Scratch vector reused for each bullet to turn speed and angle into x and y components.
	 */
	PVector temPVector = new PVector();
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet barrage_bullet = new Barrage_Bullet();
		
		for (int i = 0; i < count; i++) {
			barrage_bullet.addBullet(bullet.copy());
			
			barrage_bullet.getBullets().get(i).setLocation(startPoint.x, startPoint.y);
			// Headings start at 65 degrees and step by 5, so 10 bullets span 65 to 110.
			temPVector.setQuantityAndAngle(firstSpeed, i * 5 + 65);
			barrage_bullet.getBullets().get(i).velocity.set(temPVector.x, temPVector.y);
			barrage_bullet.getBullets().get(i).setScript(new BS_DelayShootRandom(25, 30, secondSpeed));
		}
		
		return barrage_bullet;
	}

	/**
	 * 设置弹幕参数
	 * @param _location	开始点
	 * @param _count	子弹数量
	 * @param _bullet	子弹类型
	 */
	public void set(PPoint2D _location, int _count, Bullet _bullet, float firstSpeed, float secondSpeed)
	{
		// Copies the coordinates instead of keeping the caller's point, so moving _location later
		// does not shift the start.
		startPoint.setLocation(_location.x, _location.y);
		count = _count;
		bullet = _bullet.copy();
		this.firstSpeed = firstSpeed;
		this.secondSpeed = secondSpeed;
	}
}
