/*
 * Emitter that fires bulletLayerCount copies of one fan. Each layer has bulletCountPerLayer
 * bullets spaced bulletDispersionAngle apart and centred on the emitter's angle field. Each layer
 * moves at layerSpeedDec times the speed of the one before, and every bullet also accelerates
 * along its heading by acceleration.
 */
package pzy.level_common;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/**
 * 根据自身的位置设置好参数
 * 初速度决定起始射线的速度
 * 层速度衰减决定每个下层射线的衰减半
 */
public class BE_Spray extends TDBarrageEmitter{

	
	
	//	layer			第n层的速度 = 初速度 * 层衰减率^(n-1)
	
	//TODO 选择性设置参数
	public float startSpeed = 2;				// 起始速度
	
	
	/**
	 * 每层速度衰减比例
	 */
	public float layerSpeedDec = 0.75f;		//层速度衰减比例
	
	
	public float acceleration = 0;		//加速度
	
	
	/**
	 * 每层弹幕数量
	 */
	public int bulletCountPerLayer = 8;		//每层子弹数目
	
	
	/**
	 * 每层弹幕间角度
	 */
	public float bulletDispersionAngle = 10;	//子弹间角
	/**
	 * 层数
	 */
	public int bulletLayerCount = 4;				//子弹层数

	@Override
	public Barrage makeBarrage() {

		Barrage_Bullet result = new Barrage_Bullet();
		// angle here is the emitter's field, because the local angle is declared only below. Eight
		// bullets 10 apart around 90 therefore span 55 to 125.
		float startAngle = angle-(bulletCountPerLayer-1)*bulletDispersionAngle/2;
		float speed=0;
		float angle = 0;
		for(int layer=0;layer<bulletLayerCount;layer++) {
			if(layer==0) {
				speed = startSpeed;
			}else {
				// With the defaults, the four layers move at 2, 1.5, 1.125 and 0.84375.
				speed = speed*layerSpeedDec;
			}
			for(int i=0;i<bulletCountPerLayer;i++) {
				if(i==0) {
					angle = startAngle;
				}else {
					angle += bulletDispersionAngle;
				}
				Bullet bullet = bulletSample.copy();
				bullet.angle = angle;
				bullet.setLocation(firePointX, firePointY);
				bullet.velocity.setQuantityAndAngle(speed, angle);
				bullet.acceleration.setQuantityAndAngle(acceleration, angle);
				result.addBullet(bullet);
			}
		}
		return result;
	}
	
	
	
	/**
	 * @param dispersionAngle 每层子弹的角度间隔
	 * @param count 每层子弹的个数
	 * @param layerCount 子弹层数
	 */
	public void setBulletInfo(int count,float dispersionAngle,int layerCount) {
		this.bulletCountPerLayer = count;
		this.bulletDispersionAngle = dispersionAngle;
		this.bulletLayerCount = layerCount;
	}

	
	/**
	 * @param startSpeed 初速度
	 * @param acceleration 加速度
	 * @param layerSpeedDec 层速度比例
	 */
	public void setSpeedInfo(float startSpeed,float acceleration,float layerSpeedDec) {
		this.startSpeed = startSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = layerSpeedDec;
	}


}
