/*
 * Sets up an E_Bee: a BE_Spray given a red diamond sample, run by an S_BeeSpray script on the
 * RIGHT path.
 */
package pzy.level_3.missionedEnemy;

import common.TD.bullet.Bullet_Diamond_Red;

import pzy.level_3.barrage.BE_Spray;
import pzy.level_3.idleEnemy.E_Bee;
import pzy.level_3.script.S_BeeSpray;

/**
 * A bee on S_BeeSpray's RIGHT arc that sprays red diamonds toward the hero once, at y 150.
 */
public class ME_BeeSpray_Right extends E_Bee {
	public ME_BeeSpray_Right() {
		BE_Spray spray = new BE_Spray();
		spray.setSample(new Bullet_Diamond_Red());
		setScript(new S_BeeSpray(S_BeeSpray.RIGHT, spray));
	}
}
