/*
 * Weapon that on each shot spawns one MB_Track bullet built with the configured speed, placed at
 * the unit's location and angle.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PVector;

import dyk.bullet.MB_Track;

//追踪
public class W_Track extends TDWeapon {
	
	public float speed;
	
	/**
	 * Sets the fire interval and the speed; the speed is passed to each new MB_Track.
	 */
	public void set(int fireInterval,float speed){
		this.fireInterval = fireInterval;
		
		this.speed=speed;
	}

	public W_Track(Unit u) {
		super(u);
		
	}
	
	PLine tempLine;
	PVector tempVector;
	boolean isTrack=true;


	@Override
	public void onFire() {
		//定义炸弹和弹幕
		Bullet b=new MB_Track(speed);
		b.location.setLocation(unit.location.x, unit.location.y);
		b.angle = unit.angle;
		unit.addBullet(b);
	}
	
	
	
	
	
	
	
}
