/*
 * Test level on the universe background with one wave that spawns a red triangle enemy, which
 * teleports to (240, 300) and fires proton explosions every 10 ticks. Its update only counts
 * ticks.
 */
package pzy.level_test;

import common.TD.TDLevel;
import common.THCopy.THCopy;

import pzy.background.Background_universe;

public class Level_Test extends TDLevel{

	int time = 0;
	boolean first = true;
	
	public Level_Test() {
		background = new Background_universe();
		newWave();
		newEnemy(100,new E_Triangle_Red(),
				new ES_TeleportToAndFire(240, 300, BE_ProtonExplosion.newSample(),10));
	}

	@Override
	public void onPaint() {
		
	}

	@Override
	public void onUpdate(THCopy thGame) {
		if(first){
			first = false;
		}
		
		time++;
		int time_ = time%250;
	}

}
