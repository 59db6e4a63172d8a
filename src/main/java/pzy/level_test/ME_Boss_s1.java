/*
 * First boss phase. It enters from above the screen, turns to face the hero, and alternates
 * triangle-line barrages with repositioning moves, while a missile weapon fires homing rings every
 * 250 ticks. S_Temp runs once to set up the entrance, facing script and weapon, then hands over to
 * S_Temp_2, which repeats by installing a fresh copy of itself. When this phase dies, the game
 * swaps in ME_Boss_s2.
 */
package pzy.level_test;

import common.TD.ResorcePool_Enemy;
import common.TD.TDEnemy;
import common.TD.TDWeapon;
import common.THCopy.Camp;
import common.THCopy.Unit;
import common.THCopy.engineScript.ES_LetUnitFaceToUnit;
import common.THCopy.job.J_AddBrrageEmitter;
import common.THCopy.job.J_BossMove;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SetWeapon;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_3Layer;
import common.THCopy.other.Rander_AnimePlayer;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;

import pzy.level_3.script.S_JobList;

public class ME_Boss_s1 extends TDEnemy{

	/**
	 * Set by the first S_Temp job and later given to the J_BossMove jobs, so those moves must run
	 * after the setup job.
	 */
	ES_LetUnitFaceToUnit es;
	
	public ME_Boss_s1(){
		
		Rander_3Layer rander = new Rander_3Layer();
		rander.setMainLayer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "pzy/enemy/boss1.png"));
		Rander_AnimePlayer low = Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance(), "pzy/enemy/boss1_low_layer.png", 1, 2);
		low.getAnimePlayer().frameDelay = 3;
		rander.setLowLayer(low);
		
		randerAngle = 90;
		setRanderer(rander);
		
		// With auto-destroy off, the boss stays alive after going off screen, since it begins at y
		// -200.
		autoDestroy = false;
		autoAngle = true;
		
		hp = 120000;
	
		setScript(new S_Temp());
		
	}
	
	@Override
	public void onDie() {
		super.onDie();
		// The death handler passes this boss and a new second-phase boss to EnemyChangeState,
		// which moves the fight into its next phase.
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
	
	class S_Temp extends S_JobList{
		S_Temp(){
			addJob(new J_TeleportTo(240, -200));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					// The facing script is created here, not in the constructor, so that thCopy
					// can supply the hero unit when the job runs.
					es = new ES_LetUnitFaceToUnit(ME_Boss_s1.this, ME_Boss_s1.this.thCopy.getHeroUnit());
					thCopy.addEngineScript(es);
				}
			}));
			addJob(new J_SmothMoveTo(240,200,5,3,true,false));
			addJob(new J_Wait(25));
			// The weapon is attached only after the entrance move and a 25-tick pause, so no
			// missiles fire during the entrance.
			addJob(new J_SetWeapon(new W_Temp_MissileAttack(ME_Boss_s1.this)));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new S_Temp_2());
				}
			}));
		}
	}
	
	class W_Temp_MissileAttack extends TDWeapon{
		
		public W_Temp_MissileAttack(Unit unit) {
			super(unit);
			fireInterval = 250;
		}

		@Override
		public void onFire() {
			// Each shot sends a 4-bullet homing ring oriented by the boss's current angle, which
			// the facing script keeps pointed at the hero.
			unit.thCopy.addBarrageEmitter(BE_MissileAttack.newSample(unit.angle), ME_Boss_s1.this, Camp.Enemy);
		}
		
	}
	
	/**
	 * Six triangle lines go out 100 ticks apart, with a boss move after every second line; the
	 * last job restarts the cycle with a new instance.
	 */
	class S_Temp_2 extends S_JobList{

		S_Temp_2(){
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(150, 200),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(200, 100),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_BossMove(es, 25, 40, 180, 5));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(100, 380),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(300, 240),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_BossMove(es, 25, 400, 130, 5));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(180, 50),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(240, 480),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			addJob(new J_BossMove(es, 25, 240, 200, 5));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new S_Temp_2());
				}
			}));
		}
		
	}
	
	
}
