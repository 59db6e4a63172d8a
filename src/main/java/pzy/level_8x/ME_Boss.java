/*
 * Defines the first phase of a three-phase boss: a 150000-hp entity whose script loops a job list.
 * The job list moves the entity through seven points and fires donut, ring and aimed spray volleys
 * at each point. On death, thCopy.EnemyChangeState puts the second phase in its place.
 */
package pzy.level_8x;

import common.TD.ResorcePool_Enemy;
import common.TD.bullet.Bullet_Self;
import common.TD.job.J_FireTDBarrage;
import common.THCopy.EntityScript;
import common.THCopy.job.J_SmothMoveTo;
import common.THCopy.job.J_Wait;
import common.THCopy.other.JobList;
import common.THCopy.other.Rander_Picture;
import common.lib.PJavaToolCase.PPoint2D;

import java.util.ArrayList;

public class ME_Boss extends E_UFO {
	
	public ME_Boss() {
		hp = 150000;
		setRanderer(new Rander_Picture(ResorcePool_Enemy.getInstance(), "enemy/ufo_red.png"));
		setScript(new EntityScript() {
			JobList jobList;
			
			//弹型
			BE_Donuts be_donut_small_green = new BE_Donuts();
			{
				// Instance initializer blocks run in textual order when the anonymous script is
				// built, so every emitter is configured before onUpdate creates the first
				// JobList1. The three donut emitters differ only in their first two ring values
				// (60/3, 80/5, 100/6), and each emitter object is reused by every job that fires
				// it.
				be_donut_small_green.setInfo(45, 855, 100);
				be_donut_small_green.setTimeInfo(3, 150);
				be_donut_small_green.setRingInfo(60, 3, 5);
				be_donut_small_green.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_2 = new BE_Donuts();
			{
				be_donut_small_green_2.setInfo(45, 855, 100);
				be_donut_small_green_2.setTimeInfo(3, 150);
				be_donut_small_green_2.setRingInfo(80, 5, 5);
				be_donut_small_green_2.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Donuts be_donut_small_green_3 = new BE_Donuts();
			{
				be_donut_small_green_3.setInfo(45, 855, 100);
				be_donut_small_green_3.setTimeInfo(3, 150);
				be_donut_small_green_3.setRingInfo(100, 6, 5);
				be_donut_small_green_3.setSample(new Bullet_Self("bullet/ring_small_green.png"));
			}
			BE_Ring be_ring_fast = new BE_Ring();
			{
				be_ring_fast.set(5, 0, 40);
				be_ring_fast.setSample(new Bullet_Self("bullet/bullet_2_red.png"));
			}
			BE_Ring be_ring_slow = new BE_Ring();
			{
				be_ring_slow.set(3, 0, 35);
				be_ring_slow.setSample(new Bullet_Self("bullet/bullet_2_yellow.png"));
			}
			BE_Spray be_ray = new BE_Spray();
			{
				be_ray.setBulletInfo(3, 5, 9);
				be_ray.setSpeedInfo(7, 0, 0.9f);
				be_ray.setSample(new Bullet_Self("bullet/bullet_mid.png"));
			}
			
			//行为实现
			boolean first = true;
			int stage = 0;
			@Override
			public void onUpdate() {
				// On the first update only, the entity is placed at (240, -20) before any job
				// runs, so the first move starts from there.
				if (first) {
					first  = false;
					entity.setLocation(240,-20);
					stage = 0;
				}
				if (stage == 0) {
					// A missing or finished job list is replaced by a fresh JobList1, so the
					// seven-point pattern repeats while updates keep coming.
					if (jobList == null || jobList.isDone()) {
						jobList = new JobList1();
						jobList.attachToEntity(entity);
					}
					jobList.onUpdate();
				}
			}
			
			//JobList List
			class JobList1 extends JobList {
				public JobList1() {
					ArrayList<PPoint2D> list = new ArrayList<>();
					list.add(new PPoint2D(240,300));
					list.add(new PPoint2D(50,200));
					list.add(new PPoint2D(300,200));
					list.add(new PPoint2D(240,300));
					list.add(new PPoint2D(40,400));
					list.add(new PPoint2D(400,330));
					list.add(new PPoint2D(240,100));
					
					// Each point queues the same block of jobs. Its waits add up to 330 + 4×20 +
					// 30 = 440 per point, or 3080 per full pass, on top of move time.
					for (PPoint2D p : list) {
						addJob(new J_SmothMoveTo(p.x, p.y, 4, 0.1f));
						
						//theta
						addJob(new J_FireTDBarrage(be_donut_small_green));
						addJob(new J_FireTDBarrage(be_donut_small_green_2));
						addJob(new J_FireTDBarrage(be_donut_small_green_3));
						
						//等一下
						addJob(new J_Wait(330));
						
						//ring
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_slow));
						addJob(new J_Wait(20));
						addJob(new J_FireTDBarrage(be_ring_fast));
						addJob(new J_Wait(20));
						
						//ray
						addJob(new J_FireTDBarrage(be_ray) {{
							setAngleMode_AimHero();
						}});
						
						addJob(new J_Wait(30));
					};
				}
			};
		});
	}
	
	@Override
	public void onDie() {
		super.onDie();
		// After the base death handling runs, the second phase replaces this entity.
		thCopy.EnemyChangeState(this, new ME_Boss_s2());
	}
}
