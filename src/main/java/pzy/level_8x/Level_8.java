/*
 * Lays out the whole level in the constructor as a timed script. newWave opens a wave, each group
 * of newTeam and newEnemy calls is preceded by a setHotDelay value, and every call passes its own
 * first-argument delay. Four waves are built: a short wall opener; a long wave of walls, ring
 * firers, Assault sweeps and two ME_Dragonfly; a third wave of slanted walls, needles, MoveToHero
 * teams and a T_Center_UFO; and a boss wave. The order of calls matters, because each call works
 * on the wave and delay set most recently.
 */
package pzy.level_8x;

import common.TD.Background_Sef;
import common.TD.TDLevel;

import pzy.level_2.team.T_Center_UFO;
import pzy.outdated.TeamFactory;

public class Level_8 extends TDLevel {
	
	public Level_8() {
		background = new Background_Sef("level/common_back/4.jpg");
		newWave();
		setHotDelay(100);
		
		// The two walls mirror each other: one runs from (50, 250) to (430, 250) with flag 0, and
		// the other runs back from (430, 350) to (50, 350) with flag 2.
		newTeam(0, new T_Wall(50f, 250f, 430f, 250f, 0));
		newTeam(50, new T_Wall(430f, 350f, 50f, 350f, 2));
		
		
		newWave();
		setHotDelay(0);
		
		newTeam(0, new T_Wall(50f, 250f, 430f, 250f, 0));
		newTeam(50, new T_Wall(430f, 350f, 50f, 350f, 2));
		newTeam(100, new T_Wall(50f, 300f, 430f, 300f, 0));
		newTeam(150, new T_Wall(430f, 250f, 50f, 250f, 2));
		
		
		setHotDelay(300);
		
		// Four ring firers whose first and third arguments step together by 100, from 100 to 400.
		// The flag alternates so that neighbours differ.
		newEnemy(0, new ME_RingBarrageFirer(100, -20, 100, 150, false));
		newEnemy(0, new ME_RingBarrageFirer(200, -20, 200, 150, true));
		newEnemy(0, new ME_RingBarrageFirer(300, -20, 300, 150, false));
		newEnemy(0, new ME_RingBarrageFirer(400, -20, 400, 150, true));
		
		
		setHotDelay(600);
		
		newTeam(0, TeamFactory.Assault(240, 6f, 5));
		
		// The delay and the first Assault argument rise together by 30, from 100 to 400, so the
		// sweep advances one step per 30 of delay. A larger Assault of 8 at 240 follows at 430.
		newTeam(100, TeamFactory.Assault(100, 6f, 3));
		newTeam(130, TeamFactory.Assault(130, 6f, 3));
		newTeam(160, TeamFactory.Assault(160, 6f, 3));
		newTeam(190, TeamFactory.Assault(190, 6f, 3));
		newTeam(220, TeamFactory.Assault(220, 6f, 3));
		newTeam(250, TeamFactory.Assault(250, 6f, 3)); 
		newTeam(280, TeamFactory.Assault(280, 6f, 3));
		newTeam(310, TeamFactory.Assault(310, 6f, 3)); 
		newTeam(340, TeamFactory.Assault(340, 6f, 3)); 
		newTeam(370, TeamFactory.Assault(370, 6f, 3));
		newTeam(400, TeamFactory.Assault(400, 6f, 3));
		
		newTeam(430, TeamFactory.Assault(240, 6f, 8));
		
		setHotDelay(1050);
		
		// Six identical Assault teams at 240, spaced five apart in delay.
		newTeam(0, TeamFactory.Assault(240, 6f, 8));
		newTeam(5, TeamFactory.Assault(240, 6f, 8));
		newTeam(10, TeamFactory.Assault(240, 6f, 8));
		newTeam(15, TeamFactory.Assault(240, 6f, 8));
		newTeam(20, TeamFactory.Assault(240, 6f, 8));
		newTeam(25, TeamFactory.Assault(240, 6f, 8));
		
		setHotDelay(1300);
		
		
		// The two walls cross: one runs from (40, 74) to (440, 390) and the other from (440, 74)
		// to (40, 390), with opposite flags.
		newTeam(0, new T_Wall(40f, 74f, 440f, 390f, 2));
		newTeam(0, new T_Wall(440f, 74f, 40f, 390f, 0));
		
		newTeam(100, TeamFactory.Assault(240, 6f, 8));
		newTeam(105, TeamFactory.Assault(240, 6f, 8));
		
		setHotDelay(1450); 
		
		newEnemy(0, new ME_Dragonfly());
		newEnemy(150, new ME_Dragonfly());
		
		newWave();
		setHotDelay(200);
		
		// A slanted wall starts every 25 of delay, and each one runs from y 70 to y 400.
		newTeam(0, new T_Wall(40f, 70f, 140f, 400f, 0));
		newTeam(25, new T_Wall(80f, 70f, 180f, 400f, 0));
		newTeam(50, new T_Wall(120f, 70f, 220f, 400f, 0));
		newTeam(75, new T_Wall(160f, 70f, 260f, 400f, 0));
		
		newTeam(100, new T_Wall(220f, 70f, 320f, 400f, 0));
		newTeam(125, new T_Wall(260f, 70f, 360f, 400f, 0));
		newTeam(150, new T_Wall(300f, 70f, 340f, 400f, 0));
		newTeam(175, new T_Wall(340f, 70f, 440f, 400f, 0));
		
		setHotDelay(300);
		
		// The two needles differ only in their last two arguments, 0 with true and 2 with false.
		newTeam(0, new T_Needle(10, 100, 0, true));
		newTeam(0, new T_Needle(10, 100, 2, false));
		
		setHotDelay(400);
		
		newTeam(0, TeamFactory.Assault(240, 6f, 5));
		
		newTeam(100, TeamFactory.Assault(100, 6f, 3));
		newTeam(130, TeamFactory.Assault(130, 6f, 3));
		newTeam(160, TeamFactory.Assault(160, 6f, 3));
		newTeam(190, TeamFactory.Assault(190, 6f, 3));
		newTeam(220, TeamFactory.Assault(220, 6f, 3));
		newTeam(250, TeamFactory.Assault(250, 6f, 3)); 
		newTeam(280, TeamFactory.Assault(280, 6f, 3)); 
		newTeam(310, TeamFactory.Assault(310, 6f, 3)); 
		newTeam(340, TeamFactory.Assault(340, 6f, 3)); 
		newTeam(370, TeamFactory.Assault(370, 6f, 3)); 
		newTeam(400, TeamFactory.Assault(400, 6f, 3)); 
		newTeam(430, TeamFactory.Assault(240, 6f, 8)); 
		
		setHotDelay(500);
		
		newTeam(0, new T_Needle(10, 100, 0, true));
		newTeam(0, new T_Needle(10, 100, 2, false));
		
		setHotDelay(900); 
		
		newTeam(0, TeamFactory.MoveToHero(10));
		newTeam(80, TeamFactory.MoveToHero(10));
		newTeam(160, TeamFactory.MoveToHero(10));
		newTeam(240, TeamFactory.MoveToHero(10));
		
		setHotDelay(1100);
		
		newTeam(0, new T_Wall(50f, 250f, 430f, 250f, 0));
		newTeam(50, new T_Wall(430f, 350f, 50f, 350f, 2));
		newTeam(100, new T_Wall(50f, 300f, 430f, 300f, 0));
		newTeam(150, new T_Wall(430f, 250f, 50f, 250f, 2));
		
		

		setHotDelay(1700);
		newTeam(0, new T_Center_UFO());
		
		setHotDelay(1400);
		
		newTeam(0, new T_Wall(40f, 74f, 440f, 390f, 2));
		newTeam(0, new T_Wall(440f, 74f, 40f, 390f, 0));
		
		// Two more crossing pairs, one shifted 40 down and one 40 up from the first pair.
		newTeam(0, new T_Wall(40f, 114f, 440f, 430f, 2));
		newTeam(0, new T_Wall(440f, 114f, 40f, 430f, 0));
		
		newTeam(0, new T_Wall(40f, 34f, 440f, 350f, 2));
		newTeam(0, new T_Wall(440f, 34f, 40f, 350f, 0));
		
		
		newTeam(100, TeamFactory.Assault(240, 6f, 8));
		newTeam(105, TeamFactory.Assault(240, 6f, 8));
		
		newWave();
		
		
		// isBoss and delay are written to currentTeam right after newEnemy, so they land on
		// whichever team is current once the boss has been added.
		newEnemy(new ME_Boss());
		currentTeam.isBoss = true;
		currentTeam.delay = 250;
	}

	@Override
	public void onPaint() {}
	
}
