/*
 * Boss weapon that fires rings of 18 bullets every 50 ticks and cycles their color through five
 * prototypes, red, yellow, blue, green and purple. Rings at phase 0 and phase 50 of each 100 ticks
 * are turned 10 degrees against each other. Every 300 ticks it also adds a power animation, which
 * onUpdate keeps 110 units below the unit and ends when the unit is destroyed. time is advanced
 * only in onUpdate, and onFire reads it to choose the pattern.
 */
package dyk.weapon;

import common.TD.ResorcePool_Enemy;
import common.TD.TDWeapon;
import common.THCopy.Unit;
import common.THCopy.other.Barrage_Bullet;
import common.THCopy.other.Bullet;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.AnuAnime;

import dyk.bullet.B_RandomColor;
import dyk.tool.Tool_LinearMotionColor;

public class W_Boss3Used extends TDWeapon {
	AnimePlayer player;
	//总体时间
	int time=0;
	
	/**
	 * Selects the ring color modulo 5 and grows by one after each ring, so consecutive rings
	 * change color.
	 */
	int colorCount=0;
	B_RandomColor redBullet;
	B_RandomColor yellowBullet;
	B_RandomColor blueBullet;
	B_RandomColor greenBullet;
	B_RandomColor purpleBullet;
	public W_Boss3Used(Unit u) {
		super(u);
		time=0;
		this.fireInterval = 10;
		// The prototypes are built once here, and every bullet that is fired is a copy of one of
		// them.
		redBullet=new B_RandomColor(Tool_LinearMotionColor.RED);
		yellowBullet=new B_RandomColor(Tool_LinearMotionColor.YELLOW);
		blueBullet=new B_RandomColor(Tool_LinearMotionColor.BLUE);
		greenBullet=new B_RandomColor(Tool_LinearMotionColor.GREEN);
		purpleBullet=new B_RandomColor(Tool_LinearMotionColor.PURPLE);
		
	}
	@Override
	public void onFire() {
		//定义炸弹和弹幕
		Barrage_Bullet tem=new Barrage_Bullet();
		Bullet colorBullet=new Bullet();
		// colorCount 7 gives 7 % 5 = 2, which selects blue.
		switch(colorCount%5){
		case 0:
			colorBullet=redBullet.copy();
			break;
		case 1:colorBullet=yellowBullet.copy();
		break;
		case 2:
			colorBullet=blueBullet.copy();
			break;
		case 3:
			colorBullet=greenBullet.copy();
			break;
		case 4:
			colorBullet=purpleBullet.copy();
			break;
		}
		
		//射圈
		if(time%100==0){
				// Eighteen bullets at 20-degree steps cover the full circle at speed 3.
				for (int i = 0; i < 18; i++) {
					tem.addBullet(colorBullet.copy());
					tem.getBullets().get(i).location.setLocation(unit.location.x,unit.location.y);
					tem.getBullets().get(i).velocity.setQuantityAndAngle(3, 20*i);
				}
				colorCount++;
				unit.addBarrage(tem);
		}
		
		if(time%100==50){
			for (int i = 0; i < 18; i++) {
				tem.addBullet(colorBullet.copy());
				tem.getBullets().get(i).location.setLocation(unit.location.x,unit.location.y);
				// The 10-degree offset places this ring in the gaps of the ring fired 50 ticks
				// earlier.
				tem.getBullets().get(i).velocity.setQuantityAndAngle(3, 10+20*i);
			}
			colorCount++;
			unit.addBarrage(tem);
		
		}
		//激光
		if(time%300==0){
			player=new AnimePlayer(new AnuAnime("dyk/power",ResorcePool_Enemy.getInstance(),0, 1));
			player.frameDelay = 5;
			player.setLocation(unit.location.x, unit.location.y+110);
			unit.thCopy.addAnimePlayer(player);
		}
	}
	@Override
	public void onUpdate() {
		super.onUpdate();
		time++;
		
		// Only the newest animation follows the unit while it is still playing.
		if(player!=null&&(!player.isEnd)){
			player.setLocation(unit.location.x, unit.location.y+110);
		}
		if(unit.isDestroied){
			player.isEnd=true;
			
		}
	}

	
}
