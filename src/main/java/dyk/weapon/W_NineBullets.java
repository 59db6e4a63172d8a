/*
 * Weapon that every 100 ticks lays out nine B_Common1 bullets in a V shape around the unit. Each
 * bullet gets an S_NineBullets script whose J_ShootHero job takes a second argument derived from
 * the bullet's index.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;

import dyk.bullet.B_Common1;
import dyk.job.J_ShootHero;

import pzy.level_common.S_JobList;

public class W_NineBullets extends TDWeapon {
	
	public W_NineBullets(Unit u) {
		super(u);
		fireInterval=100;
	}
	
	public class S_NineBullets extends S_JobList{

		public S_NineBullets(int i){
			// For i from 0 to 8 the second argument runs 8, 6, 4, ... down to -8.
			addJob(new J_ShootHero(	6,	8-i*2));
		}
	}

	@Override
	public void onFire() {
		Barrage_Bullet b=new Barrage_Bullet();
		for (int i = 0; i < 9; i++) {
			b.addBullet(new B_Common1());
		
		//左右长规则弹幕线
			if(i<5){
				b.getBullets().get(i).setLocation(unit.location.x-36+i*9,unit.location.y+i*12);
				b.getBullets().get(i).angle=90;;
			}
			else{
				b.getBullets().get(i).setLocation(unit.location.x-36+i*9,unit.location.y+48-(i-4)*12);
				b.getBullets().get(i).angle=90;
			}
			b.getBullets().get(i).setScript(new S_NineBullets(i));
		}
	unit.addBarrage(b);
	
	}
}
