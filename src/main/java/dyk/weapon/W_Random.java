/*
 * Weapon that fires one copy of bulletSample from the unit on each shot, aimed at the hero and
 * then turned by a random offset between -180 and 180 degrees, so it can leave in nearly any
 * direction. set() must be called before the first shot, because onFire copies bulletSample.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

public class W_Random extends TDWeapon {
	public Bullet bulletSample;
	public float speed;
	
	
	
	public void set(int fireInterval, Bullet bulletSample, float speed){
		this.fireInterval = fireInterval;
		this.bulletSample = bulletSample;
		this.speed=speed;
	}
	
	public W_Random(Unit u) {
		super(u);
		
		
	}
	
	PLine tempLine;
	PVector tempVector;
	
	
	//初始角度
	float randAngle=(float)0;
	@Override
	public void onFire() {
		//定义炸弹和弹幕
		Bullet b=bulletSample.copy();
		b.location.setLocation(unit.location.x,unit.location.y);
		b.angle = unit.angle;
		PPoint2D i=unit.thCopy.getHeroUnit().location;		
		if(tempVector==null){
			tempVector=new PVector();
		}
		if(tempLine==null){
			tempLine=new PLine(null,null);
		}
		//自机狙
	tempLine.set(unit.location,i);
		

		//随机分布：一整个圆周
		int r=PRandom.nextInt(-180, 180);

		// The random offset is added to the hero direction; with an aim of 90 and r = -100, the
		// bullet leaves at -10 degrees.
		tempVector.setQuantityAndAngle(speed, (float)(tempLine.getVectorAngleDegree()+r));
		b.velocity.set(tempVector.x, tempVector.y);
		unit.addBullet(b);
	}	
}
