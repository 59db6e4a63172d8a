/*
 * Defines a first-stage boss with 150000 hp, drawn with the red UFO picture, whose behaviour lives
 * in an anonymous EntityScript. On the first update the script places the entity at (240, -20).
 * While stage is 0 it keeps a JobList1 running and builds a new one each time the old one is done,
 * so the pattern loops. JobList1 queues the same block for each of seven waypoints: a smooth move,
 * four volleys from three donut emitters whose setInfo values are rewritten just before each
 * volley, then twelve spray bursts aimed at the hero. On death the boss passes itself and a new
 * ME_Boss_s2 to thCopy.EnemyChangeState.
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

public class ME_Boss extends E_UFO{

	public ME_Boss() {
		hp = 150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		// The emitters live on the script object, not on a job list, so every JobList1 created
		// here shares the same three donut emitters and the same spray emitter.
		this.setScript(new EntityScript() {
			JobList jobList;

			// The three donut emitters share the same sample image and differ only in their
			// setTimeInfo and setRingInfo arguments; the setInfo values given here are overwritten
			// by the J_ExcuteCode job queued before each volley.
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
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));

				be_donut_small_green_2 = new BE_Donuts();
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));

				be_donut_small_green_3 = new BE_Donuts();
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));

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
			
			// first makes the placement and stage reset happen on one update only, not on every
			// update.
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
					// A null list means no lap has started yet; a finished list means a full lap
					// over the seven waypoints has ended, and a fresh JobList1 restarts the
					// pattern from the first waypoint. The new list is attached before its first
					// onUpdate so its jobs have the entity to act on.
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
						// The move is queued first, so every volley for this waypoint comes after
						// it in the queue.
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.10f));
						
						// ------------------------------------------------ 指环弹
						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(60, 60*2, 20);
								be_donut_small_green_2.setInfo(60, 60*2, 20);
								be_donut_small_green_3.setInfo(60, 60*2, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));

						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(60*2.5f, 60*3.5f, 20);
								be_donut_small_green_2.setInfo(60*2.5f, 60*3.5f, 20);
								be_donut_small_green_3.setInfo(60*2.5f, 60*3.5f, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));

						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(60*4, 60*5, 20);
								be_donut_small_green_2.setInfo(60*4, 60*5, 20);
								be_donut_small_green_3.setInfo(60*4, 60*5, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));

						addJob(new J_ExcuteCode(new ICallBack() {
							@Override
							public void excute() {
								be_donut_small_green.setInfo(-30, 30, 20);
								be_donut_small_green_2.setInfo(-30, 30, 20);
								be_donut_small_green_3.setInfo(-30, 30, 20);
							}
						}));
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						addJob(new J_Wait(26));
						// Together with the J_Wait(26) above it, this gives a pause of 126 between
						// the last donut volley and the spray bursts.
						addJob(new J_Wait(100));
						
						// ------------------------------------------------ 针状弹
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(30);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-30);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-90);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-60);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-120);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-180);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-150);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-210);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-270);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-240);
						}});
						addJob(new J_FireTDBarrage(be_ray){{
							setAngleMode_AimHero();
							setShitAngle(-300);
						}});
						
						// Pause after the spray bursts, before the move to the next waypoint, or
						// before the list ends after the seventh point.
						addJob(new J_Wait(50));
					}
				}

				
			}
		});
	}
	
	@Override
	public void onDie() {
		super.onDie();
		// super.onDie() runs first, then the boss hands over to the second stage.
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
}
