/*
 * A debug level that sets hero level 3 and builds one wave of five E_UFO enemies moved by
 * TS_Left(400); onUpdate is overridden with an empty body, so the base Level's per-frame update
 * does not run here.
 */
package pzy.outdated;

import common.TD.TDTeam;
import common.TD.enemy.E_UFO;
import common.THCopy.Enemy;
import common.THCopy.Level;
import common.THCopy.THCopy;

import java.util.ArrayList;

import pzy.teamScript.TS_Left;

public class Level_0_3 extends Level {

	public Level_0_3() {
		this.debug_HeroLevel = 3;
		
		newWave();
		ArrayList<Enemy> enemies = new ArrayList<Enemy>();
		enemies.add(new E_UFO());
		enemies.add(new E_UFO());
		enemies.add(new E_UFO());
		enemies.add(new E_UFO());
		enemies.add(new E_UFO());
		TDTeam team = new TDTeam(enemies, new TS_Left(400));
		newTeam(team);
	}

	@Override
	public void onUpdate(THCopy copy) {

	}

}
