/*
 * Boss weapon that runs two patterns on independent cycles of the tick counter. Every missileCycle
 * ticks it releases four exploding missiles from points 60 and 90 units left and right of the
 * unit, moving along +y. Every shotgunCycle ticks it releases a line barrage of B_Common2 bullets.
 * setCycle and setSpeed adjust the defaults of 50 and 150 ticks and speeds 10 and 5; with these
 * defaults both patterns fire at times 0, 150 and 300.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Bullet;

import dyk.barrage.BE_LineBullets;
import dyk.bullet.B_Common2;
import dyk.bullet.B_ExploreMissile;

//导弹射击和规则弹幕混合
public class W_Level2BossUsed extends TDWeapon {
	float missileSpeed=10;
	float commonSpeed=5;
	/**
	 * Both cycle lengths are used as modulo divisors, so a value of zero passed through setCycle
	 * makes onFire throw ArithmeticException.
	 */
	int missileCycle=50;
	int shotgunCycle=150;
	public W_Level2BossUsed(Unit u) {
		super(u);

	}

	@Override
	public void onFire() {
		if(time%missileCycle==0){
			Bullet bulletLeft1=new B_ExploreMissile();
			Bullet bulletLeft2=new B_ExploreMissile();
			Bullet bulletRight1=new B_ExploreMissile();
			Bullet bulletRight2=new B_ExploreMissile();
			// The offsets are symmetric, -90 and -60 on the left and +60 and +90 on the right, all
			// at the unit's y.
			bulletLeft1.setLocation(unit.location.x-90,unit.location.y);
			bulletLeft2.setLocation(unit.location.x-60,unit.location.y);
			bulletRight1.setLocation(unit.location.x+90,unit.location.y);
			bulletRight2.setLocation(unit.location.x+60,unit.location.y);
			bulletLeft1.velocity.set(0,missileSpeed);
			bulletLeft2.velocity.set(0,missileSpeed);
			bulletRight1.velocity.set(0,missileSpeed);
			bulletRight2.velocity.set(0,missileSpeed);
			unit.addBullet(bulletLeft1);
			unit.addBullet(bulletLeft2);
			unit.addBullet(bulletRight1);
			unit.addBullet(bulletRight2);
		}
		
		if(time%shotgunCycle==0){
			BE_LineBullets l=new BE_LineBullets();
			// The line barrage is centered on the unit, built from a B_Common2 template and moves
			// at commonSpeed.
			l.set(unit.location, 11, new B_Common2(),5, commonSpeed);
			unit.addBarrage(l.makeBarrage());
		}
		
	}
	
	int time=0;
	
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		
		time++;
	}
	
	/**
	 * The new cycles apply from the next onFire and are tested against the running counter, which
	 * is not reset.
	 */
	public void setCycle(int missileCycle,int shotgunCycle){
		this.missileCycle=missileCycle;
		this.shotgunCycle=shotgunCycle;
	}
	public void setSpeed(float missileSpeed,float commonSpeed){
		this.missileSpeed=missileSpeed;
		this.commonSpeed=commonSpeed;
	}
}
