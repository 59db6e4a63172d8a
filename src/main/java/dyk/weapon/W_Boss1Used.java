/*
 * Boss weapon that, on each shot, launches one random-colored bullet at speed 6 from the unit
 * toward the hero, and on a 200-tick cycle also releases two rings of 36 bullets. onUpdate
 * advances time, and onFire reads time modulo 200 to choose the aim spread and the moment each
 * ring goes out.
 */
package dyk.weapon;

import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PJavaToolCase.PLine;
import common.lib.PJavaToolCase.PRandom;
import common.lib.PJavaToolCase.PVector;

import dyk.bullet.B_RandomColor;
import dyk.tool.Tool_LinearMotionColor;

public class W_Boss1Used extends TDWeapon {

	/**
	 * Scratch vector shared by all shots; its components are copied into a velocity before it is
	 * reused.
	 */
	PVector temPVector=new PVector();
	
	boolean first=true;
	PLine temPLine=new PLine(null,null);
	int time;
	
	
	
	
	
	public W_Boss1Used(Unit u) {
		super(u);
		
		fireInterval=10;
		time=0;
	}

	@Override
	public void onFire() {
		//定义炸弹和弹幕
		Barrage_Bullet tem=new Barrage_Bullet();
		B_RandomColor t=new B_RandomColor(Tool_LinearMotionColor.randColor());
		//设定位置，圆形
		t.location.setLocation(unit.location.x,unit.location.y);
		
		//管理时间
		
		temPLine.set(t.location, unit.thCopy.getHeroUnit().location);
		// Phases 0 to 149 of each 200-tick cycle add a random offset between -45 and 45 degrees to
		// the hero direction, and phases 150 to 199 aim straight at the hero; time 410 gives phase
		// 10, which is jittered.
		if(time%200<150){
			temPVector.setQuantityAndAngle(6,PRandom.nextInt(-45, 45)+(float)temPLine.getVectorAngleDegree());
		}else{
			temPVector.setQuantityAndAngle(6,(float)temPLine.getVectorAngleDegree());
			
		}
		t.velocity.set(temPVector.x, temPVector.y);
		
		
		
		//射圈
		if(time%200==0){
			// Ten-degree steps give 36 bullets from 0 to 350 degrees, a full circle; get(i)
			// matches the bullet just added because tem is new on each call.
			for (int i = 0; i < 36; i++) {
				tem.addBullet(new B_RandomColor(Tool_LinearMotionColor.randColor()));
				tem.getBullets().get(i).location.setLocation(unit.location.x,unit.location.y);
				tem.getBullets().get(i).velocity.setQuantityAndAngle(5, 10*i);
			}
			unit.addBarrage(tem);
		}
		//射圈2
		if(time%200==20){
			for (int i = 0; i < 36; i++) {
				tem.addBullet(new B_RandomColor(Tool_LinearMotionColor.randColor()));
				tem.getBullets().get(i).location.setLocation(unit.location.x,unit.location.y);
				// The extra 5 degrees puts this ring, fired 20 ticks after the first, into the
				// gaps of the first ring.
				tem.getBullets().get(i).velocity.setQuantityAndAngle(5,5+ 10*i);
			}
			unit.addBarrage(tem);
		}
		
		
		
		unit.addBullet(t);
	}
	
	
	@Override
	public void onUpdate() {
		super.onUpdate();
		
		time++;
	}
}
