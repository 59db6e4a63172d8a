/*
 * Creates bulletLayerCount times bulletCountPerLayer sample copies at the fire point in one
 * barrage. All layers share the same fan of angles and differ only in speed, so they separate as
 * they fly. Each bullet's acceleration points along its own direction.
 */
package pzy.level_a14x;

import common.TD.TDBarrageEmitter;
import common.THCopy.Barrage;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

/**
 * 以angle为中心扇形散射多层子弹，每层速度按layerSpeedDec递减。
 */
public class BE_Spray extends TDBarrageEmitter{
	public float startSpeed=2,layerSpeedDec=0.75f,acceleration=0;
	public int bulletCountPerLayer=8;
	public float bulletDispersionAngle=10;
	public int bulletLayerCount=4;
	public BE_Spray(){}

	@Override
	public Barrage makeBarrage() {
		Barrage_Bullet pb=new Barrage_Bullet();
		// This centers the fan on the inherited angle: 8 bullets 10 apart start 35 below it and
		// end 35 above.
		float startAngle=angle-(bulletCountPerLayer-1)*bulletDispersionAngle/2f;
		float currentLayerSpeed=0,currentBulletAngle=0;
		for(int layerCount=0;layerCount<bulletLayerCount;layerCount++){
			// Each layer multiplies the previous speed, so the defaults give 2, 1.5, 1.125 and
			// 0.84375.
			if(layerCount==0)currentLayerSpeed=startSpeed;
			else currentLayerSpeed=currentLayerSpeed*layerSpeedDec;
			for(int angleCount=0;angleCount<bulletCountPerLayer;angleCount++){
				if(angleCount==0)currentBulletAngle=startAngle;
				else currentBulletAngle+=bulletDispersionAngle;
				Bullet b=bulletSample.copy();
				// The bullet's angle is kept equal to its velocity direction.
				b.angle=currentBulletAngle;
				b.setLocation(firePointX, firePointY);
				b.velocity.setQuantityAndAngle(currentLayerSpeed, currentBulletAngle);
				b.acceleration.setQuantityAndAngle(acceleration, currentBulletAngle);
				pb.addBullet(b);
			}
		}
		return pb;
	}
	public void setBulletInfo(int bulletCountPerLayer,float bulletDispersionAngle,int bulletLayerCount){
		this.bulletCountPerLayer=bulletCountPerLayer;
		this.bulletDispersionAngle=bulletDispersionAngle;
		this.bulletLayerCount=bulletLayerCount;
	}
	public void setSpeedInfo(float startSpeed,float acceleration,float layerSpeedDec){
		this.startSpeed=startSpeed;
		this.acceleration=acceleration;
		this.layerSpeedDec=layerSpeedDec;
	}
}
