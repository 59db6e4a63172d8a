/*
 * Sets up an E_Bee: a BE_Spray given a blue diamond sample, run by an S_BeeSpray script on the
 * LEFT path.
 */
package pzy.level_3.missionedEnemy;

import common.TD.bullet.Bullet_Diamond_Blue;

import pzy.level_3.barrage.BE_Spray;
import pzy.level_3.idleEnemy.E_Bee;
import pzy.level_3.script.S_BeeSpray;

/**
 * A bee on S_BeeSpray's LEFT arc that sprays blue diamonds toward the hero once, at y 150.
 */
public class ME_BeeSpray_Left extends E_Bee {
	public ME_BeeSpray_Left() {
		BE_Spray spray = new BE_Spray();
		spray.setSample(new Bullet_Diamond_Blue());
		setScript(new S_BeeSpray(S_BeeSpray.LEFT, spray));
	}
}
