/*
 * Fires bulletLayerCount layers of bulletCountPerLayer bullets at once, all from the fire point.
 * Each layer is a fan with bullets bulletDispersionAngle apart, centred on the emitter's angle.
 * Layers differ only in speed, each one layerSpeedDec times the one before, so with a factor below
 * 1 the later layers trail behind the first.
 */
package pzy.level_8x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter {
	
	public float startSpeed = 2;
	public float layerSpeedDec = 0.75f;
	public float acceleration = 0f;
	public int bulletCountPerLayer = 8;
	public float bulletDispersionAngle = 10;
	public int bulletLayerCount = 4;
	
	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		
		Bullet ta;
		
		// Half the fan's width is subtracted so the fan sits centred. For example, 8 bullets 10
		// apart around 90 run from 55 to 125.
		float startAngle = angle - (bulletCountPerLayer - 1) * bulletDispersionAngle / 2;
		float nowAngle = 0f;
		float speed = 0;
		for (int i = 0; i < bulletLayerCount; i++ ) {
			if (i == 0) {
				speed = startSpeed;
			}
			else {
				// With the defaults the layer speeds are 2, 1.5, 1.125 and 0.84375.
				speed *= layerSpeedDec;
			}
			
			for (int j = 0; j < bulletCountPerLayer; j++) {
				if (j == 0) {
					nowAngle = startAngle;
				}
				else {
					nowAngle += bulletDispersionAngle;
				}
				
				ta = bulletSample.copy();
				ta.angle = nowAngle;
				ta.setLocation(firePointX, firePointY);
				ta.velocity.setQuantityAndAngle(speed, nowAngle);
				ta.acceleration.setQuantityAndAngle(acceleration, nowAngle);
				
				b.addBullet(ta);
			}
		}
		
		return b;
	}
	
	public void setBulletInfo(int bulletCountPerLayer, float bulletDispersionAngle
					, int bulletLayerCount) {
		
		this.bulletCountPerLayer = bulletCountPerLayer;
		this.bulletDispersionAngle = bulletDispersionAngle;
		this.bulletLayerCount = bulletLayerCount;
	
	}
	
	public void setSpeedInfo(float startSpeed, float acc, float layerSpeedDec) {
		this.startSpeed = startSpeed;
		this.acceleration=acc;
		this.layerSpeedDec = layerSpeedDec;
	}
	
}
