/*
 * Its behaviour is an S_JobList script of two jobs, a wait and then a code job that spawns the
 * burst. Its own velocity is never set here.
 */
package dyk.bullet;

import common.TD.ResorcePool_Enemy;
import common.TD.TDBullet;
import common.THCopy.Camp;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_Wait;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;

import pzy.level_common.S_JobList;

/**
 * 爆炸导弹: flies with whatever velocity it is given and, 30 updates after it enters play, bursts
 * into a ring of 12 red bullets at speed 3 and is gone.
 */
public class B_ExploreMissile extends TDBullet {

	public B_ExploreMissile() {
		this.setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "dyk/explore_missile.png"));

		this.setScript(new S_JobList() {
			{
				this.addJob(new J_Wait(30));
				this.addJob(new J_ExcuteCode(new ICallBack() {

					@Override
					public void excute() {
						for (int i = 0; i < 12; i++) {
							B_Common2Red piece = new B_Common2Red();
							// With 30 * i for i from 0 to 11 the angles run 0 to 330, twelve equal
							// 30-degree steps around one full turn.
							piece.velocity.setQuantityAndAngle(3, 30 * i);
							// Every piece starts at the missile's position at that moment and
							// belongs to the enemy camp.
							entity.thCopy.addBullet(entity.location.x, entity.location.y, piece, Camp.Enemy);
						}
						// The missile is marked for removal once all twelve pieces exist.
						entity.isDestroied = true;
					}
				}));
			}
		});
	}
}
