/*
 * Fires bulletLayerCount layers of bulletCountPerLayer bullets, all at once from the fire point.
 * Each layer is a fan centred on the emitter's angle. Each layer's speed is the previous layer's
 * speed times layerSpeedDec, and every bullet accelerates along its own direction.
 */
package pzy.level_6;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

public class BE_Spray extends TDBarrageEmitter{

	public float startSpeed     = 2;
	public float layerSpeedDec  = 0.75f;
	public float acceleration   = 0;
	public int   bulletCountPerLayer = 8;
	public float bulletDispersionAngle = 10;// angle between neighbouring bullets of a layer
	public int   bulletLayerCount = 4;
	
	public BE_Spray() {
	}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet b = new Barrage_Bullet();
		
		// Centres the fan on angle: with 8 bullets 10 degrees apart and angle 90, the first bullet
		// is at 55 and the last at 125.
		float startA = angle-(bulletCountPerLayer-1)*bulletDispersionAngle/2;
		float curA = 0,curS = 0;
		for(int h = 0;h<bulletLayerCount;h++)
		{
			// Layer speeds fall geometrically; with the defaults they are 2, 1.5, 1.125 and
			// 0.84375.
			if(h == 0) curS = startSpeed;
			else curS *= layerSpeedDec;
			for(int kx=0;kx<bulletCountPerLayer;kx++)
			{
				if(kx == 0) curA = startA;
				else curA += bulletDispersionAngle;
				
				Bullet bullet = bulletSample.copy();
				bullet.angle  = curA;
				bullet.setLocation(firePointX, firePointY);
				bullet.velocity.setQuantityAndAngle(curS, curA);
				bullet.acceleration.setQuantityAndAngle(acceleration, curA);
				
				b.addBullet(bullet);
			}
		}
		return b;
	}

	public void setBulletInfo(int bulletCountPerLayer,float dispersionAngle,int layerCount)
	{
		this.bulletCountPerLayer = bulletCountPerLayer;
		this.bulletDispersionAngle = dispersionAngle;
		this.bulletLayerCount = layerCount;
	}
	
	public void setSpeedInfo(float startSpeed,float acceleration,float layerSpeedDec)
	{
		this.startSpeed   = startSpeed;
		this.acceleration = acceleration;
		this.layerSpeedDec = layerSpeedDec;
	}
	
}
