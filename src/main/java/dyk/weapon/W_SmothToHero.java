/*
 * Weapon that every 200 ticks releases bulletCount MB_SmothToHero bullets from the unit, each
 * built with its own random integer between -180 and 180 and capped at a maxSpeed of 6.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PRandom;

import dyk.bullet.MB_SmothToHero;

public class W_SmothToHero extends TDWeapon{
	int bulletCount=1;
	
	public W_SmothToHero(Unit u) {
		super(u);
		this.fireInterval=200;
	}
	
	@Override
	public void onFire() {
		Barrage_Bullet b=new Barrage_Bullet();
			for (int i = 0; i < bulletCount; i++) {
				b.addBullet(new MB_SmothToHero(PRandom.nextInt(-180, 180)));
				b.getBullets().get(i).setLocation(unit.location.x,unit.location.y);
				b.getBullets().get(i).maxSpeed=6;
			}
		unit.addBarrage(b);
	}
	
	/**
	 * Changes how many bullets each later shot produces; with 0 the added barrage is empty.
	 */
	public void set(int bulletCount){
		this.bulletCount=bulletCount;
	}

}
