/*
 * Second boss phase, created by the first phase's death handler. It sets up a facing script toward
 * the hero, moves to (240, 200), waits 250 ticks, and then hands over to a repeating S_Temp_2
 * cycle. That cycle fires two pairs of slanted triangle lines, then a proton explosion from the
 * boss, then two moves, and restarts itself.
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
import common.THCopy.job.J_MoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_3Layer;
import common.THCopy.other.Rander_AnimePlayer;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;

import pzy.level_3.script.S_JobList;

public class ME_Boss_s2 extends TDEnemy{

	ES_LetUnitFaceToUnit es;
	
	public ME_Boss_s2(){
		
		Rander_3Layer rander = new Rander_3Layer();
		rander.setMainLayer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "pzy/enemy/boss1.png"));
		Rander_AnimePlayer low = Rander_AnimePlayer.newSingleFileAnimeRander(ResorcePool_Enemy.getInstance(), "pzy/enemy/boss1_low_layer.png", 1, 2);
		low.getAnimePlayer().frameDelay = 3;
		rander.setLowLayer(low);
		
		randerAngle = 90;
		setRanderer(rander);
		
		autoDestroy = false;
		autoAngle = true;
		
		hp = 150000;
	
		// Unlike the first phase, there is no teleport, so the boss starts wherever its new
		// instance is placed.
		setScript(new S_Temp());
		
	}
	
	class S_Temp extends S_JobList{
		S_Temp(){
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					es = new ES_LetUnitFaceToUnit(ME_Boss_s2.this, ME_Boss_s2.this.thCopy.getHeroUnit());
					thCopy.addEngineScript(es);
				}
			}));
			addJob(new J_MoveTo(240, 200, 5));
			addJob(new J_Wait(250));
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
			unit.thCopy.addBarrageEmitter(BE_MissileAttack.newSample(unit.angle), ME_Boss_s2.this, false,0,0,Camp.Enemy);
		}
		
	}
	
	class S_Temp_2 extends S_JobList{

		S_Temp_2(){
			// The two lines run from x -10 to 490 and cross each other, with both rows falling
			// straight along angle 90.
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(-10, 50,490,150,90),null,true,0,0,true,0,false));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(-10, 150,490,50,90),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			// The boolean overload derives the fall angle from the line itself, so these rows fall
			// away from the line rather than along a fixed angle.
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(240,0,480,700,true),null,true,0,0,true,0,false));
			addJob(new J_AddBrrageEmitter(BE_TrigleLine.newSample(-10, 150,490,50,true),null,true,0,0,true,0,false));
			addJob(new J_Wait(100));
			// The explosion is attached to the boss and comes 100 ticks after the second pair of
			// lines, followed by a 15-tick wait before the boss moves.
			addJob(new J_AddBrrageEmitter(BE_ProtonExplosion.newSample(),ME_Boss_s2.this,false));
			addJob(new J_Wait(15));
			addJob(new J_BossMove(es, 25, 40, 180, 5));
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
