/*
 * Bullet that splits into rings of bullets. The scripted form moves by the given speed and angle,
 * waits splitDelay, then either keeps splitting in place itself or spawns scripted children that
 * split again. Plain MB_Split pieces have no script and keep only the velocity they were given.
 */
package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.Camp;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;

import dyk.job.J_AddLineSpeed;

import pzy.level_common.S_JobList;

public class MB_Split extends TDBullet {

	public MB_Split() {
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/bullet_19.png"));
	}

	/**
	 * splitCount limits how many rings are made, and isSonSplit picks between the two schemes.
	 */
	public MB_Split(float angle, float speed, int splitDelay,
			int splitCount, int splitNum, boolean isSonSplit) {

		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/bullet_19.png"));
		
		setScript(new MBS_Split(angle, speed, splitDelay, splitCount, splitNum, isSonSplit));
	}

	/**
	 * Jobs are queued as add-speed, wait, then the split callback.
	 */
	public class MBS_Split extends S_JobList {

		public MBS_Split(float angle, float speed, int splitDelay,
				final int splitCount, final int splitNum, final boolean isSonSplit) {
			
			this.addJob(new J_AddLineSpeed(speed, angle));
			this.addJob(new J_Wait(splitDelay));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				
				@Override
				public void excute() {
					
					// Example with splitCount 3: this first ring is made without checking the
					// count, then MBS_Split_2 gets 2, fires, gets 1, fires, gets 0 and stops, so 3
					// rings in all.
					if(!isSonSplit){
						
						for (int i = 0; i < splitNum; i++) {
							MB_Split temMB_Split = new MB_Split();
							// 360 / splitNum is integer division: splitNum 7 gives steps of 51
							// degrees, so the last spoke is at 306. A splitNum of 0 throws
							// ArithmeticException.
							temMB_Split.velocity.setQuantityAndAngle(2, 360 / splitNum * i);
							entity.thCopy.addBullet(entity.location.x, entity.location.y, temMB_Split, Camp.Enemy);
						}
						
						entity.setScript(new MBS_Split_2(speed, splitDelay, splitNum, splitCount - 1));
						
					}else{
						// Each child carries splitCount - 1, so the recursion ends when a
						// generation holds 0. Starting from 2 gives splitNum children, then
						// splitNum squared grandchildren, and those do not split.
						if(splitCount>0){
							for (int i = 0; i < splitNum; i++) {
								entity.thCopy.addBullet(entity.location.x, entity.location.y, new MB_Split(360 / splitNum * i, speed, splitDelay, splitCount - 1, splitNum, true), Camp.Enemy);
							}
						}
					}
	
				}
			}));
		}
	}
	
	/**
	 * Repeating stage for the non-son scheme: it waits, fires a ring and swaps in a fresh copy of
	 * itself with one less count.
	 */
	public class MBS_Split_2 extends S_JobList {

		public MBS_Split_2(final float speed, final int splitDelay,
				final int splitNum, final int splitCount) {
			
			this.addJob(new J_Wait(splitDelay));
			this.addJob(new J_ExcuteCode(new ICallBack() {
				
				@Override
				public void excute() {
					
					if(splitCount>0){
						for (int i = 0; i < splitNum; i++) {
							MB_Split temMB_Split = new MB_Split();
							temMB_Split.velocity.setQuantityAndAngle(2, 360 / splitNum * i);
							entity.thCopy.addBullet(entity.location.x, entity.location.y, temMB_Split, Camp.Enemy);
						}
						
						entity.setScript(new MBS_Split_2(speed, splitDelay, splitNum, splitCount - 1));
						
					}
				}
			}));
		}
	}



}
