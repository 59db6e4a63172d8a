/*
 * Builds level 9 the same way as level 8: one wave of mirrored enemy groups under setHotDelay
 * values from 100 to 3000, then a second wave holding only the boss team. Spawn and target x
 * values mirror about x=240, and the delay offsets step in 50s or 100s so that pairs arrive
 * together while successive pairs are staggered.
 */
package dyk.levels;

import common.TD.Background_Sef;
import common.TD.TDLevel;
import common.lib.PJavaToolCase.PPoint2D;
import common.lib.PJavaToolCase.PVector;

import dyk.barrage.BE_Bang;
import dyk.barrage.BE_Fan;
import dyk.barrage.BE_Split;
import dyk.bullet.B_Common2Purple;
import dyk.enemy.E_NineBullets;
import dyk.enemy.E_PlaneExplore;
import dyk.enemy.E_PlaneFixed;
import dyk.enemy.E_PlaneMove;
import dyk.enemy.E_SmallBlue;
import dyk.enemy.E_SmallPurple;
import dyk.enemy.E_SmallRed;
import dyk.enemy.ME_Level9Boss_1;
import dyk.prop_burst.PBRule_L_dyk_9;
import dyk.script.S_AddLineSpeed;
import dyk.script.S_MoveAndFire;
import dyk.script.S_MoveNoWeapon;
import dyk.script.S_MoveToAndFire;

public class L_dyk_9 extends TDLevel{
	public L_dyk_9(){
		background=new Background_Sef("dyk/background/2.jpg");
		propBurstRule=new PBRule_L_dyk_9();
		newWave();
		setHotDelay(100);
		/*八个固定的小飞机，各不相同*/
		newEnemy(0,new E_PlaneFixed(-100,80),new S_MoveNoWeapon(-100,80,100,100,2));
		newEnemy(0,new E_PlaneFixed(580,80),new S_MoveNoWeapon(580,80,380,100,2));
		newEnemy(50,new E_PlaneFixed(-100,160),new S_MoveNoWeapon(-100,160,180,180,2));
		newEnemy(50,new E_PlaneFixed(580,160),new S_MoveNoWeapon(580,160,300,180,2));
		newEnemy(100,new E_PlaneFixed(-100,240),new S_MoveNoWeapon(-100,240,180,260,2));
		newEnemy(100,new E_PlaneFixed(580,240),new S_MoveNoWeapon(580,240,300,260,2));
		newEnemy(150,new E_PlaneFixed(-100,320),new S_MoveNoWeapon(-100,320,100,340,2));
		newEnemy(150,new E_PlaneFixed(580,320),new S_MoveNoWeapon(580,320,380,340,2));

		setHotDelay(500);
		/*三个飞机，喷出九个小球*/
		newEnemy(0,new E_NineBullets(100,0),new S_MoveNoWeapon(100,0,100,100,2));
		newEnemy(0,new E_NineBullets(240,0),new S_MoveNoWeapon(240,0,240,100,2));
		newEnemy(0,new E_NineBullets(380,0),new S_MoveNoWeapon(380,0,380,100,2));
		
		setHotDelay(1000);
		/*可爆炸的两个小飞机*/
		newEnemy(0,new E_PlaneExplore(0, 250),
				new S_AddLineSpeed(2, 0)
		);
		// The offset of 100 makes the right plane follow the left one, as in the earlier copy of
		// this group.
		newEnemy(100,new E_PlaneExplore(480, 250),
				new S_AddLineSpeed(2, 180)
		);
		
		setHotDelay(1400);
		/*向两侧散开弹幕的两个小飞机*/
		newEnemy(100,new E_SmallBlue(),
				new S_MoveAndFire(
						new PPoint2D(50,0), 2, 90, 50,
						new BE_Split(70, 5, 10, 5, 5, false, -1),new PVector(0,0)
				)
		);
		// The split angles 70 and 110 are symmetric about 90 (they sum to 180), so the two blue
		// planes spray toward opposite sides.
		newEnemy(100,new E_SmallBlue(),
				new S_MoveAndFire(
						new PPoint2D(430,0), 2, 90, 50,
						new BE_Split(110, 5, 10, 5, 5, false, -1),new PVector(0,0)
				)
		);
		
		setHotDelay(1800);
		/*不移动的两个扇形弹幕，难以躲避*/
		newEnemy(50,new E_SmallRed(),
				new S_MoveAndFire(new PPoint2D(0, 220), 1,0, 25, new BE_Fan(), new PVector(0,0)));
		newEnemy(50,new E_SmallRed(),
				new S_MoveAndFire(new PPoint2D(480, 300), 1,180, 25, new BE_Fan(), new PVector(0,0)));
		
		setHotDelay(2100);
		/*可爆炸的两个小飞机*/
		newEnemy(0,new E_PlaneExplore(0, 250),
				new S_AddLineSpeed(2, 0)
		);
		newEnemy(100,new E_PlaneExplore(480, 250),
				new S_AddLineSpeed(2, 180)
		);
		
		setHotDelay(2400);
		/*两侧交替飞入的小飞机*/
		newEnemy(0,new E_PlaneMove(-100,200),new S_AddLineSpeed(1, 0));
		newEnemy(0,new E_PlaneMove(580,300),new S_AddLineSpeed(1, 180));
		newEnemy(100,new E_PlaneMove(-100,200),new S_AddLineSpeed(1, 0));
		newEnemy(100,new E_PlaneMove(580,300),new S_AddLineSpeed(1, 180));
		newEnemy(200,new E_PlaneMove(-100,200),new S_AddLineSpeed(1, 0));
		newEnemy(200,new E_PlaneMove(580,300),new S_AddLineSpeed(1, 180));
		newEnemy(300,new E_PlaneMove(-100,200),new S_AddLineSpeed(1, 0));
		newEnemy(300,new E_PlaneMove(580,300),new S_AddLineSpeed(1, 180));
		newEnemy(400,new E_PlaneMove(-100,200),new S_AddLineSpeed(1, 0));
		newEnemy(400,new E_PlaneMove(580,300),new S_AddLineSpeed(1, 180));
		
		setHotDelay(3000);
		/*两个集中爆炸*/
		newEnemy(0,new E_SmallPurple(),new S_MoveToAndFire(new PPoint2D(200,0),new PPoint2D(200,100), 5,
				new BE_Bang(15,3,.05f,200,new B_Common2Purple())
		));
		newEnemy(0,new E_SmallPurple(),new S_MoveToAndFire(new PPoint2D(280,0),new PPoint2D(280,100), 5,
				new BE_Bang(15,3,.05f,200,new B_Common2Purple())
		));
		
		
		/*Boss立即开始*/
		newWave();
		// The boss team gets the same setup as in level 8: boss flag and delay 250 are set on
		// currentTeam after it is created.
		newEnemy(new ME_Level9Boss_1());
		currentTeam.isBoss=true;
		currentTeam.delay=250;		
		
	}
}
