/*
 * Defines a second-stage boss with 200000 hp and the same picture and script layout as ME_Boss: it
 * is placed at (240, -20) on the first update, and a new JobList1 replaces each one that finishes
 * while stage is 0. Its JobList1 makes two passes over the same seven waypoints. The first pass
 * moves with speed argument 8 and fires six quick volleys per point from the three shared donut
 * emitters. The second pass moves with 4, fires six slower volleys, waits, then fires eighteen
 * spray bursts aimed at the hero. No onDie override is present here.
 */
package pzy.level_9x;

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
		hp = 200000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		this.setScript(new EntityScript() {
			JobList jobList;

			BE_Donuts be_donut_small_green = new BE_Donuts();
			BE_Donuts be_donut_small_green_2;
			BE_Donuts be_donut_small_green_3;
			
			BE_Ring be_ring_fast;
			BE_Ring be_ring_slow;
			
			BE_Spray be_ray;
			{
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(2, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				// These emitters use the ring_mid_green image instead of the first stage's
				// ring_small_green.
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

				be_donut_small_green_2 = new BE_Donuts();
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

				be_donut_small_green_3 = new BE_Donuts();
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_mid_green.png"));

				be_ring_fast = new BE_Ring();
				be_ring_fast.set(5, 0, 40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
				
				be_ring_slow = new BE_Ring();
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
				
				be_ray = new BE_Spray();
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			
			boolean first = true;
			int stage = 0;
			
			@Override
			public void onUpdate() {
				if(first){
					first = false;
					entity.setLocation(240f, -20f);
					stage = 0;
				}
				
				if(stage == 0){
					if(jobList == null || jobList.isDone()){
						jobList = new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			
			//1阶段
			class JobList1 extends JobList{

				public JobList1() {

					ArrayList<PPoint2D> points = new ArrayList<PPoint2D>();
					points.add(new PPoint2D(240, 300));
					points.add(new PPoint2D(50, 200));
					points.add(new PPoint2D(300, 200));
					points.add(new PPoint2D(240, 300));
					points.add(new PPoint2D(40, 400));
					points.add(new PPoint2D(400, 330));
					points.add(new PPoint2D(240, 100));
					
					for (PPoint2D p : points) {
						addJob(new J_SmothMoveTo(p.x, p.y, 8, 0.10f));
						// temp is a final copy of i, so each callback keeps this iteration's
						// value. For i = 2 the pair is (2*60-15, 2*60+15) = (105, 135), and the
						// six iterations cover (-15, 15) up to (285, 315) in steps of 60.
						for(int i=0;i<6;i++){
							final int temp = i;
							addJob(new J_ExcuteCode(new ICallBack() {
								@Override
								public void excute() {
									be_donut_small_green.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_2.setInfo(temp*60-15, temp*60+15, 8);
									be_donut_small_green_3.setInfo(temp*60-15, temp*60+15, 8);

									// This overrides each emitter's own time settings from the
									// initializer block, (2, 150) or (3, 150), so all three fire
									// with (1, 300) during this pass.
									be_donut_small_green.setTimeInfo(1, 300);
									be_donut_small_green_2.setTimeInfo(1, 300);
									be_donut_small_green_3.setTimeInfo(1, 300);
								}
							}));
							addJob(new J_FireTDBarrage(be_donut_small_green));
							addJob(new J_FireTDBarrage(be_donut_small_green_2));
							addJob(new J_FireTDBarrage(be_donut_small_green_3));
							// A wait of 3 between volleys lets the six sectors come out almost
							// back to back.
							addJob(new J_Wait(3));
						}
						
					}
					
					ArrayList<PPoint2D> points2 = new ArrayList<PPoint2D>();
					points2.add(new PPoint2D(240, 300));
					points2.add(new PPoint2D(50, 200));
					points2.add(new PPoint2D(300, 200));
					points2.add(new PPoint2D(240, 300));
					points2.add(new PPoint2D(40, 400));
					points2.add(new PPoint2D(400, 330));
					points2.add(new PPoint2D(240, 100));
					
					for (PPoint2D p : points2) {
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.10f));
						for(int i=0;i<6;i++){
							final int temp = i;
							addJob(new J_ExcuteCode(new ICallBack() {
								@Override
								public void excute() {
									// The first pass left (1, 300) on all three emitters, so each
									// callback here resets time info, to (3, 150) for all three,
									// before the volley. This includes the first emitter, which
									// started at (2, 150).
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
						// Pause of 100 between the donut volleys and the spray bursts at this
						// waypoint.
						addJob(new J_Wait(100));
						for(int i=0;i<6;i++){
							final int temp = i;
							// Three aimed bursts per i, at offsets temp*60, temp*60+15 and
							// temp*60-15, for example 300, 315 and 285 when i = 5; six iterations
							// queue eighteen bursts.
							addJob(new J_FireTDBarrage(be_ray){{
								setAngleMode_AimHero();
								setShitAngle(temp*60);
							}});
							addJob(new J_FireTDBarrage(be_ray){{
								setAngleMode_AimHero();
								setShitAngle(temp*60+15);
							}});
							addJob(new J_FireTDBarrage(be_ray){{
								setAngleMode_AimHero();
								setShitAngle(temp*60-15);
							}});
						}
						addJob(new J_Wait(50));
					}
				}

				
			}
		});
	}
}
