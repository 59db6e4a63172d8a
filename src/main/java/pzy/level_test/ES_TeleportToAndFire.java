/*
 * Enemy job script that plays a charge animation at a target point, waits 25 ticks, teleports the
 * entity there, and then replaces itself with ES_Temp. ES_Temp fires the given emitter, waits
 * interval ticks, and installs a new ES_Temp. That loop re-fires the same emitter instance for as
 * long as the entity lives.
 */
package pzy.level_test;

import common.THCopy.BarrageEmitter2;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_FireBarrageEmitter;
import common.THCopy.job.J_TeleportTo;
import common.THCopy.job.J_Wait;
import common.lib.PJavaToolCase.ICallBack;

import pzy.level_3.script.S_JobList;

public class ES_TeleportToAndFire extends S_JobList{
	
	int interval;
	BarrageEmitter2 be;
	
	public ES_TeleportToAndFire(final float pointX,final float pointY,BarrageEmitter2 be,int interval) {
		this.interval = interval;
		this.be = be;
		addJob(new J_ExcuteCode(new ICallBack() {
			@Override
			public void excute() {
				entity.thCopy.addAnimePlayer(pointX, pointY, new A_Charge1());
			}
		}));
		addJob(new J_Wait(25));
		addJob(new J_TeleportTo(pointX, pointY));
		addJob(new J_ExcuteCode(new ICallBack() {
			@Override
			public void excute() {
				entity.setScript(new ES_Temp());
			}
		}));
	}
	
	/**
	 * An inner class, so each new instance reads be and interval from the enclosing script;
	 * replacing itself with a fresh instance is what makes the loop repeat.
	 */
	class ES_Temp extends S_JobList{
		public ES_Temp() {
			addJob(new J_FireBarrageEmitter(be,true,false));
			addJob(new J_Wait(interval));
			addJob(new J_ExcuteCode(new ICallBack() {
				@Override
				public void excute() {
					entity.setScript(new ES_Temp());					
				}
			}));
		}
	}

}
