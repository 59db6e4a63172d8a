/*
 * Boss weapon with two patterns on one tick counter: every 25 ticks a three-bullet fan aimed at
 * the hero, and every 100 ticks a blue ring built by BE_RingBullet. At time 0 both patterns fire.
 * The speed comes from set() and stays 0 until set() is called.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.barrage.BE_RingBullet;
import dyk.bullet.B_Common2;
import dyk.bullet.B_Common2Blue;

public class W_BossLevel1Used extends TDWeapon{
float speed;
PLine tempLine;
PVector tempVector;
	
	public W_BossLevel1Used(Unit u) {
		super(u);
	}

	@Override
	public void onFire() {
		
		// Scratch objects are created on the first shot and reused by all later shots.
		if(tempVector==null){
			tempVector=new PVector();
		}
		if(tempLine==null){
			tempLine=new PLine(null,null);
		}
		PPoint2D target=unit.thCopy.getHeroUnit().location;
		//扇射
		if(time%25==0){
			Barrage_Bullet b=new Barrage_Bullet();
			for (int i = 0; i < 3; i++) {
				b.addBullet(new B_Common2());
				b.getBullets().get(i).setLocation(unit.location.x, unit.location.y);
				tempLine.set(b.getBullets().get(i).location, target);
				// The fan goes to the hero angle -30, +0 and +30 degrees; an aim of 90 gives 60,
				// 90 and 120.
				tempVector.setQuantityAndAngle(speed, (float)tempLine.getVectorAngleDegree()-30+i*30);
				b.getBullets().get(i).velocity.set(tempVector.x, tempVector.y);
			}
			unit.addBarrage(b);
		}
		//环射
		if(time%100==0){
			BE_RingBullet b=new BE_RingBullet();
			b.setBullet(new B_Common2Blue());
			b.setCenter(unit.location);
			b.setSpeed(1,speed);
			unit.addBarrage(b.makeBarrage());
		}
		
	}
	
	/**
	 * Ticks counted by onUpdate, which set when the fan and the ring fire.
	 */
	int time=0;
	@Override
	public void onUpdate() {
		super.onUpdate();
		
		time++;
	}
	
	//需要传入一个速度参数
	public void set(float speed){
		this.speed=speed;
	}
	
}
