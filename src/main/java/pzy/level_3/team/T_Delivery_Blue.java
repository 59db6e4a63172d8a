/*
 * Builds a T_Delivery team. All instances share one static BE_OneBulletAttackHero sample, which
 * the static block sets once to 3.0 with a blue diamond bullet.
 */
package pzy.level_3.team;

import common.TD.bullet.Bullet_Diamond_Blue;
import common.lib.PJavaToolCase.PPoint2D;

import pzy.level_3.barrage.BE_OneBulletAttackHero;

public class T_Delivery_Blue extends T_Delivery {
	static BE_OneBulletAttackHero sampleBarrage = new BE_OneBulletAttackHero();
	static
	{
		sampleBarrage.set(3.0F, new Bullet_Diamond_Blue());
	}
	
	public T_Delivery_Blue(int num, int direction,PPoint2D workPoint) {
		super(num, direction,workPoint, sampleBarrage);
	}
}
