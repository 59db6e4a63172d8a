/*
 * Gives the third hero a price of 100000 coins or 6 in real money, and laser texts whose damage is
 * atk times 10, 5 or 250. The weapon and skill texts leave the fire-level factor as a word.
 */
package game.mvc;

public class HeroStatus3 extends HeroStatus
{

	public HeroStatus3()
	{
		price_coin = 100000;
		price_rmb = 6;
	}

	@Override
	public String getDescript_Skill()
	{

		return "召唤4束激光，攻击所有敌人，每秒造成500%攻击力×火力等级(" + atk.getCurrentValue() * 5 + "×火力等级)的伤害。";
	}

	@Override
	public String getDescript_UltiSkill()
	{

		return "过载激光炮，瞬间发射一束威力巨大的终极激光，每秒造成25000%攻击力(" + atk.getCurrentValue() * 250 + ")的伤害。";
	}

	@Override
	public String getDescript_Weapon()
	{

		return "向前方发射具有穿透效果的激光，每秒造成1000%攻击力×火力等级(" + atk.getCurrentValue() * 10 + "×火力等级)的伤害。";
	}

}
