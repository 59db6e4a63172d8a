/*
 * Weapon that fires one copy of bulletSample straight at the hero on each shot, starting from the
 * unit's location with the unit's angle. set() must supply the template and the speed before the
 * first shot.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

public class W_ShotHero extends TDWeapon {

	public Bullet bulletSample;
	public float speed;
	
	public void set(int fireInterval, Bullet bulletSample, float speed){
		this.fireInterval = fireInterval;
		this.bulletSample = bulletSample;
		this.speed=speed;
	}
	
	public W_ShotHero(Unit u) {
		super(u);
		
	}
	
	PLine tempLine;
	PVector tempVector;
	
	@Override
	public void onFire() {
		Bullet b=bulletSample.copy();
		b.location.setLocation(unit.location.x,unit.location.y);
		b.angle = unit.angle;
		if(tempVector==null){
			tempVector=new PVector();
		}
		if(tempLine==null){
			tempLine=new PLine(null,null);
		}
		PPoint2D i=unit.thCopy.getHeroUnit().location;
		tempLine.set(unit.location,i);
		// When the hero is destroyed, the prepared copy is dropped and never added, so no bullet
		// comes out.
		if(!unit.thCopy.getHeroUnit().isDestroied){
		tempVector.setQuantityAndAngle(speed, (float)tempLine.getVectorAngleDegree());
		b.velocity.set(tempVector.x, tempVector.y);
		unit.addBullet(b);
		}

	}
}
