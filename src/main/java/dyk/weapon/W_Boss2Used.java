/*
 * Boss weapon that every 300 ticks creates an animated laser barrage and registers it with the
 * game as an enemy barrage. onUpdate then keeps the newest laser 110 units below the unit along y,
 * and destroys it together with the unit.
 */
package dyk.weapon;

import common.TD.ResorcePool_Enemy;
import common.TD.TDWeapon;
import common.TD.hero.Barrage_level1_bossLaser;
import common.THCopy.Unit;
import common.lib.PLgameToolCase.AnimePlayer;
import common.lib.PLgameToolCase.AnuAnime;

public class W_Boss2Used extends TDWeapon {

	public W_Boss2Used(Unit u) {
		super(u);
		this.fireInterval = 300;
	}

	@Override
	public void onFire() {
		//定义炸弹和弹幕
		
		AnimePlayer player = new AnimePlayer(new AnuAnime("dyk/power",ResorcePool_Enemy.getInstance(),0, 1));
		player.frameDelay = 5;
		laser= new Barrage_level1_bossLaser(player);
		laser.setLocation(unit.location.x, unit.location.y+110);
		unit.thCopy.addEnemyBarrage(laser);
	}
	
	/**
	 * Holds only the most recent laser; each shot overwrites it, so earlier lasers stop following
	 * the unit.
	 */
	Barrage_level1_bossLaser laser;
	
	
	@Override
	public void onUpdate() {
		super.onUpdate();
	
	
		if(laser!=null&&(!laser.isDestroied)){
			laser.setLocation(unit.location.x, unit.location.y+110);
		}
		if(unit.isDestroied){
			laser.isDestroied=true;
		}
	}
	
		public void setAnuAnime(){
			
	}
		
	public void setPlayer(AnimePlayer player) {
	}
	
	
	
}
