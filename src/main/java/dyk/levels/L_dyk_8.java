/*
 * Builds level 8 in its constructor: it sets the background and prop-burst rule, then fills one
 * wave with enemy pairs, each pair grouped under a rising setHotDelay value from 100 up to 4000. A
 * second wave holds only the boss. Within a pair, the spawn points, targets and drift vectors
 * mirror each other about x=240: 50 and 430, 100 and 380, and 180 and 300 each sum to 480.
 */
package dyk.levels;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.barrage.BE_Bang;
import dyk.barrage.BE_Fan;
import dyk.barrage.BE_Split;
import dyk.barrage.BE_SpreadOut;
import dyk.barrage.BE_Turn;
import dyk.bullet.B_Common2Purple;
import dyk.bullet.MB_Split;
import dyk.enemy.E_NineBullets;
import dyk.enemy.E_PlaneExplore;
import dyk.enemy.E_PlaneFixed;
import dyk.enemy.E_SmallBlue;
import dyk.enemy.E_SmallPurple;
import dyk.enemy.E_SmallRed;
import dyk.enemy.E_SmallYellow;
import dyk.enemy.E_ThreeBullets;
import dyk.enemy.ME_Level8Boss_1;
import dyk.prop_burst.PBRule_L_dyk_8;
import dyk.script.S_AddLineSpeed;
import dyk.script.S_MoveAndFire;
import dyk.script.S_MoveHaveWeaponTo;
import dyk.script.S_MoveNoWeapon;
import dyk.script.S_MoveToAndFire;

