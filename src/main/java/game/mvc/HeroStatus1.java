/*
 * Gives the first hero its ability texts. Damage figures come from the current atk value: the
 * weapon text shows it as is, and the skill text shows it times 5.
 */
package game.mvc;

public class HeroStatus1 extends HeroStatus
{

	public HeroStatus1()
	{

	}

	@Override
	public String getDescript_Skill()
	{

		return "在8秒内发射360度扫射弹幕，每颗子弹造成500%(" + atk.getCurrentValue() * 5 + ")伤害。";
	}

	@Override
	public String getDescript_UltiSkill()
	{

		return "瞬间对所有敌人造成巨量伤害，清除敌人弹幕，释放期间英雄不会受到任何伤害。";
	}

	@Override
	public String getDescript_Weapon()
	{

		return "向前方扇形区域每秒发射10次弹幕，每颗子弹造成100%于攻击力(" + atk.getCurrentValue() + ")的伤害。";
	}
}
