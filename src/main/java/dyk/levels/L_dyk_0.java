/*
 * Builds the first level in its constructor. It picks the stage and boss music, empties the enemy
 * resource pool and loads animations into it, sets the background, and queues eleven waves of
 * teams and enemies. The last wave holds only a trigger. Once TC_OnWaveOver(10) holds, its action
 * switches to loading mode and adds a second trigger, whose load callback empties the pool again,
 * loads the boss assets and appends a boss wave.
 */
package dyk.levels;

import com.thcopy.newcreate.R;

import common.TD.Background_Sef;
import common.TD.ResorcePool_Enemy;
import common.TD.TDLevel;
import common.THCopy.THCopy;
import common.THCopy.Trigger;
import common.THCopy.TriggerAction;
import common.THCopy.TriggerActions.TA_LoadResorce;
import common.THCopy.TriggerConditions.TC_OnWaveOver;
import common.THCopy.other.Rander_AnimePlayer;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PVector;
import common.lib.PLgameToolCase.AnuAnime;

import dyk.enemy.E_PlaneExplore;
import dyk.enemy.E_PlaneFixed;
import dyk.enemy.ME_Level0Boss_1;
import dyk.script.S_AddLineSpeed;
import dyk.script.S_MoveNoWeapon;
import dyk.team.T_LinearMotion;
import dyk.team.T_Queue;
import dyk.team.T_QueueCurveMove;
import dyk.team.T_QueuePlanesMove;
import dyk.tool.Tool_CurveMoveDirection;
import dyk.tool.Tool_QueuePlanesMoveDirection;

import game.mvc.PDebug;

public class L_dyk_0 extends TDLevel {