public class L_dyk_8 extends TDLevel{
	public L_dyk_8(){
		background=new Background_Sef("dyk/background/1.jpg");
		propBurstRule=new PBRule_L_dyk_8();
		newWave();
		setHotDelay(100);
		/*上边的两个小飞机释放螺旋弹幕*/
		newEnemy(0,new E_SmallBlue(),
				new S_MoveAndFire(
						new PPoint2D(50,0), 2, 90, 50,
						new BE_Split(90, 5, 10, 6, 7,false,-1),new PVector(.01f,0)
				)
		);
		// Right-hand twin of the blue plane above: it uses x=430 and drift -.01 where its partner
		// uses 50 and .01, so their split spirals drift in opposite x directions.
		newEnemy(0,new E_SmallBlue(),
				new S_MoveAndFire(
						new PPoint2D(430,0), 2, 90, 50,
						new BE_Split(90, 5, 10, 6, 7,false,-1),new PVector(-.01f,0)
				)
		);
		
		setHotDelay(300);
		/*旋转弹幕*/
		newEnemy(0,new E_ThreeBullets(-100,300),
				new S_MoveHaveWeaponTo(-100,300, 330,300, 2)
		);
		// Mirrors the first one: it enters from x=580 (480 minus -100) and stops at 150 (480 minus
		// 330). Both move along y=300, so the two pass each other on the way in.
		newEnemy(0,new E_ThreeBullets(580,300),
				new S_MoveHaveWeaponTo(580,300, 150,300, 2)
		);
		
		setHotDelay(500);
		/*可爆炸的两个小飞机*/
		newEnemy(0,new E_PlaneExplore(0, 250),
				new S_AddLineSpeed(2, 0)
		);
		// Offset 100 instead of 0 staggers this plane behind its twin. Its second speed argument
		// is 180 against the twin's 0, so the pair runs in opposite directions along y=250.
		newEnemy(100,new E_PlaneExplore(480, 250),
				new S_AddLineSpeed(2, 180)
		);
		
		setHotDelay(800);
		/*两个小飞机，散发不移动的扇形弹幕，难以躲避*/
		newEnemy(50,new E_SmallRed(),
				new S_MoveAndFire(new PPoint2D(100, 0), 2, 90, 25, new BE_Fan(), new PVector(0,0)));
		// A zero PVector gives the fan pattern no drift, which is what makes this pair hard to
		// dodge.
		newEnemy(50,new E_SmallRed(),
				new S_MoveAndFire(new PPoint2D(380, 0), 2, 90, 25, new BE_Fan(), new PVector(0,0)));

		setHotDelay(1100);
		/*3个飞机，喷出九个小球*/
		newEnemy(0,new E_NineBullets(240, 0),new S_MoveNoWeapon(240, 0,240,200,2));
		// The side planes sit 60 either side of the centre one (180 and 300 around 240). They stop
		// at y=150 rather than 200 and use offset 50.
		newEnemy(50,new E_NineBullets(180, 0),new S_MoveNoWeapon(180,0, 180, 150,2));
		newEnemy(50,new E_NineBullets(300, 0),new S_MoveNoWeapon(300, 0,300, 150,2));
		
		setHotDelay(1500);
		/*固定的小飞机，释放睫毛弹幕*/
		newEnemy(0,new E_PlaneFixed(),new S_MoveToAndFire(new PPoint2D(180, 0 ),new PPoint2D(180 , 400), 5,new BE_SpreadOut(new MB_Split(), 30, 100, 5, 1, 1, .5f, 1, 1, .02f, 1, 5)));
		
		// Same spread-out pattern as the plane at x=180, mirrored to x=300; both travel from y=0
		// to y=400 at speed 5.
		newEnemy(0,new E_PlaneFixed(),new S_MoveToAndFire(new PPoint2D(300, 0 ),new PPoint2D(300 ,400), 5,new BE_SpreadOut(new MB_Split(), 30, 100, 5, 1, 1, .5f, 1, 1, .02f, 1, 5)));
		
		setHotDelay(1900);
		/*两个小飞机，旋转弹幕*/
		newEnemy(0,new E_SmallYellow(),
				new S_MoveAndFire(
						new PPoint2D(0,0), 2, 90, 10,
						new BE_Turn(2, 0, 5),new PVector(.005f,0)
				)
		);
		// Yellow twins start at the two edges, x=0 and 480. Their drift of ±.005 is half the ±.01
		// used by the blue pair.
		newEnemy(0,new E_SmallYellow(),
				new S_MoveAndFire(
						new PPoint2D(480,0), 2, 90, 10,
						new BE_Turn(2, 0, 5),new PVector(-.005f,0)
				)
		);
		
		setHotDelay(2400);
		/*两个可爆炸飞机，集中爆炸弹幕，难以躲避*/
		newEnemy(0,new E_SmallPurple(),new S_MoveToAndFire(new PPoint2D(100,0),new PPoint2D(100,250), 5,
				new BE_Bang(5,3,.1f,100,new B_Common2Purple())
		));
		// Both purple planes fire the same BE_Bang burst from y=250, 140 units either side of
		// centre.
		newEnemy(0,new E_SmallPurple(),new S_MoveToAndFire(new PPoint2D(380,0),new PPoint2D(380,250), 5,
				new BE_Bang(5,3,.1f,100,new B_Common2Purple())
		));
		
		setHotDelay(3000);
		/*两个小飞机，伴有旋转弹幕*/
		newEnemy(0,new E_SmallYellow(),
				new S_MoveAndFire(
						new PPoint2D(0,0), 2, 90, 10,
						new BE_Turn(2, 0, 15),new PVector(.005f,0)
				)
		);
		// Repeats the group at 1900, except the third BE_Turn argument is 15 instead of 5.
		newEnemy(0,new E_SmallYellow(),
				new S_MoveAndFire(
						new PPoint2D(480,0), 2, 90, 10,
						new BE_Turn(2, 0, 15),new PVector(-.005f,0)
				)
		);
		
		
		
		setHotDelay(4000);
		/*Boss立即开始*/
		newWave();
		newEnemy(new ME_Level8Boss_1());
		// These flags are written to currentTeam as it stands after the newWave and newEnemy calls
		// above, so they must stay after those calls.
		currentTeam.isBoss=true;
		currentTeam.delay=250;		
		
	}
}
