/*
 * Builds a level as a fixed script inside its constructor: a background image, then four newWave
 * calls that open a one-team wave, two long waves of timed enemy teams, and a last wave holding a
 * single boss enemy. Inside a wave, each setHotDelay call takes a value that rises through the
 * wave and matches the marker comment above it, and the newTeam or newEnemy calls after it each
 * pass their own further delay with a team or enemy. Call order carries the structure: every
 * setHotDelay, newTeam and newEnemy call belongs to the wave most recently opened by newWave.
 * onPaint adds no drawing of its own.
 */
package pzy.level_7x;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.THCopy.other.Team_SelfDef;
import common.THCopy.script.Track_CircleClockwise;
import common.lib.PJavaToolCase.PAngleDirection;

import pzy.level_common.ME_Boss;
import pzy.level_common.ME_RingBarrageFirer;
import pzy.level_common.T_Needle;
import pzy.level_common.T_Rope;
import pzy.level_common.T_Wall;
import pzy.outdated.Monster;
import pzy.outdated.TeamFactory;
import pzy.outdated.type.Type_BossBall;

/**
 * All content is registered once, at construction. There are no fields and no later logic besides
 * the empty onPaint.
 */
public class Level_7 extends TDLevel
{
	
	/*
	 * 初始化背景与各波敌人。
	 */
	public Level_7()
	{
		// The image path is relative, so the file is looked up from wherever Background_Sef
		// resolves level paths.
		background=new Background_Sef("level/common_back/1.jpg");
		/*---------------------------------*/
		newWave();
		// The first wave gets only this setHotDelay and the single circle team after it. The next
		// newWave follows immediately.
		setHotDelay(100);
		newTeam(0,TeamFactory.Circle(200, 200, 8, 100, 1, PAngleDirection.Clockwise));
		/*---------------------------------*/
		newWave();
		setHotDelay(100);
		// The needle team is added with delay 250 before the circle team with delay 0, so the
		// order of calls within a block need not follow the delays.
		newTeam(250,new T_Needle(5, 100, 2, true));
		newTeam(0,TeamFactory.Circle(240, 240, 8, 100, 1, PAngleDirection.Clockwise));
		newTeam(200,TeamFactory.Circle(100, 100, 8, 100, 1, PAngleDirection.Counterclockwise));
		newTeam(400,TeamFactory.Circle(380, 100, 8, 100, 2, PAngleDirection.Counterclockwise));
		/*---------------------------------*/
		//800
		setHotDelay(800);
		newTeam(0,new T_Needle(30, 100, 2, true));
		// These three circle teams share the first two arguments (240, 300). The fourth argument
		// rises by 45 (200, 245, 290), the direction alternates, and the delays are 300 apart.
		newTeam(400,TeamFactory.Circle(240, 300, 8, 200, 3, PAngleDirection.Counterclockwise));
		newTeam(700,TeamFactory.Circle(240, 300, 8, 245, 2, PAngleDirection.Clockwise));
		newTeam(1000,TeamFactory.Circle(240, 300, 8, 290, 3, PAngleDirection.Counterclockwise));
		/*---------------------------------*/
		//2000
		setHotDelay(2000);
		// The pattern opens with one Assault at 240 with a third argument of 5. Then twelve teams
		// follow whose delay equals their first argument, 100 to 400 in steps of 30, so each
		// position appears 30 later than the previous one. It closes with 240 again and a third
		// argument of 8.
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//2800
		setHotDelay(2800);
		// This is the same needle setup as the one at the 800 marker, except the third argument is
		// 0 instead of 2.
		newTeam(0,new T_Needle(30, 100, 0, true));
		newTeam(400,TeamFactory.Circle(130, 430, 8, 100, 3, PAngleDirection.Counterclockwise));
		newTeam(700,TeamFactory.Circle(250, 280, 8, 220, 3, PAngleDirection.Clockwise));
		newTeam(1000,TeamFactory.Circle(350, 550, 8, 270, 3, PAngleDirection.Counterclockwise));
		/*---------------------------------*/
		//4000
		setHotDelay(4000);
		/*---------------------------------*/
		//4500
		setHotDelay(4500);
		// This repeats the thirteen-team Assault sweep from the 2000 marker, and the same block
		// recurs several more times below.
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//5000
		setHotDelay(5000);
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//5200
		setHotDelay(5200);
		// Five ring firers run for i = 0..4. The first and third arguments are i*50+100, giving
		// 100 to 300, the second is always -20, the fourth is i*50+150, giving 150 to 350, and the
		// flag is true for even i. For example, i = 2 gives (200, -20, 200, 250, true).
		for(int i=0;i<5;i++)
			newEnemy(0, new ME_RingBarrageFirer(i * 50 + 100, -20, i * 50 + 100, i * 50 + 150, i % 2 == 0));
		/*---------------------------------*/
		//5600
		setHotDelay(5600);
		// A hand-built team is used here instead of a TeamFactory one so that four Type_BossBall
		// monsters can share one boss team.
		Team_SelfDef bss2=new Team_SelfDef();
		bss2.isBoss = true;
		for(int i = 0; i < 4; i++)
		{
			// Each ball gets its own track object, built with identical arguments, rather than one
			// shared instance.
			Track_CircleClockwise track=new Track_CircleClockwise(7,220,250,110);
			// The offset spaces the balls along the track using double arithmetic truncated to
			// int: 3.14*110/7/2 is about 24.67, so i = 0..3 gives 0, 24, 49 and 74.
			int offset=(int)(i == 0?0:(3.14*110/7/2*i));
			// The monster starts at (0,0) with the computed offset. Presumably the track then
			// places it, but that depends on Monster and the track.
			Monster monster=new Monster(0,0, new Type_BossBall(), track, offset, 0);
			bss2.units.add(monster);
		}
		bss2.isBoss = true;
		// The team is handed over only after all four units are added and isBoss is set.
		newTeam(0,bss2);
		/*---------------------------------*/
		//6200
		setHotDelay(6200);
		// Six identical Assault teams at 240, 5 apart, form a tight burst. Two more come at delays
		// 100 and 105 after the next marker.
		newTeam(0,TeamFactory.Assault(240, 6, 8));
		newTeam(5,TeamFactory.Assault(240, 6, 8));
		newTeam(10,TeamFactory.Assault(240, 6, 8));
		newTeam(15,TeamFactory.Assault(240, 6, 8));
		newTeam(20,TeamFactory.Assault(240, 6, 8));
		newTeam(25,TeamFactory.Assault(240, 6, 8));


		//6450
		setHotDelay(6450);
		newTeam(100,TeamFactory.Assault(240, 6, 8));
		newTeam(105,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//6950
		setHotDelay(6950);
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//7000
		setHotDelay(7000);
		// These two needle blocks differ only in the third argument (2, then 0) and the marker
		// they follow.
		newTeam(0,new T_Needle(30, 100, 2, true));
		/*---------------------------------*/
		//7400
		setHotDelay(7400);
		newTeam(0,new T_Needle(30, 100, 0, true));
		
		/* 新的一波 */
		
		newWave();
		setHotDelay(200);
		// A rope and four other teams all use delay 0 under the same marker, so they are
		// registered together.
		newTeam(0,new T_Rope(-80, -46, 910, 860, 500));
		newTeam(0,new T_Needle(5, 100, 2, true));
		newTeam(0,TeamFactory.Circle(240, 240, 8, 100, 3, PAngleDirection.Clockwise));
		newTeam(0,TeamFactory.Circle(100, 100, 8, 100, 3, PAngleDirection.Counterclockwise));
		newTeam(0,TeamFactory.Circle(380, 100, 8, 100, 3, PAngleDirection.Counterclockwise));
		/*---------------------------------*/
		//600
		setHotDelay(600);
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//900
		setHotDelay(900);
		newTeam(0,new T_Needle(10, 100, 2, true));
		// The two walls mirror each other: the x values swap between 50 and 430, y moves from 250
		// to 350, and the last argument goes from 0 to 2.
		newTeam(200,new T_Wall(50, 250, 430, 250, 0));
		newTeam(300,new T_Wall(430, 350, 50, 350, 2));
		/*---------------------------------*/
		//1300
		setHotDelay(1300);
		newTeam(0,new T_Rope(-20, 200, 500, 700, 800));
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//1600
		setHotDelay(1600);
		newTeam(0,TeamFactory.Assault(240, 6, 8));
		newTeam(5,TeamFactory.Assault(240, 6, 8));
		newTeam(10,TeamFactory.Assault(240, 6, 8));
		newTeam(15,TeamFactory.Assault(240, 6, 8));
		newTeam(20,TeamFactory.Assault(240, 6, 8));
		newTeam(25,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//1605
		setHotDelay(1605);
		// The needle is added with delay 400 before the circles with delay 100. The four circles
		// share the center arguments (240, 380), the fourth argument goes 100, 150, 200, 250, and
		// the direction alternates.
		newTeam(0,new T_Rope(400, -20, -20, 600, 1000));
		newTeam(400,new T_Needle(5, 100, 2, true));
		newTeam(100,TeamFactory.Circle(240, 380, 8, 100, 3, PAngleDirection.Clockwise));
		newTeam(100,TeamFactory.Circle(240, 380, 8, 150, 3, PAngleDirection.Counterclockwise));
		newTeam(100,TeamFactory.Circle(240, 380, 8, 200, 3, PAngleDirection.Clockwise));
		newTeam(100,TeamFactory.Circle(240, 380, 8, 250, 3, PAngleDirection.Counterclockwise));
		/*---------------------------------*/
		//3000
		setHotDelay(3000);
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		//3500
		setHotDelay(3500);
		// Two needles are registered together, differing in the third argument (0 against 2) and
		// the final flag (true against false).
		newTeam(0,new T_Needle(10, 100, 0, true));
		newTeam(0,new T_Needle(10, 100, 2, false));
		/*---------------------------------*/
		//3700
		setHotDelay(3700);
		newTeam(0,TeamFactory.Assault(240, 6, 5));
		newTeam(100,TeamFactory.Assault(100, 6, 3));
		newTeam(130,TeamFactory.Assault(130, 6, 3));
		newTeam(160,TeamFactory.Assault(160, 6, 3));
		newTeam(190,TeamFactory.Assault(190, 6, 3));
		newTeam(220,TeamFactory.Assault(220, 6, 3));
		newTeam(250,TeamFactory.Assault(250, 6, 3));
		newTeam(280,TeamFactory.Assault(280, 6, 3));
		newTeam(310,TeamFactory.Assault(310, 6, 3));
		newTeam(340,TeamFactory.Assault(340, 6, 3));
		newTeam(370,TeamFactory.Assault(370, 6, 3));
		newTeam(400,TeamFactory.Assault(400, 6, 3));
		newTeam(430,TeamFactory.Assault(240, 6, 8));
		/*---------------------------------*/
		
		
			//初始化最终BOSS
			newWave();
			// The boss is added through newEnemy without a delay argument, unlike the other enemy
			// calls.
			newEnemy(new ME_Boss());
			// These two assignments come after newEnemy, so they act on the team that currentTeam
			// holds after that call, marking it as a boss and setting its delay to 250.
			currentTeam.isBoss = true;
			currentTeam.delay = 250;
			
	}

	/**
	 * This override is left empty, so the level adds no drawing of its own here.
	 */
	@Override
	public void onPaint()
	{
	}

}
