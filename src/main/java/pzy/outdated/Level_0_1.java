/*
 * Builds an early level's enemy schedule at construction. It sets the background and the normal
 * and boss music, then calls newWave to open each wave and newTeam to add TeamFactory teams to it.
 * Waves run from lines of nine wall monsters, through assault fans and rings of seven, to long
 * mixed waves and a final boss wave. Timing inside a wave comes from each monster's own delay set
 * by TeamFactory and from the delay values written to currentTeam between newTeam calls.
 */
package pzy.outdated;

import com.thcopy.newcreate.R;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.THCopy.other.Team_SelfDef;
import common.lib.PJavaToolCase.PAngleDirection;

public class Level_0_1 extends TDLevel {

	public Level_0_1() {
		background = new Background_Sef("dyk/background/7.png");
		music = R.raw.b1;
		bossMusic = R.raw.boss;
		
		// Waves one to three add one, two and three walls; the later walls pass 260 and 320 to
		// Track_Wall.
		newWave();
		Team_SelfDef t1 = TeamFactory.Wall();

		newTeam(t1);
		
		newWave();
		Team_SelfDef w1 = TeamFactory.Wall();
		newTeam(w1);
		Team_SelfDef w2 = TeamFactory.Wall(260);
		newTeam(w2);
		
		newWave();
		Team_SelfDef w3 = TeamFactory.Wall();
		newTeam(w3);
		Team_SelfDef w4 = TeamFactory.Wall(260);
		newTeam(w4);
		Team_SelfDef w5 = TeamFactory.Wall(320);
		newTeam(w5);
		
		// Assault with rows r yields twice r minus one monsters: rows 2 gives three around x 100,
		// and rows 5 and 8 later give nine and fifteen.
		newWave();
		Team_SelfDef a2 = TeamFactory.Assault(100, 15, 2);
		newTeam(a2);

		newWave();
		Team_SelfDef a3 = TeamFactory.Assault(300, 15, 2);
		newTeam(a3);
		
		newWave();
		Team_SelfDef a1 = TeamFactory.Assault(150, 15, 2);
		newTeam(a1);
		
		Team_SelfDef a2_1 = TeamFactory.Assault(250, 15, 2);
		newTeam(a2_1);
		
		newWave();
		Team_SelfDef a4 = TeamFactory.Assault(200, 15, 5);
		newTeam(a4);

		newWave();
		Team_SelfDef a5 = TeamFactory.Assault(200, 15, 8);
		newTeam(a5);

		// The delay is written through the level's currentTeam field between newTeam calls, not
		// onto the local team variables; values 10 to 40 in steps of 5 accompany seven identical
		// eight-row assaults at x 200.
		currentTeam.delay = 10;
		Team_SelfDef a6 = TeamFactory.Assault(200, 15, 8);
		newTeam(a6);

		currentTeam.delay = 15;
		Team_SelfDef a7 = TeamFactory.Assault(200, 15, 8);
		newTeam(a7);

		currentTeam.delay = 20;
		Team_SelfDef a8 = TeamFactory.Assault(200, 15, 8);
		newTeam(a8);

		currentTeam.delay = 25;
		Team_SelfDef a9 = TeamFactory.Assault(200, 15, 8);
		newTeam(a9);

		currentTeam.delay = 30;
		Team_SelfDef a10 = TeamFactory.Assault(200, 15, 8);
		newTeam(a10);

		currentTeam.delay = 35;
		Team_SelfDef a11 = TeamFactory.Assault(200, 15, 8);
		newTeam(a11);

		currentTeam.delay = 40;
		newWave();
		// Circle type 3 maps to Type_Circle, 2 to Type_CircleWk and 1 to Type_CircleWkWk; each
		// ring has seven monsters, centred here at 240,300.
		Team_SelfDef c3 = TeamFactory.Circle(240, 300, 8, 100, 3, PAngleDirection.Clockwise);
		newTeam(c3);

		newWave();
		Team_SelfDef c4 = TeamFactory.Circle(240, 300, 8, 100, 3, PAngleDirection.Clockwise);
		newTeam(c4);
		// A second, wider ring of radius 200 turns the opposite way around the same centre.
		Team_SelfDef c4_1 = TeamFactory.Circle(240, 300, 12, 200, 2, PAngleDirection.Counterclockwise);
		newTeam(c4_1);

		newWave();
		Team_SelfDef c5 = TeamFactory.Circle(240, 300, 8, 100, 3, PAngleDirection.Clockwise);
		newTeam(c5);

		Team_SelfDef c2_1 = TeamFactory.Circle(240, 300, 12, 170, 2, PAngleDirection.Counterclockwise);
		newTeam(c2_1);

		Team_SelfDef c2_2 = TeamFactory.Circle(240, 300, 16, 240, 1, PAngleDirection.Clockwise);
		newTeam(c2_2);

		// This mixed wave combines a small ring at 140,200, walls and many three-row assaults at
		// speed factor 8, so their rows start 5 ticks apart (41/8 = 5.125, truncated).
		newWave();
		Team_SelfDef c1 = TeamFactory.Circle(140, 200, 8, 120, 1, PAngleDirection.Clockwise);
		newTeam(c1);

		Team_SelfDef wall1 = TeamFactory.Wall();
		newTeam(wall1);

		Team_SelfDef asf1 = TeamFactory.Assault(360, 8, 3);
		newTeam(asf1);

		Team_SelfDef asf2_1 = TeamFactory.Assault(240, 8, 3);
		newTeam(asf2_1);
		currentTeam.delay = 5;
		Team_SelfDef asf2_2 = TeamFactory.Assault(120, 8, 3);
		newTeam(asf2_2);
		currentTeam.delay = 15;

		Team_SelfDef asf3 = TeamFactory.Assault(240, 8, 4);
		newTeam(asf3);
		currentTeam.delay = 35;

		Team_SelfDef asf4 = TeamFactory.Assault(180, 8, 3);
		newTeam(asf4);
		currentTeam.delay = 50;

		Team_SelfDef asf5 = TeamFactory.Assault(260, 8, 3);
		newTeam(asf5);
		currentTeam.delay = 75;

		Team_SelfDef wall1_1 = TeamFactory.Wall(260);
		newTeam(wall1_1);
		currentTeam.delay = 120;

		Team_SelfDef wall1_2 = TeamFactory.Wall(320);
		newTeam(wall1_2);

		currentTeam.delay = 135;
		Team_SelfDef asf6_1 = TeamFactory.Assault(240, 8, 3);
		newTeam(asf6_1);
		currentTeam.delay = 120;
		Team_SelfDef asf6_2 = TeamFactory.Assault(360, 8, 3);
		newTeam(asf6_2);
		currentTeam.delay = 140;
		Team_SelfDef asf6_3 = TeamFactory.Assault(180, 8, 3);
		newTeam(asf6_3);
		currentTeam.delay = 155;
		Team_SelfDef asf6_4 = TeamFactory.Assault(120, 8, 3);
		newTeam(asf6_4);

		// From here the written delays run from 180 up to 390 across the next wave's wall and
		// assault teams.
		currentTeam.delay = 180;
		newWave();
		Team_SelfDef cf1_1 = TeamFactory.Circle(340, 200, 8, 120, 2, PAngleDirection.Counterclockwise);
		newTeam(cf1_1);

		currentTeam.delay = 250;
		Team_SelfDef wall2 = TeamFactory.Wall();
		newTeam(wall2);

		currentTeam.delay = 250;
		Team_SelfDef asf7_1 = TeamFactory.Assault(360, 8, 3);
		newTeam(asf7_1);
		currentTeam.delay = 250;
		Team_SelfDef asf7_2 = TeamFactory.Assault(240, 8, 3);
		newTeam(asf7_2);
		currentTeam.delay = 255;
		Team_SelfDef asf7_3 = TeamFactory.Assault(120, 8, 3);
		newTeam(asf7_3);

		currentTeam.delay = 258;
		Team_SelfDef asf7_4 = TeamFactory.Assault(240, 8, 4);
		newTeam(asf7_4);
		currentTeam.delay = 270;

		Team_SelfDef asf7_5 = TeamFactory.Assault(180, 8, 3);
		newTeam(asf7_5);
		currentTeam.delay = 280;

		Team_SelfDef asf7_6 = TeamFactory.Assault(260, 8, 3);
		newTeam(asf7_6);
		currentTeam.delay = 295;

		Team_SelfDef wall2_1 = TeamFactory.Wall(260);
		newTeam(wall2_1);
		currentTeam.delay = 320;

		Team_SelfDef wall2_2 = TeamFactory.Wall(320);
		newTeam(wall2_2);

		currentTeam.delay = 390;
		Team_SelfDef asf8_1 = TeamFactory.Assault(240, 8, 3);
		newTeam(asf8_1);
		currentTeam.delay = 340;
		Team_SelfDef asf8_2 = TeamFactory.Assault(360, 8, 3);
		newTeam(asf8_2);
		currentTeam.delay = 350;
		Team_SelfDef asf8_3 = TeamFactory.Assault(180, 8, 3);
		newTeam(asf8_3);
		currentTeam.delay = 355;
		Team_SelfDef asf8_4 = TeamFactory.Assault(120, 8, 3);
		newTeam(asf8_4);

		//最后boss
		currentTeam.delay = 364;
		// The boss wave holds Boss_ball's two monsters sharing one circular track, with the team
		// flagged isBoss.
		newWave();
		Team_SelfDef boss_ball = TeamFactory.Boss_ball();
		newTeam(boss_ball);
	}
}
