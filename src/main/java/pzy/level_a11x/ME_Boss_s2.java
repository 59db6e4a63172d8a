/*
 * Defines a second boss stage with 200000 hp and the red UFO picture. Its script repeats JobList1
 * as ME_Boss does: a new list is built and attached whenever none exists or the last one is done.
 * JobList1 makes two passes over the same seven points. The first pass uses 8 as the move argument
 * and waits of 3 between donut rounds. The second uses 4 and waits of 10, and adds eighteen aimed
 * sprays per point. Callback jobs change the shared mid-green donut emitters in place, so each
 * firing uses the values from the callback queued just before it.
 */
package pzy.level_a11x;

import common.TD.ResorcePool_Enemy;
import common.TD.bullet.Bullet_Self;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_ExcuteCode;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.JobList;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.ICallBack;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class ME_Boss_s2 extends E_UFO{
	
	public ME_Boss_s2() {
		hp=200000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {
			JobList jobList;
			BE_Donuts be_donut_small_green=new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;
			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			BE_Spray be_ray;
			{
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_2=new BE_Donuts();
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_donut_small_green_3=new BE_Donuts();
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));
				
				be_ring_fast=new BE_Ring();
				be_ring_fast.set(5, 0, 40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
				be_ring_slow=new BE_Ring();
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
				be_ray=new BE_Spray();
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			boolean first=true;
			int stage=0;
			public void onUpdate() {
				if(first) {
					first=false;
					entity.setLocation(240, -20);
					stage=0;
				}
				if(stage==0) {
					if(jobList==null||jobList.isDone()) {
						jobList=new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			class JobList1 extends JobList{
				public JobList1() {
					ArrayList<PPoint2D> l=new ArrayList<PPoint2D>();
					l.add(new PPoint2D(240, 300));
					l.add(new PPoint2D(50, 200));
					l.add(new PPoint2D(300, 200));
					l.add(new PPoint2D(240, 300));
					l.add(new PPoint2D(40, 400));
					l.add(new PPoint2D(400, 330));
					l.add(new PPoint2D(240, 100));
					// fast pass over all points first
					for(PPoint2D d:l) {
						addJob(new J_SmothMoveTo(d.x, d.y, 8, 0.1f));
						// Six rounds per point, with temp running from 0 to 5 and stepping the
						// setInfo range by 60. For example, temp=0 gives -15..15, temp=2 gives
						// 105..135 and temp=5 gives 285..315.
						for(int temp1=0;temp1<6;temp1++) {
							// temp1 changes on every turn, so the anonymous class cannot capture
							// it; the final copy gives each callback its own value.
							final int temp=temp1;
							addJob(new J_ExcuteCode(new ICallBack() {
								public void excute() {
									be_donut_small_green.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_2.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_3.setInfo(temp*60-15, temp*60+15, 8);
									// Time info is set here too because the second pass sets the
									// same emitters back to (3, 150). Without this, the next
									// cycle's first pass would fire with those values.
									be_donut_small_green.setTimeInfo(1, 300);
									be_donut_small_green_2.setTimeInfo(1, 300);
									be_donut_small_green_3.setTimeInfo(1, 300);
								}
							}));
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							addJob(new J_Wait(3));
						}
					}
					// then a slower pass with the aimed sprays
					for(PPoint2D d:l) {
						addJob(new J_SmothMoveTo(d.x, d.y, 4, 0.1f));
						for(int temp1=0;temp1<6;temp1++) {
							final int temp=temp1;
							addJob(new J_ExcuteCode(new ICallBack() {
								public void excute() {
									// Restores the (3, 150) time info from the initializer,
									// replacing the (1, 300) set during the first pass.
									be_donut_small_green.setTimeInfo(3, 150);
									be_donut_small_green_2.setTimeInfo(3, 150);
									be_donut_small_green_3.setTimeInfo(3, 150);
									be_donut_small_green.setInfo(temp*60-15, temp*60+15, 10);
									be_donut_small_green_2.setInfo(temp*60-15, temp*60+15, 10);
									be_donut_small_green_3.setInfo(temp*60-15, temp*60+15, 10);
								}
							}));
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							addJob(new J_Wait(10));
						}
						addJob(new J_Wait(100));
						// Eighteen sprays per point, all with setAngleMode_AimHero and with
						// setShitAngle of i*60, i*60+15 and i*60-15; for example, i=5 gives 300,
						// 315 and 285. i is a final copy for the same capture reason as temp.
						for(int temp1=0;temp1<6;temp1++) {
							final int i=temp1;
							addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(i*60);}});
							addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(i*60+15);}});
							addJob(new J_FireTDBarrage(be_ray) {{setAngleMode_AimHero();setShitAngle(i*60-15);}});
						}
						addJob(new J_Wait(50));
					}
				}
			}
		});
	}
}
