/*
 * Scripts the whole level in its constructor. newWave opens a wave, and each setHotDelay call
 * starts a group of spawns whose first arguments restart from 0. newTeam and newEnemy queue teams
 * and single enemies within that group. Three waves of walls, ring firers, Assault columns,
 * needles, dragonflies and homing teams lead to a last wave that holds only the boss.
 */
package pzy.level_a12x;

import common.TD.Background_Sef;
import common.TD.TDLevel;

import pzy.level_2.team.T_Center_UFO;
import pzy.outdated.TeamFactory;

public class Level_12 extends TDLevel
{

	@Override
	public void onPaint()
	{
	}

	public Level_12()
	{
		this.background = new Background_Sef("level/common_back/4.jpg");

		// 第一波
		newWave();
		setHotDelay(100);

		// 突蹦简单路线组合
		newTeam(0, new T_Wall(50, 250, 430, 250, 0));
		// Mirrors the first wall: its x values are swapped, its y changes from 250 to 350, and its
		// last argument is 2 instead of 0.
		newTeam(50, new T_Wall(430, 350, 50, 350, 2));

		// 第二波 转弯组合刷点圈
		newWave();
		setHotDelay(0);

		newTeam(0, new T_Wall(50, 250, 430, 250, 0));
		newTeam(50, new T_Wall(430, 350, 50, 350, 2));

		newTeam(100, new T_Wall(50, 300, 430, 300, 0));
		newTeam(150, new T_Wall(430, 250, 50, 250, 2));

		setHotDelay(300);
		// Four ring firers at x 100, 200, 300 and 400, all at offset 0, with the boolean
		// alternating false, true, false, true.
		newEnemy(0, new ME_RingBarrageFirer(100, -20, 100, 150, false));
		newEnemy(0, new ME_RingBarrageFirer(200, -20, 200, 150, true));
		newEnemy(0, new ME_RingBarrageFirer(300, -20, 300, 150, false));
		newEnemy(0, new ME_RingBarrageFirer(400, -20, 400, 150, true));

		setHotDelay(600);
		newTeam(0, TeamFactory.Assault(240, 6, 5));
		// From offset 100 to 400, each Assault's first argument equals its offset, stepping by 30
		// across 11 teams, before a final one at 240 with 8.
		newTeam(100, TeamFactory.Assault(100, 6, 3));
		newTeam(130, TeamFactory.Assault(130, 6, 3));
		newTeam(160, TeamFactory.Assault(160, 6, 3));
		newTeam(190, TeamFactory.Assault(190, 6, 3));
		newTeam(220, TeamFactory.Assault(220, 6, 3));

		newTeam(250, TeamFactory.Assault(250, 6, 3));
		newTeam(280, TeamFactory.Assault(280, 6, 3));
		newTeam(310, TeamFactory.Assault(310, 6, 3));
		newTeam(340, TeamFactory.Assault(340, 6, 3));
		newTeam(370, TeamFactory.Assault(370, 6, 3));
		newTeam(400, TeamFactory.Assault(400, 6, 3));

		newTeam(430, TeamFactory.Assault(240, 6, 8));

		setHotDelay(1050);

		// Six Assault teams at 240, placed 5 apart at offsets 0 to 25.
		newTeam(0, TeamFactory.Assault(240, 6, 8));
		newTeam(5, TeamFactory.Assault(240,  6, 8));
		newTeam(10, TeamFactory.Assault(240,  6, 8));
		newTeam(15, TeamFactory.Assault(240, 6, 8));
		newTeam(20, TeamFactory.Assault(240, 6, 8));
		newTeam(25, TeamFactory.Assault(240,6, 8));

		setHotDelay(1300);

		// A crossing pair: the second wall swaps the first's x values and its last argument.
		newTeam(0, new T_Wall(40, 74, 440, 390, 2));
		newTeam(0, new T_Wall(440, 74, 40, 390, 0));
		newTeam(100, TeamFactory.Assault(240, 6, 8));
		newTeam(105, TeamFactory.Assault(240, 6, 8));

		setHotDelay(1450);

		// Two dragonflies, 150 apart.
		newEnemy(0, new ME_Dragonfly());
		newEnemy(150, new ME_Dragonfly());

		newWave();
		setHotDelay(200);
		// 第三波

		newTeam(0, new T_Wall(40, 70, 140, 400, 0));
		// Eight walls 25 apart, each shifting both x values to the right while the y values stay
		// at 70 and 400.
		newTeam(25, new T_Wall(80, 70, 180, 400, 0));
		newTeam(50, new T_Wall(120, 70, 220, 400, 0));
		newTeam(75, new T_Wall(160, 70, 260, 400, 0));

		newTeam(100, new T_Wall(220, 70, 320, 400, 0));
		newTeam(125, new T_Wall(260, 70, 360, 400, 0));
		newTeam(150, new T_Wall(300, 70, 340, 400, 0));
		newTeam(175, new T_Wall(340, 70, 440, 400, 0));

		setHotDelay(300);
		// Two needle teams at the same offset, differing only in 0/true and 2/false.
		newTeam(0, new T_Needle(10, 100, 0, true));
		newTeam(0, new T_Needle(10, 100, 2, false));

		// 正常满员组合干扰针破
		setHotDelay(400);
		newTeam(0, TeamFactory.Assault(240, 6, 5));
		newTeam(100, TeamFactory.Assault(100, 6, 3));
		newTeam(130, TeamFactory.Assault(130, 6, 3));
		newTeam(160, TeamFactory.Assault(160, 6, 3));
		newTeam(190, TeamFactory.Assault(190, 6, 3));
		newTeam(220, TeamFactory.Assault(220, 6, 3));

		newTeam(250, TeamFactory.Assault(250, 6, 3));
		newTeam(280, TeamFactory.Assault(280, 6, 3));
		newTeam(310, TeamFactory.Assault(310, 6, 3));
		newTeam(340, TeamFactory.Assault(340, 6, 3));
		newTeam(370, TeamFactory.Assault(370, 6, 3));
		newTeam(400, TeamFactory.Assault(400, 6, 3));
		newTeam(430, TeamFactory.Assault(240, 6, 8));

		setHotDelay(500);
		newTeam(0, new T_Needle(10, 100, 0, true));
		newTeam(0, new T_Needle(10, 100, 2, false));

		//满员为结束炮灰
		setHotDelay(900);
		// Four MoveToHero teams, 80 apart.
		newTeam(0, TeamFactory.MoveToHero(10));
		newTeam(80, TeamFactory.MoveToHero(10));
		newTeam(160, TeamFactory.MoveToHero(10));
		newTeam(240, TeamFactory.MoveToHero(10));

		setHotDelay(1100);

		newTeam(0, new T_Wall(50, 250, 430, 250, 0));
		newTeam(50, new T_Wall(430, 350, 50, 350, 2));
		newTeam(100, new T_Wall(50, 300, 430, 300, 0));
		newTeam(150, new T_Wall(430, 250, 50, 250, 2));

		// boss前准备
		setHotDelay(1700);
		newTeam(0, new T_Center_UFO());

		setHotDelay(1400);

		// Three crossing pairs, the second and third shifted 40 down and 40 up in y from the
		// first.
		newTeam(0, new T_Wall(40, 74, 440, 390, 2));
		newTeam(0, new T_Wall(440, 74, 40, 390, 0));
		newTeam(0, new T_Wall(40, 114, 440, 430, 2));
		newTeam(0, new T_Wall(440, 114, 40, 430, 0));
		newTeam(0, new T_Wall(40, 34, 440, 350, 2));
		newTeam(0, new T_Wall(440, 34, 40, 350, 0));

		newTeam(100, TeamFactory.Assault(240, 6, 8));
		newTeam(105, TeamFactory.Assault(240, 6, 8));

		// boss
		newWave();
		// isBoss and delay are written to currentTeam after this call, so they must stay after it
		// to land on the team it leaves current.
		newEnemy(new ME_Boss());
		currentTeam.isBoss = true;
		currentTeam.delay = 250;
	}

}
