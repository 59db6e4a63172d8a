/*
 * Gives the second hero a price of 10000 coins or 4 in real money, and its ability texts built
 * from the current atk value.
 */
package game.mvc;

public class HeroStatus2 extends HeroStatus
{

	public HeroStatus2()
	{
		price_coin = 10000;
		price_rmb = 4;
	}

	@Override
	public String getDescript_Skill()
	{

		// 0.5 * makes a double, so the text shows a decimal, such as 60.0 for an atk of 120.
		return "瞬间发射240颗强化自动索敌导弹，每颗子弹造成50%(" + 0.5 * atk.getCurrentValue() + ")伤害。";
	}

	@Override
	public String getDescript_UltiSkill()
	{

		return "召唤圣光对所有敌人造成伤害并清除敌人弹幕，释放期间英雄不会受到任何伤害。";
	}

	@Override
	public String getDescript_Weapon()
	{

		return "每秒发射10次子弹，子弹会打击最近的敌人，每颗子弹造成100%于攻击力(" + atk.getCurrentValue() + ")的伤害。";
	}

}