	public L_dyk_0() {
		PDebug.out("L_dyk_0 开始被创建");
		
		music = R.raw.b3;
		bossMusic = R.raw.boss;
		
		// The pool is emptied before anything is loaded, so only the animations loaded below are
		// held in it.
		ResorcePool_Enemy.getInstance().releaseAllResorce(); 
		PDebug.out("地图：资源释放完毕");
		
		PDebug.out("地图：1");
		
		// Each call loads one animation by path into the shared enemy pool; the debug lines
		// between the calls only log progress.
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/mb_smoth_to_hero", 0);
		PDebug.out("地图：2");
		
		PDebug.out("地图：3");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_red", 0);
		PDebug.out("地图：4");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_green", 0);
		PDebug.out("地图：5");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_blue", 0);
		PDebug.out("地图：6");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_purple", 0);
		PDebug.out("地图：7");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_yellow", 0);
		PDebug.out("地图：8");
		Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/e_plane_fixed", 0);
		PDebug.out("地图：动画加载完毕");
		
		// 设置背景
		background = new Background_Sef("dyk/background/6.jpg");
		
		PDebug.out("地图：背景加载完毕");

		// 设置第一组敌人
		newWave(); {
			// The braces after newWave() are ordinary Java blocks with no tie to the call. Only
			// the order of calls decides which wave receives setHotDelay, newTeam and newEnemy.
			setHotDelay(100);
			newTeam(50, new T_LinearMotion(10, 30, new PVector(0, 2)));
		}
		
		newWave(); {
			setHotDelay(100);
			newTeam(50, new T_LinearMotion(10, 30, new PVector(0, 2)));
		}
		
		newWave(); {
			setHotDelay(100);
			newTeam(50, new T_LinearMotion(10, 30, new PVector(0, 2)));
		}
		
		newWave(); {
			setHotDelay(100);
			newTeam(50, new T_Queue(200, 0, 2,2,new PVector(0, 2)));
			newTeam(150, new T_Queue(300, 0, 2,2,new PVector(0, 2)));
			newTeam(200, new T_Queue(100, 0, 2,2,new PVector(0, 2)));
			newTeam(250, new T_Queue(200, 0, 2,2,new PVector(0, 2)));
			newTeam(300, new T_Queue(400, 0, 2,2,new PVector(0, 2)));
		}
		
		newWave(); {
			setHotDelay(100);
			newTeam(30, new T_Queue(50, 0, 9,2,new PVector(0, 2)));
		}
		
		newWave(); {
			setHotDelay(200);
			// Each script's first two arguments repeat its enemy's spawn point. The left and right
			// spawns at -100 and 580 have targets mirrored about x=240: 100 pairs with 380, and
			// 180 pairs with 300.
			newEnemy(0, new E_PlaneFixed(-100, 80), new S_MoveNoWeapon(-100, 80, 100, 100, 2));
			newEnemy(0, new E_PlaneFixed(580, 80), new S_MoveNoWeapon(580, 80, 380, 100, 2));
			
			newEnemy(50, new E_PlaneFixed(-100, 160), new S_MoveNoWeapon(-100, 160, 180, 180, 2));
			newEnemy(50, new E_PlaneFixed(580, 160), new S_MoveNoWeapon(580, 160, 300, 180, 2));
			
			newEnemy(100, new E_PlaneFixed(-100, 240), new S_MoveNoWeapon(-100, 240, 180, 260, 2));
			newEnemy(100, new E_PlaneFixed(580, 240), new S_MoveNoWeapon(580, 240, 300, 260, 2));
			
			newEnemy(150, new E_PlaneFixed(-100, 320), new S_MoveNoWeapon(-100, 320, 100, 340, 2));
			newEnemy(150, new E_PlaneFixed(580, 320), new S_MoveNoWeapon(580, 320, 380, 340, 2));
		}
		
		newWave(); {
			setHotDelay(100);
			
			// The planes spawn alternately at x=0 with angle 0 and at x=480 with angle 180, so
			// consecutive planes travel in opposite directions.
			newEnemy(0, new E_PlaneExplore(0, 250), new S_AddLineSpeed(2, 0));
			
			newEnemy(100, new E_PlaneExplore(480, 250), new S_AddLineSpeed(2, 180));
			
			newEnemy(200, new E_PlaneExplore(0, 250), new S_AddLineSpeed(2, 0));
			
			newEnemy(300, new E_PlaneExplore(480, 250), new S_AddLineSpeed(2, 180));
		}
		
		newWave(); {
			setHotDelay(100);
			
			// The LEFT and RIGHT teams are paired with x values that sum to 480 (50/430, 150/330,
			// 100/380), which mirrors them like the wave above.
			newTeam(50, new T_QueuePlanesMove(50, 100, 1,1,Tool_QueuePlanesMoveDirection.LEFT));
			
			newTeam(50, new T_QueuePlanesMove(430, 100, 1,1,Tool_QueuePlanesMoveDirection.RIGHT));
			
			newTeam(100, new T_QueuePlanesMove(150, 200, 1,1,Tool_QueuePlanesMoveDirection.LEFT));
			
			newTeam(100, new T_QueuePlanesMove(330, 200, 1,1,Tool_QueuePlanesMoveDirection.RIGHT));
			
			newTeam(150, new T_QueuePlanesMove(100, 300, 1,1,Tool_QueuePlanesMoveDirection.LEFT));
			
			newTeam(150, new T_QueuePlanesMove(380, 300, 1,1,Tool_QueuePlanesMoveDirection.RIGHT));
		}
		
		newWave(); {
			setHotDelay(100);
			
			newTeam(50, new T_QueuePlanesMove(40, 200, 5,2,Tool_QueuePlanesMoveDirection.UP));
			
		}
		
		newWave(); {
			setHotDelay(100);
			
			// All four curve directions start together, with the same first argument of 50.
			newTeam(50, new T_QueueCurveMove(20, Tool_CurveMoveDirection.RIGTHT_UP));
			
			newTeam(50, new T_QueueCurveMove(20, Tool_CurveMoveDirection.LEFT_UP));
			
			newTeam(50, new T_QueueCurveMove(20, Tool_CurveMoveDirection.RIGHT_DOWN));
			
			newTeam(50, new T_QueueCurveMove(20, Tool_CurveMoveDirection.LEFT_DOWN));
			
		}
		
		newWave(); {
			
			//设置boss触发器
			Trigger trigger = new Trigger();
			// This wave contains nothing but the trigger, so it only starts the boss chain.
			trigger.addCondition(new TC_OnWaveOver(10));
			
			trigger.addAction(new TriggerAction() {
				
				@Override
				public void onUpdate(THCopy thCopy) {
					
					//载入模式
					thCopy.setLoadingMode(true);
					
					Trigger trigger = new Trigger();
					// Loading the boss is wrapped in a second trigger with a TA_LoadResorce action
					// and is added to thCopy at run time, not to this level's trigger list.
					trigger.addAction(new TA_LoadResorce(new ICallBack() {
						
						@Override
						public void excute() {	
							try {
								Thread.sleep(10000);
							} catch (Exception e) {
							}
							// The pool is emptied again before the boss assets load, so the
							// earlier animations are dropped. The shared bullet and smoke
							// animations are loaded again below.
							ResorcePool_Enemy.getInstance().releaseAllResorce(); 
					
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/boss1", 0);
							
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/mb_smoth_to_hero", 0);
							// The power animation is built directly as an AnuAnime, unlike the
							// others, which go through newAnuAnimeRander.
							new AnuAnime("dyk/power", ResorcePool_Enemy.getInstance(), 0, 1);
							
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_red", 0);
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_green", 0);
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_blue", 0);
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_purple", 0);
							Rander_AnimePlayer.newAnuAnimeRander(ResorcePool_Enemy.getInstance(), "dyk/bullet_yellow", 0);
							
							// This callback calls the level's own newWave and newEnemy, so the
							// boss wave is added after the constructor has finished.
							newWave();
							newEnemy(new ME_Level0Boss_1());
							// The boss settings are applied to currentTeam only after newEnemy has
							// run.
							currentTeam.isBoss = true;
							currentTeam.delay =250;
						}
					}));
					
					thCopy.addTrigger(trigger);
					
					setDone(true);
				}
				
				@Override
				public void inital(THCopy thCopy) {
					
				}
			});
			
			
			// Without this add, the trigger is referenced nowhere else, and the boss chain would
			// never start.
			triggers.add(trigger);
			
		}
		
		
		
		PDebug.out("地图：创建完毕");
	}
}
