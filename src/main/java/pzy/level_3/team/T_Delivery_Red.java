/*
 * Builds a T_Delivery team. All instances share one static BE_OneBulletAttackHero sample, which
 * the static block sets once to 3.0 with a red diamond bullet.
 */
package pzy.level_3.team;

import common.TD.bullet.Bullet_Diamond_Red;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_3.barrage.BE_OneBulletAttackHero;

public class T_Delivery_Red extends T_Delivery {
	static BE_OneBulletAttackHero sampleBarrage = new BE_OneBulletAttackHero();
	static
	{
		sampleBarrage.set(3.0F, new Bullet_Diamond_Red());
	}
	
	public T_Delivery_Red(int num, int direction,PPoint2D workPoint) {
		super(num, direction,workPoint, sampleBarrage);
	}
}
