/*
 * Builds an endless-style boss rush as numbered loading stages. The constructor registers one
 * callback per stage with newLoading. When a stage runs, its callback clears enemy data and the
 * resource pool, calls initialize to reload the animations, builds a Team_SelfDef from
 * Tool_NewBoss ids, adds it, and opens a new wave. Stages cover each single boss, each pair of
 * ids, and then every entry of combinationList twice.
 */
package dyk.levels;

import common.TD.Background_Sef;
import common.TD.ResorcePool_Enemy;
import common.TD.TDLevel;
import common.TD.TDTHCopy;
import common.THCopy.Enemy;
import common.THCopy.Team;
import common.THCopy.other.Rander_AnimePlayer;
import common.THCopy.other.Team_SelfDef;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PLgameToolCase.AnuAnime;

import dyk.prop_burst.PBRule_L_dyk_ultimate;
import dyk.tool.DT_Permutation;
import dyk.tool.Tool_NewBoss;

import java.util.ArrayList;

public class L_dyk_ultimate extends TDLevel{
	public L_dyk_ultimate(){
		background=new Background_Sef("dyk/background/6.jpg");
		propBurstRule=new PBRule_L_dyk_ultimate();
		// Sizes 3 to 9 are collected here; teams of one and two bosses are built by the dedicated
		// loops further down.
		int size=3;
		// The stage counter starts at 1, and each newLoading call uses the current value and then
		// increments it. The ten single-boss stages are therefore numbered 1 to 10.
		int loading=1;
		/*生成所有组合*/
		DT_Permutation permutation=new DT_Permutation();
		ArrayList<int[]> combinationList=new ArrayList<int[]>();
		// Ids run from 9 down to 0, and every id here is passed to Tool_NewBoss.newBoss.
		int[] data={9,8,7,6,5,4,3,2,1,0};
		while(size<10){
			combinationList.addAll(permutation.<Integer>GetCombination(data,size));
			size++;
		}
		/*一个Boss*/
		for(int i=0;i<10;i++){
			// Copies the loop index into a final local, because an anonymous ICallBack can only
			// capture final or effectively final locals.
			final int id=i;
			newLoading(loading, new ICallBack(){
				@Override
				public void excute() {
					// Enemy data and the pool are cleared before initialize and the new team, so
					// each stage builds its bosses after a reset rather than on top of the
					// previous stage.
					TDTHCopy.getInstance().cleanEnemyData();
					ResorcePool_Enemy.getInstance().releaseAllResorce();
					initialize();
					Enemy boss=Tool_NewBoss.newBoss(id);
					Team team=new Team_SelfDef();
					team.autoDestroy=true;
					team.units.add(boss);
					team.isBoss=true;
					team.delay=100;
					TDTHCopy.getInstance().addTeam(team);
					newWave();
				}
			});
			loading++;
		}
		newWave();
		
		/*两个Boss*/
		for(int i=0;i<10;i++){
			// Starting j at i lists each unordered pair once: 10+9+...+1 = 55 stages, numbered 11
			// to 65. The case i==j puts two copies of one boss in a team; for example, i=j=3 gives
			// two newBoss(3).
			for(int j=i;j<10;j++){
				final int i1=i;
				final int j1=j;
				newLoading(loading,new ICallBack(){
					@Override
					public void excute() {
						TDTHCopy.getInstance().cleanEnemyData();
						ResorcePool_Enemy.getInstance().releaseAllResorce();
						initialize();
						Enemy boss1=Tool_NewBoss.newBoss(i1);
						Enemy boss2=Tool_NewBoss.newBoss(j1);
						Team team=new Team_SelfDef();
						team.autoDestroy=true;
						team.units.add(boss1);
						team.units.add(boss2);
						team.isBoss=true;
						team.delay=100;
						TDTHCopy.getInstance().addTeam(team);
						newWave();
					}
				});
				loading++;
			}
		}
		newWave();
		
		/*组合Boss*/
		for(int i=0;i<combinationList.size();i++){
			final int i1=i;
			newLoading(loading,new ICallBack(){
				@Override
				public void excute() {
					TDTHCopy.getInstance().cleanEnemyData();
					ResorcePool_Enemy.getInstance().releaseAllResorce();
					initialize();
					// The entry is looked up by index when the stage runs, not when the callback
					// is built.
					int[] a=combinationList.get(i1);
					Team team=new Team_SelfDef();
					team.autoDestroy=true;
					for(int id:a){
						Enemy boss=Tool_NewBoss.newBoss(id);
						team.units.add(boss);
					}
					team.isBoss=true;
					team.delay=100;
					TDTHCopy.getInstance().addTeam(team);
					newWave();
				}
			});
			loading++;
		}
		newWave();
		
		/*组合Boss再来一轮*/
		for(int i=0;i<combinationList.size();i++){
			final int i1=i;
			newLoading(loading,new ICallBack(){
				@Override
				public void excute() {
					TDTHCopy.getInstance().cleanEnemyData();
					ResorcePool_Enemy.getInstance().releaseAllResorce();
					initialize();
					int[] a=combinationList.get(i1);
					Team team=new Team_SelfDef();
					team.autoDestroy=true;
					for(int id:a){
						Enemy boss=Tool_NewBoss.newBoss(id);
						team.units.add(boss);
					}
					team.isBoss=true;
					team.delay=100;
					TDTHCopy.getInstance().addTeam(team);
					newWave();
				}
			});
			loading++;
		}
		newWave();
	}
	
	/**
	 * Empties the enemy resource pool, then registers the dyk/ animations listed below into it.
	 * Stage callbacks call releaseAllResorce just before this, so the pool is released twice per
	 * stage.
	 */
	public void initialize(){
		ResorcePool_Enemy.getInstance().releaseAllResorce();
		
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/boss1",0);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/mb_smoth_to_hero",0);
		new AnuAnime(
				"dyk/power",
				ResorcePool_Enemy.getInstance(),
				0,
				1);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/bullet_red",0);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/bullet_green",0);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/bullet_blue",0);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/bullet_purple",0);
		Rander_AnimePlayer.newAnuAnimeRander(
				ResorcePool_Enemy.getInstance(),
				"dyk/bullet_yellow",0);
	}
}
